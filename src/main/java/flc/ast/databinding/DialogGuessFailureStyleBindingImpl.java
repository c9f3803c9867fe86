/*
 * Turns an inflated RelativeLayout holding two ImageViews, ids ivCancel and ivNext, into a binding
 * whose parent class exposes them. The constructor maps the view tree once, passes both views up,
 * tags the root and schedules a first pass. The only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears, each under the instance lock.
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

public class DialogGuessFailureStyleBindingImpl extends DialogGuessFailureStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        // mapBindings fills a three-slot array: slot 0 is the root, and these entries put ivCancel
        // in slot 1 and ivNext in slot 2.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ivCancel, 1);
        sViewIdMap.put(R.id.ivNext, 2);
    }

    public DialogGuessFailureStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }
    private DialogGuessFailureStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; slots 1 and 2 go to the parent's two ImageView
        // parameters in slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer ran right after super returned and set every dirty bit; this
        // narrows the flags to 0x1 and requests the first rebind.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
