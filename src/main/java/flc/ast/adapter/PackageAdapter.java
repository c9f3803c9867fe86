/*
 * Binds StkTagResBean rows to the package-style layout, choosing a cover image by row position and
 * showing a random listen count before a string resource.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPackageStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class PackageAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvPackageStyleBinding> {
    public PackageAdapter() {
        super(R.layout.item_rv_package_style, 0);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPackageStyleBinding> holder, StkTagResBean item) {
        super.convert(holder, item);
        ItemRvPackageStyleBinding dataBinding = holder.getDataBinding();
        // Only positions 0 to 2 set an image; rows at 3 or later keep whatever the layout or a
        // recycled view already holds.
        switch (holder.getAdapterPosition()) {
            case 0:
                dataBinding.ivImg.setImageResource(R.drawable.awzryyyb);
                break;
            case 1:
                dataBinding.ivImg.setImageResource(R.drawable.aswxfyyb);
                break;
            case 2:
                dataBinding.ivImg.setImageResource(R.drawable.aqityxyyb);
                break;
        }
        // Random listen count shown in front of the label
        int listenCount = (int) (Math.random() * 1000 - 1);
        // The count is regenerated on each bind, so a rebound row shows a new number;
        // Math.random() returning 0.5 gives 499 followed by the label.
        dataBinding.tvListenNum.setText(listenCount + getContext().getString(R.string.text_listen_1));
    }
}
