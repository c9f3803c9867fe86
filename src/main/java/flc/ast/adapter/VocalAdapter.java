/*
 * Shows VocalSoundBean icons in a list and marks the row at selectedPosition with both a selection
 * icon and a selection view.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.ItemRvVocalStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VocalAdapter extends BaseDBRVAdapter<VocalSoundBean, ItemRvVocalStyleBinding> {
    /**
     * Defaults to 0, so the first row is marked until a caller changes it.
     */
    public int selectedPosition;


    public VocalAdapter() {
        super(R.layout.item_rv_vocal_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvVocalStyleBinding> holder, VocalSoundBean item) {
        super.convert(holder, item);
        ItemRvVocalStyleBinding dataBinding = holder.getDataBinding();
        int visibility = View.GONE;
        // Both selection views switch together: ivSelected is set directly, and viewSelected
        // through visibility, which stays GONE unless the row matches.
        if (selectedPosition == holder.getAdapterPosition()) {
            visibility = View.VISIBLE;
            dataBinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivSelected.setVisibility(View.GONE);
        }
        dataBinding.viewSelected.setVisibility(visibility);
        dataBinding.ivVocalIcon.setImageResource(item.getVocalSoundIcon());
    }
}
