/*
 * Binds each Game3RecordBean into an item_game3_record row. Dice count and sum are formatted
 * through string resources, and the time is shown as stored.
 */
package k5;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import l5.Game3RecordBean;

import luby.ysyskj.helper.R;

import m5.ItemGame3RecordBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of the dice history.
 */
public class Game3RecordAdapter extends BaseDBRVAdapter<Game3RecordBean, ItemGame3RecordBinding> {

    public Game3RecordAdapter() {
        super(R.layout.item_game3_record, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGame3RecordBinding> holder, Game3RecordBean item) {
        super.convert(holder, item);
        ItemGame3RecordBinding binding = holder.getDataBinding();
        // The count is the format argument of game3_record_num, so diceNum 3 yields that
        // resource's text with 3 substituted. The sum is filled into game3_record_sum the same
        // way.
        binding.tvDiceNum.setText(getContext().getString(R.string.game3_record_num, item.diceNum));
        binding.tvSum.setText(getContext().getString(R.string.game3_record_sum, item.sum));
        binding.tvTime.setText(item.time);
    }
}
