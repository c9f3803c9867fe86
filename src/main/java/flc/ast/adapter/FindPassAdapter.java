/*
 * Draws a level grid for the find-difference game, numbering rows from 1 and choosing one of two
 * images by comparing each position with selectedIndex.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.finddiff.lib.DiffImage;

import flc.ast.databinding.ItemRvFindPassStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FindPassAdapter extends BaseDBRVAdapter<DiffImage, ItemRvFindPassStyleBinding> {

    /**
     * Defaults to 0, so the first row already uses the atgu image before any value is set.
     */
    public int selectedIndex;

    public FindPassAdapter() {
        super(R.layout.item_rv_find_pass_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFindPassStyleBinding> holder, DiffImage diffImage) {
        super.convert(holder, diffImage);
        ItemRvFindPassStyleBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // Positions above selectedIndex get awtgg, while selectedIndex and everything below get
        // atgu; with selectedIndex 3, rows 0 to 3 show atgu and rows from 4 on show awtgg.
        if (selectedIndex < position) {
            dataBinding.ivFindPass.setImageResource(R.drawable.awtgg);
        } else {
            dataBinding.ivFindPass.setImageResource(R.drawable.atgu);
        }
        // position + 1 is added before the string concatenation, so position 2 shows "3", not
        // "21".
        dataBinding.tvFindPass.setText(position + 1 + "");
    }
}
