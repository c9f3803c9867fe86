/*
 * Binds a RelativeLayout root that includes the float_top_main layout plus an ImageView and a
 * TextView, keeping the nested FloatTopMainBinding in step with it. Construction maps both trees
 * at once, links the include as a contained binding, tags the root and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on
 * includedTopMain. In mDirtyFlags, bit 0x1 marks a change reported by the include and 0x2 a full
 * invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import luby.ysyskj.helper.R;

public class FloatViewRecordBindingImpl extends FloatViewRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIdMap;
    static {
        // Four slots in total; setIncludes says the root in slot 0 holds one include of
        // float_top_main whose binding lands in slot 1, while slots 2 and 3 take ivFloatIcon and
        // tvRecordPlay.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"float_top_main"},
            new int[] {1},
            new int[] {R.layout.float_top_main});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ivFloatIcon, 2);
        sViewIdMap.put(R.id.tvRecordPlay, 3);
    }

    public FloatViewRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
    }
    private FloatViewRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1
            , (FloatTopMainBinding) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Links includedTopMain to this binding so its rebind requests are handled here instead of
        // being scheduled on their own.
        setContainedBinding(this.includedTopMain);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1, which
                // onChangeIncludedTopMain sets.
                mDirtyFlags = 0x2L;
        }
        // The include keeps separate flags, so it is invalidated explicitly as well.
        includedTopMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts here too: flags 0 locally but 0x1 in includedTopMain
        // still returns true.
        if (includedTopMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTopMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTopMain((FloatTopMainBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed
    private boolean onChangeIncludedTopMain(FloatTopMainBinding IncludedTopMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 and returning true makes the change count as needing a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, then the include's pass runs.
        executeBindingsOn(includedTopMain);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
