/*
 * Draws a level grid numbered from 1; rows up to selectedPosition show the atg image and later
 * rows show the awtgg image.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvNeedlePassStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class NeedlePassAdapter extends BaseDBRVAdapter<Integer, ItemRvNeedlePassStyleBinding> {

    /**
     * Defaults to 0, so only the first row uses atg until a value is set; with selectedPosition 4,
     * rows 0 to 4 use atg.
     */
    public int selectedPosition;

    public NeedlePassAdapter() {
        super(R.layout.item_rv_needle_pass_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvNeedlePassStyleBinding> holder, Integer integer) {
        super.convert(holder, integer);
        ItemRvNeedlePassStyleBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        if (selectedPosition < position) {
            dataBinding.ivPass.setImageResource(R.drawable.awtgg);
        } else {
            dataBinding.ivPass.setImageResource(R.drawable.atg);
        }
        dataBinding.tvPass.setText(position + 1 + "");
    }
}
