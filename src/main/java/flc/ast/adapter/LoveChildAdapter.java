/*
 * Binds a resource's thumbnail URL into each item's image with Glide, using the adapter's context.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemLoveChildBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class LoveChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemLoveChildBinding> {
    public LoveChildAdapter() {
        super(R.layout.item_love_child,3);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemLoveChildBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemLoveChildBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbnail_url()).into(dataBinding.image);
    }
}
