/*
 * Connects a layout to typed view references. A static table gives each view with an id a slot
 * number, the library's mapBindings fills a 19-slot array from the inflated root, and the private
 * constructor casts each slot and hands the views to the superclass. The layout binds no variables
 * and no observable fields, so the dirty flag only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import luby.ysyskj.helper.R;

public class ActivityChangeVoiceBindingImpl extends ActivityChangeVoiceBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the 18 ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.rlEvent1, 3);
        sViewsWithIds.put(R.id.ivWave, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.ivRole, 6);
        sViewsWithIds.put(R.id.ivSet, 7);
        sViewsWithIds.put(R.id.llModify, 8);
        sViewsWithIds.put(R.id.rvAudio, 9);
        sViewsWithIds.put(R.id.llAudioSet, 10);
        sViewsWithIds.put(R.id.sbSpeed, 11);
        sViewsWithIds.put(R.id.tvCount1, 12);
        sViewsWithIds.put(R.id.sbAdjust, 13);
        sViewsWithIds.put(R.id.tvCount2, 14);
        sViewsWithIds.put(R.id.sbVolume, 15);
        sViewsWithIds.put(R.id.tvCount3, 16);
        sViewsWithIds.put(R.id.ivCancel, 17);
        sViewsWithIds.put(R.id.ivConfirm, 18);
    }

    public ActivityChangeVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is the array length: the root plus the 18 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityChangeVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order. For example, slot 17
        // (ivCancel) goes first and slot 2 (tvSave) goes last. Adding a view therefore means
        // editing both the table and this argument list. The 0 is the number of observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; storing this binding as the root's tag
        // lets library lookups find the binding from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing is bound, so one bit is enough: any nonzero value means a pass is
                // pending.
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
            // The layout declares no variables, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
