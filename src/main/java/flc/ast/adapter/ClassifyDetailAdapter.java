/*
 * Binds resource items into list rows: name, description, a thumbnail loaded with Glide, a
 * favourite mark and a decorative like counter. The favourite state comes from parsing the JSON
 * list stored under the "game" preference and matching the item's url against each saved entry, on
 * every bind. The counter's icon and number are random, so they change each time a row is rebound.
 */
package flc.ast.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import d4.GameListTypeToken;

import flc.ast.databinding.ItemRvClassifyDetailStyleBinding;

import h.CollectionUtil;
import h.JsonUtil;
import h.PrefsManager;

import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ClassifyDetailAdapter extends BaseDBRVAdapter<StkResBean, ItemRvClassifyDetailStyleBinding> {

    public ClassifyDetailAdapter() {
        super(R.layout.item_rv_classify_detail_style, 0);
    }

    /**
     * Icon pool for the counter; its 15 entries match the multiplier used to pick an index in
     * convert.
     */
    public Integer[] drawableIds = {
            R.drawable.tu1,
            R.drawable.tu2,
            R.drawable.tu3,
            R.drawable.tu4,
            R.drawable.aa001,
            R.drawable.aa002,
            R.drawable.aa003,
            R.drawable.aa004,
            R.drawable.aa005,
            R.drawable.aa006,
            R.drawable.aa007,
            R.drawable.aa008,
            R.drawable.aa009,
            R.drawable.aa010,
            R.drawable.aa011,
    };

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvClassifyDetailStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvClassifyDetailStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.e.setText(item.getName());
        dataBinding.d.setText(item.getDesc());
        Glide.with(dataBinding.a.getContext())
                .load(item.getThumbUrl())
                .into(dataBinding.a);

        //是否已收藏
        String url = item.getUrl();
        // Read on each bind, so favourites saved elsewhere show up as soon as the row is redrawn.
        String favoriteStr = PrefsManager.getInstance().prefs.getString("game", "");
        List<StkResBean> categoryList = (List<StkResBean>) JsonUtil.fromJson(favoriteStr, new GameListTypeToken(this).type);
        boolean isFavorite = false;
        // A null or empty list leaves the row unmarked; otherwise any entry with an equal url
        // marks it.
        if (!CollectionUtil.isEmpty(categoryList)) {
            for (StkResBean stkResBean : categoryList) {
                if (url.equals(stkResBean.getUrl())) {
                    isFavorite = true;
                }
            }
        }
        dataBinding.b.setSelected(isFavorite);

        // The cast truncates toward zero, so r lies in 0..14, one of the 15 drawables.
        int r = (int) (Math.random() * 15);
        Drawable drawableLeft = getContext().getResources().getDrawable(drawableIds[r]);
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // own minimum width and height.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        dataBinding.c.setCompoundDrawables(drawableLeft, null, null, null);

        // Math.random() * 1000 - 1 lies in [-1, 999); the cast truncates toward zero, giving -1 to
        // 998, e.g. 0.5 gives 499.
        int count = (int) (Math.random() * 1000 - 1);
        dataBinding.c.setText(count + getContext().getString(R.string.click_good_text));
    }

}
