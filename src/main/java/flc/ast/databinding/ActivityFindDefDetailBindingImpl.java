/*
 * Binds one layout's views from its inflated root. The table gives eight ids slots 1 to 8,
 * mapBindings fills a nine-slot array, and the private constructor casts each slot and passes the
 * views to the superclass. With no variables or observable fields, the dirty flag only marks a
 * requested rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import luby.ysyskj.helper.R;

public class ActivityFindDefDetailBindingImpl extends ActivityFindDefDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are positions in the array that mapBindings returns; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvPass, 2);
        sViewsWithIds.put(R.id.rlEvent1, 3);
        sViewsWithIds.put(R.id.tvCountDownTime, 4);
        sViewsWithIds.put(R.id.diffContainer, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.ivPrompt, 7);
        sViewsWithIds.put(R.id.rlEvent5, 8);
    }

    public ActivityFindDefDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityFindDefDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order. For example, the DiffImgContainer at slot 5
        // comes first and ivBack at slot 1 second. The root is cast to LinearLayout, so the
        // layout's root must be one, or construction fails.
        super(bindingComponent, root, 0
            , (com.valtaza.finddiff.lib.DiffImgContainer) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (stark.common.basic.view.StrokeTextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
