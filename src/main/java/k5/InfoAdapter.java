/*
 * Binds each StkResourceBean into an item_info row with its name and a Glide-loaded thumbnail,
 * following the same steps as HotResourceAdapter on another layout.
 */
package k5;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import luby.ysyskj.helper.R;

import m5.ItemInfoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Rows of the info tab: its tags in the fragment, a tag's articles in InfoMoreActivity.
 */
public class InfoAdapter extends BaseDBRVAdapter<StkResourceBean, ItemInfoBinding> {

    public InfoAdapter() {
        super(R.layout.item_info, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemInfoBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemInfoBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.getName());
        // The load is tied to the adapter's context, and a new bind on a reused row supersedes the
        // row's earlier request.
        Glide.with(getContext()).load(item.getThumbnail_url()).into(binding.ivImage);
    }
}
