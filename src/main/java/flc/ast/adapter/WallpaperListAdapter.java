/*
 * Loads each resource's read URL into the item image for WallpaperListActivity's grid; Glide is
 * tied to the image view itself, not to the adapter's context.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemWallpaperListBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class WallpaperListAdapter extends BaseDBRVAdapter<StkResourceBean, ItemWallpaperListBinding> {

    public WallpaperListAdapter() {
        super(R.layout.item_wallpaper_list, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemWallpaperListBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemWallpaperListBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.image).load(item.getRead_url()).into(dataBinding.image);
    }
}
