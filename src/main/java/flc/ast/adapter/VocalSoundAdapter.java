/*
 * Binds each VocalSoundBean to the vocal-sound layout by setting its icon from the bean's drawable
 * resource, after the parent adapter's own binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.ItemRvVocalSoundStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VocalSoundAdapter extends BaseDBRVAdapter<VocalSoundBean, ItemRvVocalSoundStyleBinding> {
    public VocalSoundAdapter() {
        super(R.layout.item_rv_vocal_sound_style, 0);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvVocalSoundStyleBinding> holder, VocalSoundBean item) {
        super.convert(holder, item);
        // Nothing else in the row is set here, so any other view keeps the state from the layout
        // or from a recycled row.
        holder.getDataBinding().ivVocalIcon.setImageResource(item.getVocalSoundIcon());
    }

}
