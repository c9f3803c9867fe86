/*
 * Concrete DialogNeedleFailureStyleBinding for a RelativeLayout root with ImageViews ivCancel and
 * ivAgain, wiring them to cancelIcon and againIcon. The constructor maps the tree, passes the
 * views up in the parent's parameter order, tags the root and invalidates. Its only state,
 * mDirtyFlags, is set by invalidateAll and cleared by executeBindings under the instance lock.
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

public class DialogNeedleFailureStyleBindingImpl extends DialogNeedleFailureStyleBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        // ivCancel takes slot 1 and ivAgain slot 2 of the three-slot array; slot 0 is the root.
        sViewIdMap.put(R.id.ivCancel, 1);
        sViewIdMap.put(R.id.ivAgain, 2);
    }

    public DialogNeedleFailureStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    private DialogNeedleFailureStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: bindings[2] (ivAgain)
        // goes first as againIcon and bindings[1] (ivCancel) second as cancelIcon; swapping them
        // would point each field at the other icon.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data, so a pass only zeroes the flags, and hasPendingBindings returns
     * false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
