/*
 * Concrete binding for the dice layout, whose root is a RelativeLayout. A static table maps ten
 * view ids to slots, the public constructor gathers the views into an array by that table, and the
 * private constructor casts each slot into a base class field and schedules one rebind. There are
 * no variables or observed fields, so a rebind only clears the dirty flag.
 */
package m5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.ysyskj.helper.R;

public class ActivityGame3BindingImpl extends ActivityGame3Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 10 in parameter order; slot 0 is the root. Names differ between ids and
        // fields, so slot order alone ties them together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivGame3Record, 2);
        sViewsWithIds.put(R.id.tvGame3DiceNum1, 3);
        sViewsWithIds.put(R.id.tvGame3DiceNum2, 4);
        // Example: R.id.tvGame3DiceNum3 maps to 5, so bindings[5] is cast to TextView and becomes
        // tvDiceNum3.
        sViewsWithIds.put(R.id.tvGame3DiceNum3, 5);
        sViewsWithIds.put(R.id.tvGame3DiceNum4, 6);
        sViewsWithIds.put(R.id.tvGame3DiceNum5, 7);
        sViewsWithIds.put(R.id.tvGame3Start, 8);
        sViewsWithIds.put(R.id.tvGame3Count, 9);
        sViewsWithIds.put(R.id.diceView, 10);
    }

    public ActivityGame3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is ten id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Each slot must hold the type it is cast to; slot 0 is the RelativeLayout root, unlike the
     * LinearLayout roots of the other screens.
     */
    private ActivityGame3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (flc.ast.view.DiceView) bindings[10]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks one pending rebind for requestRebind to schedule.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings sets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so the value is dropped and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind has no views to update, so it only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set but becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
