/*
 * The only binding here that draws its own content. A StaticCollectionBean set as variable id 5 is
 * kept in mItem and then applied on the next bind pass. That pass loads the item's url into the
 * rounded image and shows the select mark only while the adapter's shared static collectionMode
 * equals 2. The mark's picture is then chosen from the item's selected flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.adapter.StaticCollectionAdapter;
import flc.ast.bean.StaticCollectionBean;

import luby.ysyskj.helper.R;

public class ItemStaticCollectionBindingImpl extends ItemStaticCollectionBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the rounded image and slot 2 the select mark, and the casts in the
        // constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCollection, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
    }

    public ItemStaticCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 is the root plus the two children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemStaticCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 5 is handled; any other id returns false, so this binding does not claim that
        // variable.
        if (variableId != 5) {
            return false;
        }
        // The cast throws ClassCastException if the object is not a StaticCollectionBean. A null
        // value is accepted and makes the next bind pass do nothing.
        mItem = (StaticCollectionBean) variable;
        synchronized (this) {
            // The flag is set before requestRebind so that the scheduled pass sees pending work.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before reading mItem, so a setVariable that arrives during this pass
        // schedules another one.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no item, the views keep whatever they last showed.
        if (mItem == null) {
            return;
        }
        // The image loading is delegated to the adapter's static helper, which receives the target
        // view and the item's url.
        StaticCollectionAdapter.loadCollectionUrl(ivCollection, mItem.url);
        // collectionMode is read only at bind time. Changing it does not rebind cells on its own,
        // so visible cells update only after they are bound again.
        ivSelect.setVisibility(StaticCollectionAdapter.collectionMode == 2 ? View.VISIBLE : View.GONE);
        // The choice is between two drawables: selected true picks xuanzhong1 and false picks
        // weixuanzhong1.
        ivSelect.setImageResource(mItem.selected ? R.drawable.xuanzhong1 : R.drawable.weixuanzhong1);
    }

    /**
     * Holds the last item passed to setVariable and is null until one is set.
     */
    private StaticCollectionBean mItem;
    private long mDirtyFlags = 0xffffffffffffffffL;
}
