/*
 * Shows one section per item: the alias as a title with a tag icon picked by row, the first
 * resource as a large image, and the remaining resources in a two-column nested grid. A new
 * WallpaperChildAdapter is built on every bind and shares this adapter's click listener.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemWallpaperBinding;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class WallpaperAdapter extends BaseDBRVAdapter<StkChildResourceBean, ItemWallpaperBinding> {

    /**
     * Tag icons chosen by row position: row 0 gets the first icon and row 3 the fourth; row 4
     * starts over at the first.
     */
    public int[] tagDrawables = {R.drawable.tuijian11, R.drawable.resou11, R.drawable.jingpin11, R.drawable.xihuan11};

    public WallpaperAdapter() {
        super(R.layout.item_wallpaper, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemWallpaperBinding> holder, StkChildResourceBean item) {
        super.convert(holder, item);
        ItemWallpaperBinding dataBinding = holder.getDataBinding();
        dataBinding.titleView.setText(item.getAlias());
        // The modulo cycles the four icons: row 5 gives 5 % 4 = 1, the second icon.
        dataBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(tagDrawables[holder.getAdapterPosition() % tagDrawables.length]), null);
        dataBinding.childList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        WallpaperChildAdapter childAdapter = new WallpaperChildAdapter();
        dataBinding.childList.setAdapter(childAdapter);
        // The copy keeps remove(0) from changing the bean's own resource list, which would lose an
        // image each time the row is bound again.
        List<StkResourceBean> stkResourceBeans = new ArrayList<>();
        stkResourceBeans.addAll(item.getResource());

        // The first resource is shown large; the rest go to the grid below it
        if (stkResourceBeans.size() > 0) {
            Glide.with(getContext()).load(stkResourceBeans.get(0).getRead_url()).into(dataBinding.firstImage);
            stkResourceBeans.remove(0);
        }
        childAdapter.setList(stkResourceBeans);

        // Grid taps report positions in the trimmed list, so position 0 is the item's second
        // resource; read the item from the adapter argument rather than the bean.
        childAdapter.setOnItemClickListener(getOnItemClickListener());
    }
}
