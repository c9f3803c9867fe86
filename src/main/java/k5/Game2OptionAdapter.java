package k5;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import luby.ysyskj.helper.R;

import m5.ItemGame2OptionBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The option cards of the question screen, face down: each shows its number, not its text.
 */
public class Game2OptionAdapter extends BaseDBRVAdapter<String, ItemGame2OptionBinding> {

    public Game2OptionAdapter() {
        super(R.layout.item_game2_option, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGame2OptionBinding> holder, String item) {
        super.convert(holder, item);
        holder.getDataBinding().tvText.setText(String.valueOf(holder.getLayoutPosition() + 1));
    }
}
