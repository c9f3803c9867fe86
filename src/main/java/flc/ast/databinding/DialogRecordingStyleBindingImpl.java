/*
 * Binds a RelativeLayout root holding eleven identified views, seven ImageViews, two
 * LinearLayouts, a StkTextView and a TextView, and hands them to the DialogRecordingStyleBinding
 * parent in its constructor order. mapBindings walks the tree once into a twelve-slot array, after
 * which the root is tagged and a first pass is requested. Dirty state lives only in mDirtyFlags;
 * with no variables or observed fields, executeBindings just clears it.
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

import luby.ysyskj.helper.R;

import stark.common.basic.view.StkTextView;

public class DialogRecordingStyleBindingImpl extends DialogRecordingStyleBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        // Slots 1 to 11 follow this order and slot 0 is the root, giving the 12 passed to
        // mapBindings; adding a view needs a new slot here, a larger count and a matching argument
        // below.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ivWave, 1);
        sViewIdMap.put(R.id.ivWave1, 2);
        sViewIdMap.put(R.id.llInit, 3);
        sViewIdMap.put(R.id.ivHint, 4);
        sViewIdMap.put(R.id.ivStart, 5);
        sViewIdMap.put(R.id.llStar, 6);
        sViewIdMap.put(R.id.tvTime, 7);
        sViewIdMap.put(R.id.ivPause, 8);
        sViewIdMap.put(R.id.ivCancel, 9);
        sViewIdMap.put(R.id.ivConfirm, 10);
        sViewIdMap.put(R.id.tvName, 11);
    }

    public DialogRecordingStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewIdMap));
    }

    private DialogRecordingStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order, for example ivCancel
        // from slot 9 first, ivConfirm from slot 10 second and tvTime from slot 7 last; each cast
        // must match the view's type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (StkTextView) bindings[11]
                , (TextView) bindings[7]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
