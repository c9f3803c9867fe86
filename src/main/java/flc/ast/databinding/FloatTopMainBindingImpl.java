/*
 * Concrete binding for the top-main layout: mapBindings sorts nine identified views into a
 * ten-slot array, and the constructor passes them to FloatTopMainBinding, tags the root and
 * invalidates. No data is bound, so mDirtyFlags only marks whether a pass is pending. When
 * included in the float record layout, FloatViewRecordBindingImpl reaches this binding through its
 * includedTopMain field, invalidating it, checking it for pending work and running its pass with
 * executeBindingsOn.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import luby.ysyskj.helper.R;

import stark.common.basic.view.container.StkLinearLayout;

public class FloatTopMainBindingImpl extends FloatTopMainBinding  {

    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        // Slot 0 is the root RelativeLayout; llTopMain through tvTitle take slots 1 to 9, so
        // mapBindings is given a count of 10.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.llTopMain, 1);
        sViewIdMap.put(R.id.ivHide, 2);
        sViewIdMap.put(R.id.rvRecord, 3);
        sViewIdMap.put(R.id.ivSave, 4);
        sViewIdMap.put(R.id.ivPlay, 5);
        sViewIdMap.put(R.id.rlWait, 6);
        sViewIdMap.put(R.id.llWait, 7);
        sViewIdMap.put(R.id.ivGif, 8);
        sViewIdMap.put(R.id.tvTitle, 9);
    }

    public FloatTopMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIdMap));
    }
    private FloatTopMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: 8 ivGif, 2 ivHide, 5 ivPlay, 4 ivSave, 1
        // llTopMain, 7 llWait, 6 rlWait, 3 rvRecord, 9 tvTitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (StkLinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[9]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // When this binding is contained in another, requestRebind defers to the outer binding,
        // which then runs this one's pass.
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
