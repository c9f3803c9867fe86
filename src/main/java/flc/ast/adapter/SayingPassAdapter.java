/*
 * Draws level tiles for Saying items, numbered from 1, with one of two state images chosen by
 * comparing the row position to currentPosition, and tags each tile with its position.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.riddle.lib.model.bean.Saying;

import flc.ast.databinding.ItemRvSayingPassStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SayingPassAdapter extends BaseDBRVAdapter<Saying, ItemRvSayingPassStyleBinding> {

    public int currentPosition;

    public SayingPassAdapter() {
        super(R.layout.item_rv_saying_pass_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSayingPassStyleBinding> holder, Saying item) {
        super.convert(holder, item);
        ItemRvSayingPassStyleBinding dataBinding = holder.getDataBinding();
        int pos = holder.getAdapterPosition();
        // The tag stores the adapter position, so code holding the tile view can read the row
        // index back.
        dataBinding.clPass.setTag(pos);
        // For example, currentPosition 4 gives rows 0 to 4 the second image and rows 5 onward the
        // first.
        if (currentPosition < pos) {
            dataBinding.ivPassState.setImageResource(R.drawable.aweitongg);
        } else {
            dataBinding.ivPassState.setImageResource(R.drawable.atongg);
        }

        dataBinding.tvPassNum.setText((pos + 1) + "");
    }
}
