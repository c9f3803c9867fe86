/*
 * Binds each Game2Bean into an item_game2_switch row, showing the question as the title and the
 * options as one unsplit string.
 */
package k5;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import l5.Game2Bean;

import luby.ysyskj.helper.R;

import m5.ItemGame2SwitchBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of the stored question sets, each with a use and a delete child.
 */
public class Game2SwitchAdapter extends BaseDBRVAdapter<Game2Bean, ItemGame2SwitchBinding> {

    public Game2SwitchAdapter() {
        super(R.layout.item_game2_switch, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGame2SwitchBinding> holder, Game2Bean item) {
        super.convert(holder, item);
        // Uses the same binding and fields as Game1SwitchAdapter, so a change to that layout
        // affects both lists.
        ItemGame2SwitchBinding binding = holder.getDataBinding();
        binding.tvTitle.setText(item.question);
        binding.tvText.setText(item.options);
    }
}
