/*
 * Each outer item holds a vertical nested list of that item's resources. A new LoveChildAdapter is
 * built on every bind. The outer adapter's click listener is handed down, so taps on nested items
 * reach it with the nested adapter and that item's position within it.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemHomeLoveBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class HomeLoveAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemHomeLoveBinding> {
    public HomeLoveAdapter() {
        super(R.layout.item_home_love, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemHomeLoveBinding> holder, StkChildResourceBean item) {
        super.convert(holder, item);
        ItemHomeLoveBinding dataBinding = holder.getDataBinding();
        dataBinding.loveList.setLayoutManager(new LinearLayoutManager(getContext()));
        LoveChildAdapter loveChildAdapter = new LoveChildAdapter();
        dataBinding.loveList.setAdapter(loveChildAdapter);
        loveChildAdapter.setList(item.getResource());
        // Set after setList; the listener receives loveChildAdapter, not this adapter, so callers
        // must read the item from the adapter argument.
        loveChildAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
