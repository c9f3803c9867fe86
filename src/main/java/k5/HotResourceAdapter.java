/*
 * Binds each StkResourceBean into an item_resource row: the name goes to tvName, and Glide loads
 * the thumbnail URL into ivImage. NewResourceAdapter reuses this unchanged.
 */
package k5;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import luby.ysyskj.helper.R;

import m5.ItemResourceBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HotResourceAdapter extends BaseDBRVAdapter<StkResourceBean, ItemResourceBinding> {

    public HotResourceAdapter() {
        super(R.layout.item_resource, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemResourceBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemResourceBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.getName());
        // Each bind starts a load into the row's own image view, which replaces any load still
        // pending there for the row's earlier item.
        Glide.with(getContext()).load(item.getThumbnail_url()).into(binding.ivImage);
    }
}
