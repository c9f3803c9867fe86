/*
 * Lists recorded files by name, each row with a play toggle and a more button. The row at
 * selectedPosition is drawn as playing: the name is hidden and a state image is loaded with Glide
 * in its place, while every other row shows its name and a stopped toggle. The more button opens a
 * per-row menu whose popup is kept in popup, so that the share and delete handlers can close it.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCreateListStyleBinding;

import java.io.File;

import luby.ysyskj.helper.R;

import popup.PopupWindowHelper;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CreateAdapter extends BaseDBRVAdapter<File, ItemRvCreateListStyleBinding> {

    /**
     * -1 matches no adapter position, so no row is drawn as playing until a caller sets it and
     * refreshes.
     */
    public int selectedPosition = -1;
    public PopupWindowHelper popup;
    public CreateAdapter.ActionListener listener;

    public CreateAdapter() {
        super(R.layout.item_rv_create_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvCreateListStyleBinding> holder, File item) {
        super.convert(holder, item);
        ItemRvCreateListStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvName.setSelected(true);
        int position = holder.getAdapterPosition();
        if (position == selectedPosition) {
            //播放
            dataBinding.ivAudioState.setVisibility(View.VISIBLE);
            dataBinding.tvName.setVisibility(View.GONE);
            dataBinding.ivPlay.setSelected(true);
            Glide.with(dataBinding.ivAudioState.getContext())
                    .load(R.drawable.audio_state)
                    .into(dataBinding.ivAudioState);
        } else {
            //停止
            dataBinding.ivAudioState.setVisibility(View.GONE);
            dataBinding.tvName.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setSelected(false);
        }
        // The menu listener keeps the position read at this bind, and share and delete later act
        // on that index.
        dataBinding.ivMore.setOnClickListener(new ItemMenuClickListener(this, dataBinding, position));
    }

    /**
     * Empty marker type; the menu handlers cast it to CreateActionHandler to reach the activity.
     */
    public interface ActionListener {
    }
}
