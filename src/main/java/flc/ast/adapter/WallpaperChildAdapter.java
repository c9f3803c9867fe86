/*
 * Loads each resource's full read URL, not its thumbnail, into the cell's image with Glide, using
 * the adapter's context; WallpaperAdapter fills it with the grid part of a section.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemWallpaperChildBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class WallpaperChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemWallpaperChildBinding> {
    public WallpaperChildAdapter() {
        super(R.layout.item_wallpaper_child,8);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemWallpaperChildBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemWallpaperChildBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getRead_url()).into(dataBinding.image);
    }
}
