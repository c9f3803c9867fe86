/*
 * Builds the binding for the collection-list layout from an inflated root. The static table gives
 * eight views slots 1 to 8, mapBindings fills a nine-slot array, and the private constructor casts
 * each slot to its view type for the superclass. There are no variables and no observable fields,
 * so the dirty flag only marks that a rebind was requested, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import luby.ysyskj.helper.R;

public class ActivityCollectListBindingImpl extends ActivityCollectListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, with the root at slot 0. A view id that is missing here
        // gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.rlEvent1, 2);
        sViewsWithIds.put(R.id.tvGame, 3);
        sViewsWithIds.put(R.id.tvAudio, 4);
        sViewsWithIds.put(R.id.rvCollectList, 5);
        sViewsWithIds.put(R.id.rvVoiceList, 6);
        sViewsWithIds.put(R.id.tvNotData, 7);
        sViewsWithIds.put(R.id.rlEvent5, 8);
    }

    public ActivityCollectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityCollectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: 1, 2, 8, 5, 6, 4, 3, 7. For example,
        // tvAudio at slot 4 comes before tvGame at slot 3. Each cast must match the class of the
        // view in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (stark.common.basic.view.StkTextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag is set and a rebind is scheduled, so the binding reports pending work until its
        // first pass.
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
            // Nothing is stored, because this layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of a pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
