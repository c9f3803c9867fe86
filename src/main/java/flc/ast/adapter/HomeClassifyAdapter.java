/*
 * Shows tag names as items, giving the item at selectedPosition the second background and all
 * others the first.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemHomeClassifyBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagBean;

public class HomeClassifyAdapter extends BaseDBRVAdapter<StkTagBean, ItemHomeClassifyBinding> {
    /**
     * Starts at 0, so the first item is highlighted until it changes; a new value only shows on
     * items that are bound again.
     */
    public int selectedPosition;

    public HomeClassifyAdapter() {
        super(R.layout.item_home_classify, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemHomeClassifyBinding> holder, StkTagBean item) {
        super.convert(holder, item);
        ItemHomeClassifyBinding dataBinding = holder.getDataBinding();
        dataBinding.nameText.setText(item.getName());
        dataBinding.nameText.setBackgroundResource(selectedPosition == holder.getAdapterPosition() ? R.drawable.home_tv_bg2 : R.drawable.home_tv_bg1);
    }
}
