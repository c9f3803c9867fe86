/*
 * Draws numbered level tiles for TvPlayBean items, choosing one of two images by comparing each
 * row's position to currentPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.guesstv1.lib.model.TvPlayBean;

import flc.ast.databinding.ItemRvPassStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PassAdapter extends BaseDBRVAdapter<TvPlayBean, ItemRvPassStyleBinding> {
    public int currentPosition;

    public PassAdapter() {
        super(R.layout.item_rv_pass_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPassStyleBinding> holder, TvPlayBean item) {
        super.convert(holder, item);
        ItemRvPassStyleBinding dataBinding = holder.getDataBinding();
        int pos = holder.getAdapterPosition();
        // Rows after currentPosition get the first image, and currentPosition itself and earlier
        // rows get the second. For example, with currentPosition 2, rows 0 to 2 use the second
        // image and row 3 uses the first; the default of 0 gives only row 0 the second image.
        if (currentPosition < pos) {
            dataBinding.ivPass.setImageResource(R.drawable.agqwxz);
        } else {
            dataBinding.ivPass.setImageResource(R.drawable.aguanqia);
        }

        dataBinding.tvPassNum.setText((pos + 1) + "");
    }
}
