/*
 * Shows a list of StkResBean audio items, marks the row at selectedPosition as playing, and opens
 * a share and collect popup from each row's more button. The popup reads the saved collection from
 * preferences to show whether the item is already collected. Both popup actions go to
 * OnItemActionListener with the row position captured at bind time.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.reflect.TypeToken;

import flc.ast.databinding.ItemRvPackageListStyleBinding;

import java.util.List;

import luby.ysyskj.helper.R;

import popup.PopupWindowHelper;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

import util.PrefsManager;

public class PackageListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvPackageListStyleBinding> {
    /**
     * A new popup is assigned on every more-button click, and the popup's click handlers read this
     * field, so they dismiss the latest popup.
     */
    public PopupWindowHelper sharePopup;
    /**
     * -1 matches no bound row, so until a caller sets it every row shows its name instead of the
     * play state.
     */
    public int selectedPosition = -1;

    public PackageListAdapter() {
        super(R.layout.item_rv_package_list_style, 0);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPackageListStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvPackageListStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvName.setSelected(true);

        // Captured once per bind; the listeners below report this value, not a position looked up
        // at click time.
        int pos = holder.getAdapterPosition();
        // The selected row hides its name, shows the state image loaded through Glide and marks
        // the play icon selected. Other rows reset all three, because a recycled view may still
        // carry the selected look.
        if (pos == selectedPosition) {
            dataBinding.ivPlayState.setVisibility(View.VISIBLE);
            dataBinding.tvName.setVisibility(View.GONE);
            dataBinding.ivPlay.setSelected(true);
            Glide.with(dataBinding.ivPlayState.getContext()).load(R.drawable.audio_state)
                    .into(dataBinding.ivPlayState);
        } else {
            dataBinding.ivPlayState.setVisibility(View.GONE);
            dataBinding.tvName.setVisibility(View.VISIBLE);
            dataBinding.ivPlay.setSelected(false);
        }
        dataBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup = new PopupWindowHelper();
                sharePopup.context = getContext();
                sharePopup.contentView = null;
                sharePopup.layoutId = R.layout.layout_edit_style;
                sharePopup.focusable = true;
                // The settings are assigned before apply(), and views are looked up only after
                // apply() and showAsDropDown have run.
                sharePopup.apply();
                sharePopup.showAsDropDown(dataBinding.ivMore, 2, 1, 20, 10);
                TextView tvShare = (TextView) sharePopup.findViewById(R.id.tvShare);
                tvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, a tap does nothing and the popup stays open.
                        if (onItemActionListener != null) {
                            sharePopup.dismiss();
                            onItemActionListener.onShareClick(pos);
                        }
                    }
                });

                ImageView ivCollect = (ImageView) sharePopup.findViewById(R.id.ivCollect);
                LinearLayout llCollect = (LinearLayout) sharePopup.findViewById(R.id.llCollect);

                // Whether this item is already in the saved audio collection
                List<StkResBean> beans = GsonUtils.fromJson(
                        PrefsManager.getDefault().prefs.getString("audio", ""),
                        new TypeToken<List<StkResBean>>() {}.getType());
                boolean isCollect = false;
                // CollectionUtils.isEmpty treats a null list and an empty list alike, so when
                // nothing is stored the item counts as not collected; otherwise items match by URL
                // equality.
                if (!CollectionUtils.isEmpty(beans)) {
                    for (StkResBean bean : beans) {
                        if (item.getUrl().equals(bean.getUrl())) {
                            isCollect = true;
                            break;
                        }
                    }
                }
                ivCollect.setImageResource(isCollect ? R.drawable.ashoucangbaid1 : R.drawable.ashoucangbaid);
                // The anonymous listener needs an effectively final copy, and it holds the state
                // read when the popup opened rather than at tap time.
                boolean finalIsCollect = isCollect;
                llCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemActionListener != null) {
                            sharePopup.dismiss();
                            onItemActionListener.onCollectClick(pos, finalIsCollect);
                        }
                    }
                });
            }
        });
    }


    public OnItemActionListener onItemActionListener;

    public interface OnItemActionListener {
        void onShareClick(int position);
        void onCollectClick(int position, boolean isCollect);
    }
}
