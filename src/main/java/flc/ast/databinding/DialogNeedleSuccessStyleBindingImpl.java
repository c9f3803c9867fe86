/*
 * Concrete DialogNeedleSuccessStyleBinding for a RelativeLayout root with ImageViews ivCancel and
 * ivNext, assigned to cancelIcon and nextIcon. Construction walks the tree once, hands the views
 * to the parent, stores the binding on the root and invalidates. mDirtyFlags alone records pending
 * work, guarded by the instance lock in each method that touches it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.ysyskj.helper.R;

public class DialogNeedleSuccessStyleBindingImpl extends DialogNeedleSuccessStyleBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // Slot 1 is ivCancel and slot 2 ivNext; slot 0 holds the root, hence the count of 3 below.
        sViewIdMap.put(R.id.ivCancel, 1);
        sViewIdMap.put(R.id.ivNext, 2);
    }

    public DialogNeedleSuccessStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    private DialogNeedleSuccessStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes cancelIcon and bindings[2] becomes nextIcon; 0 observable local
        // fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with a true result while keeping nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
