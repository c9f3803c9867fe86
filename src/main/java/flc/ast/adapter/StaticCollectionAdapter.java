/*
 * Binds StaticCollectionBean items through the item layout with no convert override. Images load
 * through the "staticCollectionUrl" binding attribute handled by loadCollectionUrl.
 */
package flc.ast.adapter;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import flc.ast.bean.StaticCollectionBean;
import flc.ast.databinding.ItemStaticCollectionBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.view.RoundImageView;

public class StaticCollectionAdapter extends BaseDBRVAdapter<StaticCollectionBean, ItemStaticCollectionBinding> {
    public static int collectionMode;
    public StaticCollectionAdapter() {
        super(R.layout.item_static_collection,5);
    }

    /**
     * Data binding calls this for any RoundImageView using that attribute; Glide is tied to the
     * view, and a changed URL loads again.
     */
    @BindingAdapter("staticCollectionUrl")
    public static void loadCollectionUrl(RoundImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
