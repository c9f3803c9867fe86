/*
 * Binds each Game1Record into an item_game2_record row, the layout Game2RecordAdapter also fills.
 * Title, result and time go into the row's three text views as stored.
 */
package k5;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import l5.Game1Record;

import luby.ysyskj.helper.R;

import m5.ItemGame2RecordBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of the wheel history, on the question-card history's row layout.
 */
public class Game1RecordAdapter extends BaseDBRVAdapter<Game1Record, ItemGame2RecordBinding> {

    public Game1RecordAdapter() {
        super(R.layout.item_game2_record, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGame2RecordBinding> holder, Game1Record item) {
        super.convert(holder, item);
        // Every view is set on each bind, since RecyclerView reuses rows that still hold the
        // previous item's text.
        ItemGame2RecordBinding binding = holder.getDataBinding();
        binding.tvTitle.setText(item.title);
        binding.tvResult.setText(item.result);
        binding.tvTime.setText(item.time);
    }
}
