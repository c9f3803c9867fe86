/*
 * Shows one paged grid of resources, either the hot list or the new list, chosen by the static
 * isHot flag that must be set before the screen starts. initView builds only the adapter for that
 * mode, and getData reads the same flag, so the two always agree. getData fetches the current page
 * and either replaces or appends the list. The refresh layout's pull-down resets page to 1 and its
 * load-more advances it. Tapping an item opens its read URL in a web view titled with its name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;

import java.util.List;

import k5.HotResourceAdapter;
import k5.NewResourceAdapter;

import luby.ysyskj.helper.R;

import m5.HomeMoreBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

import stark.common.base.ResultCallback;

public class HomeMoreActivity extends BaseAc<HomeMoreBinding> {

    /**
     * Static, so the value set by the caller persists across later launches until it is changed.
     */
    public static boolean isHot = false;
    private HotResourceAdapter hotAdapter;
    private NewResourceAdapter newAdapter;
    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh.
     */
    private int refreshTime = 200;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more advances
     * it.
     */
    private int page = 1;

    private void getData() {
        StkApi.getChildTagResourceList(null, "https://res.example/resource/getChildTagListWithResource/Z4gZKBeXuVT",
            StkApi.createParamMap(page, 2), new ResultCallback<List<StkChildResourceBean>>() {
                @Override
                public void onResult(boolean success, String errMsg, List<StkChildResourceBean> data) {
                    // A successful response with null or empty data leaves the list and page
                    // unchanged, so the next load-more asks for the page after it.
                    if (success && data != null && data.size() > 0) {
                        // The hot list comes from the first child entry and the new list from the
                        // second.
                        if (isHot) {
                            // Page 1 replaces the adapter contents, so a refresh drops earlier
                            // pages; later pages append.
                            if (page == 1) {
                                hotAdapter.setList(data.get(0).getResource());
                            } else {
                                hotAdapter.addData(data.get(0).getResource());
                            }
                        } else {
                            if (page == 1) {
                                newAdapter.setList(data.get(1).getResource());
                            } else {
                                newAdapter.addData(data.get(1).getResource());
                            }
                        }
                    } else if (!success && page > 1) {
                        // The failed page is asked for again by the next load-more.
                        page--;
                    }
                }
            });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hot mode uses three columns and new mode two; only the matching adapter is created, so
        // the other field stays null.
        if (isHot) {
            mDataBinding.tvTitle.setText(R.string.hot_title);
            mDataBinding.rvResource.setLayoutManager(new GridLayoutManager(mContext, 3));
            hotAdapter = new HotResourceAdapter();
            mDataBinding.rvResource.setAdapter(hotAdapter);
            hotAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.tvTitle.setText(R.string.new_title);
            mDataBinding.rvResource.setLayoutManager(new GridLayoutManager(mContext, 2));
            newAdapter = new NewResourceAdapter();
            mDataBinding.rvResource.setAdapter(newAdapter);
            newAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        // The first page loads before the listeners exist, using the initial page value of 1.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
                // getData is asynchronous, so the footer closes after refreshTime whether or not
                // the request has returned.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View itemView, int position) {
        // The item is read as a StkResourceBean, and its read URL and name feed the web view.
        StkResourceBean resourceBean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
    }
}
