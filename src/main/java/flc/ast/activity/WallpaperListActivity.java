/*
 * Shows a two-column grid of wallpapers for one tag and pages through them with pull-to-refresh
 * and load-more. The tag id and title come from static fields, so a caller must set them before
 * starting this screen. initView builds the adapter, and initData wires the refresh layout; its
 * callbacks move `page` and call getWallpaperListData. That method replaces the list on page 1 and
 * appends on later pages. A tapped item's read URL is passed to WallpaperDetailsActivity through
 * that activity's static field.
 */
package flc.ast.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperListAdapter;
import flc.ast.databinding.ActivityWallpaperListBinding;

import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class WallpaperListActivity extends BaseAc<ActivityWallpaperListBinding> {

    /**
     * Read in initView for the title and on every request for the tag id; both are process-wide,
     * so opening a second list overwrites the first one's values.
     */
    public static String wallpaperListHashId;
    public static String wallpaperListTitle;
    public WallpaperListAdapter mWallpaperListAdapter;
    /**
     * One-based page of the current request, shared by both refresh callbacks and the result
     * handler; after a refresh and two load-mores it is 3, asking for the third block of 18.
     */
    public int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.titleView.setText(wallpaperListTitle);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.wallpaperList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mWallpaperListAdapter = new WallpaperListAdapter();
        mDataBinding.wallpaperList.setAdapter(mWallpaperListAdapter);
        // The activity itself is the item listener; positions it receives index
        // mWallpaperListAdapter's current list.
        mWallpaperListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //设置刷新和加载更多头部尾部
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                getWallpaperListData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                page++;
                getWallpaperListData();
            }
        });

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The URL goes through a static field rather than an Intent extra, so it must be assigned
        // before startActivity.
        WallpaperDetailsActivity.wallpaperDetailsUrl = mWallpaperListAdapter.getItem(position).getRead_url();
        startActivity(new Intent(mContext, WallpaperDetailsActivity.class));
    }

    //请求匹配后台返回壁纸接口
    private void getWallpaperListData() {
        // Asks for 18 items per page; `page` is read when the callback runs, so the branch chosen
        // below follows its value at that time.
        StkApi.getTagResourceList(this, wallpaperListHashId, page, 18, null, new ResultCallback() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable Object data) {
                // The cast runs before the success check, but the list is only used in the success
                // branch.
                List<StkResourceBean> stkResourceBeans = (List<StkResourceBean>) data;
                if (success) {
                    Log.e("TAG", "onResult: " + stkResourceBeans.size());
                    Log.e("TAG", "onResult: " + stkResourceBeans.toString());
                    // Page 1 replaces everything, e.g. after a pull-to-refresh, while later pages
                    // append; each branch ends the matching refresh or load-more state so the
                    // header or footer stops.
                    if (page == 1) {
                        mWallpaperListAdapter.setList(stkResourceBeans);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mWallpaperListAdapter.addData(stkResourceBeans);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }

                } else {
                    ToastUtils.showShort(errMsg);
                    // A failed refresh leaves `page` at 1, so the next refresh starts over.
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // The failed page is asked for again by the next load-more.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

}
