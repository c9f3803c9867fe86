/*
 * Concrete binding for the question layout. A static table maps six view ids to slots 1 to 6, the
 * public constructor fills an array of views by that table, and the private constructor casts each
 * slot into a base class field and schedules one rebind. No data feeds any view, so a rebind only
 * clears the dirty flag.
 */
package m5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.ysyskj.helper.R;

public class ActivityGame2BindingImpl extends ActivityGame2Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.rvGame2Option maps to 5, so bindings[5] is cast to RecyclerView and
        // becomes rvGame2Option.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivGame2Edit, 2);
        sViewsWithIds.put(R.id.ivGame2Record, 3);
        sViewsWithIds.put(R.id.ivGame2Switch, 4);
        sViewsWithIds.put(R.id.rvGame2Option, 5);
        sViewsWithIds.put(R.id.tvGame2Question, 6);
    }

    public ActivityGame2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is six id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityGame2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding, after the base class holds all the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks that a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings sets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the call stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
