/*
 * Binds each Game1Bean into an item_game2_switch row, the layout Game2SwitchAdapter also uses,
 * showing its title and its text.
 */
package k5;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import l5.Game1Bean;

import luby.ysyskj.helper.R;

import m5.ItemGame2SwitchBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of the stored wheels, on the question sets' row layout (use and delete children).
 */
public class Game1SwitchAdapter extends BaseDBRVAdapter<Game1Bean, ItemGame2SwitchBinding> {

    public Game1SwitchAdapter() {
        super(R.layout.item_game2_switch, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGame2SwitchBinding> holder, Game1Bean item) {
        super.convert(holder, item);
        ItemGame2SwitchBinding binding = holder.getDataBinding();
        binding.tvTitle.setText(item.title);
        // The text is shown as one stored string, and no options are split out here.
        binding.tvText.setText(item.text);
    }
}
