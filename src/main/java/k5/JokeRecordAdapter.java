/*
 * Binds each CollectedJoke into an item_joke_record row, showing its content and the stored time
 * string.
 */
package k5;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import l5.CollectedJoke;

import luby.ysyskj.helper.R;

import m5.ItemJokeRecordBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of the collected jokes.
 */
public class JokeRecordAdapter extends BaseDBRVAdapter<CollectedJoke, ItemJokeRecordBinding> {

    public JokeRecordAdapter() {
        super(R.layout.item_joke_record, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemJokeRecordBinding> holder, CollectedJoke item) {
        super.convert(holder, item);
        ItemJokeRecordBinding binding = holder.getDataBinding();
        // Only the literal "&nbsp;" is removed, not replaced by a space, so "a&nbsp;b" shows as
        // "ab" and any other markup stays as text.
        binding.tvContent.setText(item.content.replace("&nbsp;", ""));
        binding.tvTime.setText(item.time);
    }
}
