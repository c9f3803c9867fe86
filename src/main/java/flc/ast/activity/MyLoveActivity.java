/*
 * Lists the favourite wallpapers stored through SPUtil in a two-column grid. In browse mode a tap
 * opens WallpaperDetailsActivity; in manage mode taps select items for select-all and delete.
 * initData copies the stored list into staticCollectionBeans, which the adapter then shows, so
 * later deletions edit that list and redraw it. The manager button flips mode, isBrowsing and the
 * select-all bar together, and the select-all button flips isSelectAll and every item's selected
 * flag. The delete button removes the selected items and saves the rest with the same list type
 * token used to read them.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.StaticCollectionAdapter;
import flc.ast.bean.StaticCollectionBean;
import flc.ast.databinding.ActivityMyLoveBinding;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class MyLoveActivity extends BaseAc<ActivityMyLoveBinding> implements View.OnClickListener {

    public StaticCollectionAdapter staticCollectionAdapter;
    /**
     * Handed to the adapter in initData, so removing from it and calling notifyDataSetChanged is
     * how deletions reach the grid.
     */
    public List<StaticCollectionBean> staticCollectionBeans;
    public boolean isBrowsing;
    public boolean isSelectAll;
    public boolean hasSelection;
    /**
     * 1 means browse mode, where a click opens the details page. 2 means manage mode, where a
     * click toggles selection. The value is copied into StaticCollectionAdapter.collectionMode.
     */
    public int mode;

    @Override
    public int onCreate() {
        return R.layout.activity_my_love;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.linMla);
        staticCollectionBeans = new ArrayList<>();
        // isBrowsing true means the next manager tap enters manage mode. isSelectAll true means
        // the next select-all tap selects every item.
        mode = 1;
        isBrowsing = true;
        isSelectAll = true;
        hasSelection = false;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.txtManager.setOnClickListener(this);
        mDataBinding.selectAllTv.setOnClickListener(this);
        mDataBinding.selectAllImg.setOnClickListener(this);
        mDataBinding.deleteTv.setOnClickListener(this);
        mDataBinding.mlRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        staticCollectionAdapter = new StaticCollectionAdapter();
        mDataBinding.mlRv.setAdapter(staticCollectionAdapter);
        // The static adapter mode and the mode field are set together here and in every manager
        // toggle, so the two agree.
        StaticCollectionAdapter.collectionMode = mode;
        staticCollectionAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        List<StaticCollectionBean> storedList = SPUtil.getObject(mContext, new TypeToken<List<StaticCollectionBean>>() {
        }.getType());
        // A null or empty store shows the empty view and leaves staticCollectionBeans empty, so a
        // later manager tap only shows the edit_tips toast.
        if (storedList == null || storedList.size() == 0) {
            mDataBinding.linNull.setVisibility(View.VISIBLE);
            mDataBinding.mlRv.setVisibility(View.GONE);
        } else {
            mDataBinding.linNull.setVisibility(View.GONE);
            mDataBinding.mlRv.setVisibility(View.VISIBLE);
            staticCollectionBeans.addAll(storedList);
            // Passes the activity's own list rather than storedList. The delete branch relies on
            // the adapter holding this same list.
            staticCollectionAdapter.setNewInstance(staticCollectionBeans);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (mode == 1) {
            Intent intent = new Intent(mContext, WallpaperDetailsActivity.class);
            // The static URL is set before startActivity because WallpaperDetailsActivity reads it
            // when it builds its view and checks favourites.
            WallpaperDetailsActivity.wallpaperDetailsUrl = staticCollectionAdapter.getItem(position).url;
            startActivity(intent);
        } else {
            // Toggles only this item. isSelectAll is left as it is, so the next select-all tap
            // still acts on its last state.
            staticCollectionAdapter.getItem(position).selected = !staticCollectionAdapter.getItem(position).selected;
            staticCollectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMyLoveBack:
                finish();
                break;
            case R.id.tvMyLoveManager:
                // With nothing stored there is nothing to manage, so the mode and the select-all
                // bar stay unchanged.
                if (staticCollectionBeans.size()==0){
                    ToastUtils.showShort(R.string.edit_tips);
                }else {
                    if (isBrowsing) {
                        isBrowsing = false;
                        mDataBinding.txtManager.setBackgroundResource(R.drawable.quxiao1);
                        mDataBinding.linSa.setVisibility(View.VISIBLE);
                        mode = 2;
                    } else {
                        isBrowsing = true;
                        mDataBinding.txtManager.setBackgroundResource(R.drawable.guanli1);
                        mDataBinding.linSa.setVisibility(View.GONE);
                        mode = 1;
                    }
                    StaticCollectionAdapter.collectionMode = mode;
                    staticCollectionAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvStaticCollectionSelectAll:
            case R.id.llSelectAll:
                // Alternates between selecting and clearing every item, whatever single taps did
                // in between. With three items, the first tap marks all three and the next clears
                // all three, swapping the select-all icon each time.
                if (isSelectAll) {
                    for (StaticCollectionBean staticCollectionBean : staticCollectionBeans) {
                        staticCollectionBean.selected = true;
                    }
                    isSelectAll = false;
                    mDataBinding.selectAllImg.setImageResource(R.drawable.xuanzhong1);
                } else {
                    for (StaticCollectionBean staticCollectionBean : staticCollectionBeans) {
                        staticCollectionBean.selected = false;
                    }
                    isSelectAll = true;
                    mDataBinding.selectAllImg.setImageResource(R.drawable.weixuanzhong1);
                }
                staticCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.tvStaticCollectionDelete:
                // hasSelection only records whether any item is selected. It is reset after the
                // removal.
                for (StaticCollectionBean staticCollectionBean : staticCollectionBeans) {
                    if (staticCollectionBean.selected) hasSelection = true;
                }
                if (hasSelection) {
                    // The i-- after each removal makes the loop look again at index i, which now
                    // holds the next item. For [A*, B*, C] it removes A at 0, then sees B at 0 and
                    // removes it, then keeps C.
                    for (int i = 0; i < staticCollectionBeans.size(); i++) {
                        if (staticCollectionBeans.get(i).selected) {
                            staticCollectionBeans.remove(i);
                            staticCollectionAdapter.notifyDataSetChanged();
                            i--;
                        }
                    }
                    hasSelection = false;
                    ToastUtils.showShort(R.string.delete_success);
                    // Emptying the list switches to the empty view, resets the manager text and
                    // hides the select-all bar.
                    if (staticCollectionBeans.size() == 0) {
                        mDataBinding.linNull.setVisibility(View.VISIBLE);
                        mDataBinding.mlRv.setVisibility(View.GONE);
                        mDataBinding.txtManager.setText(R.string.selector_title);
                        mDataBinding.linSa.setVisibility(View.GONE);
                    }
                    // The store is rewritten only when something was removed, using the same list
                    // type token as initData.
                    SPUtil.putObject(mContext,staticCollectionBeans,new TypeToken<List<StaticCollectionBean>>() {
                    }.getType());
                }else {
                    ToastUtils.showShort(R.string.delete_tips);
                }
                break;
        }
    }
}
