/*
 * Shows one marker per difference point and marks every point whose position is at or below
 * selectedIndex as found.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.finddiff.lib.DiffPoint;

import flc.ast.databinding.ItemRvPointDifStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 找不同适配器
 */
public class DiffItemAdapter extends BaseDBRVAdapter<DiffPoint, ItemRvPointDifStyleBinding> {

    public int selectedIndex = -1;

    public DiffItemAdapter() {
        super(R.layout.item_rv_point_dif_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPointDifStyleBinding> holder, DiffPoint diffPoint) {
        super.convert(holder, diffPoint);
        ItemRvPointDifStyleBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // Example: selectedIndex 2 selects rows 0, 1 and 2; the default -1 selects none.
        dataBinding.ivPointDif.setSelected(selectedIndex >= position);
    }
}
