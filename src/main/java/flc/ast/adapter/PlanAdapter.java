/*
 * Binds StkResBean items to the collect-plan layout, showing name and description text and loading
 * the thumbnail URL into the cover image with Glide.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCollectPlanStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class PlanAdapter extends BaseDBRVAdapter<StkResBean, ItemRvCollectPlanStyleBinding> {
    public PlanAdapter() {
        super(R.layout.item_rv_collect_plan_style, 0);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvCollectPlanStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvCollectPlanStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvDesc.setText(item.getDesc());
        // Glide.with on the image view's context ties the load to that context's lifecycle, and
        // into() replaces any request still pending on a reused view.
        Glide.with(dataBinding.ivCover.getContext()).load(item.getThumbUrl()).into(dataBinding.ivCover);
    }
}
