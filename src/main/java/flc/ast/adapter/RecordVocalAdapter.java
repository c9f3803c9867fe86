/*
 * Lists VocalSoundBean items by name and shows the selection icon only on rows whose bean equals
 * selectedSound.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.ItemRecordVocalBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RecordVocalAdapter extends BaseDBRVAdapter<VocalSoundBean, ItemRecordVocalBinding> {
    /**
     * Null marks no row. Matching uses VocalSoundBean.equals, so which rows match depends on that
     * method.
     */
    public VocalSoundBean selectedSound;

    public RecordVocalAdapter() {
        super(R.layout.item_record_vocal, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRecordVocalBinding> holder, VocalSoundBean item) {
        super.convert(holder, item);
        ItemRecordVocalBinding dataBinding = holder.getDataBinding();
        dataBinding.tvVocalName.setText(item.getVocalName());

        if (selectedSound != null && selectedSound.equals(item)) {
            dataBinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout
            // whether they are selected or not.
            dataBinding.ivSelected.setVisibility(View.INVISIBLE);
        }
    }
}
