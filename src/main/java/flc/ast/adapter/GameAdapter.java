/*
 * Shows the game entries with images picked by row position rather than by the string item, plus a
 * random play count.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvGameStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class GameAdapter extends BaseDBRVAdapter<String, ItemRvGameStyleBinding> {

    public GameAdapter() {
        super(R.layout.item_rv_game_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvGameStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvGameStyleBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // Only positions 0, 1 and 2 have images in this switch; any further row gets no image set
        // here.
        switch (position) {
            case 0:
                dataBinding.ivGameName.setImageResource(R.drawable.axiehouyu);
                dataBinding.ivGamePlay.setImageResource(R.drawable.aplayl);
                dataBinding.ivGameBg.setImageResource(R.drawable.tu1);
                break;
            case 1:
                dataBinding.ivGameName.setImageResource(R.drawable.ajianfengchaz);
                dataBinding.ivGamePlay.setImageResource(R.drawable.aplay);
                dataBinding.ivGameBg.setImageResource(R.drawable.tu2);
                break;
            case 2:
                dataBinding.ivGameName.setImageResource(R.drawable.akantuzhaocha);
                dataBinding.ivGamePlay.setImageResource(R.drawable.aplayz);
                dataBinding.ivGameBg.setImageResource(R.drawable.tu3);
                break;
        }

        // After truncation toward zero the count falls between -1 and 998, and a new number is
        // drawn on every rebind.
        int count = (int) (Math.random() * 1000 - 1);
        dataBinding.tvGameCount.setText(count + getContext().getString(R.string.text_1));
    }
}
