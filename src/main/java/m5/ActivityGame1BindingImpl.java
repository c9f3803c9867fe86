/*
 * Concrete activity_game1 binding, created by the factory that DataBinderMapperImpl registers for
 * that layout. The public constructor lets mapBindings walk the root once and collect views into a
 * 14-slot array by the slots in sViewsWithIds. The private constructor casts slots 1 to 13 into
 * the base fields. Binding itself only clears a dirty flag, since no variables exist.
 */
package m5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.ysyskj.helper.R;

public class ActivityGame1BindingImpl extends ActivityGame1Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the ids take slots 1 to 13 in field order. Each slot must
        // match the cast at the same index below.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivGame1Edit, 2);
        sViewsWithIds.put(R.id.ivGame1Record, 3);
        sViewsWithIds.put(R.id.ivGame1Switch, 4);
        sViewsWithIds.put(R.id.tvGame1Start, 5);
        sViewsWithIds.put(R.id.tvGame1Title, 6);
        sViewsWithIds.put(R.id.layoutZhuanpan1, 7);
        sViewsWithIds.put(R.id.layoutZhuanpan2, 8);
        sViewsWithIds.put(R.id.layoutZhuanpan3, 9);
        sViewsWithIds.put(R.id.layoutZhuanpan4, 10);
        sViewsWithIds.put(R.id.layoutZhuanpan5, 11);
        sViewsWithIds.put(R.id.layoutZhuanpan6, 12);
        sViewsWithIds.put(R.id.ivGame1Wheel, 13);
    }

    public ActivityGame1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus thirteen ids. Adding a view needs a new entry above, a
        // larger count and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityGame1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used, and hasPendingBindings checks only for a nonzero value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written, so each bind pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Assigned after the super constructor returns and before the body's invalidateAll, which then
     * sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
