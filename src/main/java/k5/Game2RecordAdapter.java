/*
 * Binds each Game2RecordBean into an item_game2_record row, shared with Game1RecordAdapter. The
 * question fills tvTitle, the option fills tvResult and the time fills tvTime.
 */
package k5;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import l5.Game2RecordBean;

import luby.ysyskj.helper.R;

import m5.ItemGame2RecordBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of the question-card history.
 */
public class Game2RecordAdapter extends BaseDBRVAdapter<Game2RecordBean, ItemGame2RecordBinding> {

    public Game2RecordAdapter() {
        super(R.layout.item_game2_record, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGame2RecordBinding> holder, Game2RecordBean item) {
        super.convert(holder, item);
        ItemGame2RecordBinding binding = holder.getDataBinding();
        // All three views are overwritten on every bind, so a reused row shows no stale text.
        binding.tvTitle.setText(item.question);
        binding.tvResult.setText(item.option);
        binding.tvTime.setText(item.time);
    }
}
