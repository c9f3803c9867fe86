/*
 * Concrete DialogSayingFailureStyleBinding for a RelativeLayout root holding ImageViews ivCancel
 * and ivNext, set as cancelIcon and nextIcon. The constructor maps the tree once, passes both
 * views up, tags the root and invalidates. mDirtyFlags is the only shared state, read and written
 * under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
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

public class DialogSayingFailureStyleBindingImpl extends DialogSayingFailureStyleBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // Slot 0 is the root; ivCancel fills slot 1 and ivNext slot 2 of the three-slot array.
        sViewIdMap.put(R.id.ivCancel, 1);
        sViewIdMap.put(R.id.ivNext, 2);
    }

    public DialogSayingFailureStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    private DialogSayingFailureStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (ivCancel) is passed as cancelIcon and bindings[2] (ivNext) as nextIcon.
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
        // Flags are set before the rebind request so a pass scheduled here sees pending work.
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
