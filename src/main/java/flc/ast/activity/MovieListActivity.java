/*
 * Shows a paged list for the tag in the static movieListHashId, fetched ten items per request
 * through StkApi.getTagResourceList. initData starts a refresh and attaches a listener. Its
 * refresh callback resets page to 1 and its load-more callback advances it, and both then call
 * getMovieListData. The result replaces the adapter's list for page 1 and appends to it otherwise,
 * then ends the matching refresh or load-more animation. Tapping a row opens its read_url in
 * BaseWebviewActivity, titled with its name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.LoveChildAdapter;
import flc.ast.databinding.ActivityMovieListBinding;

import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {

    /**
     * These are static so they can be assigned before the activity starts. movieListHashId goes
     * into every fetch, and movieListTitle into the header in initView.
     */
    public static String movieListHashId;
    public static String movieListTitle;
    /**
     * Page number of the latest request, starting at 1. A refresh sets it back to 1 and each
     * load-more adds one, so two load-mores after a refresh ask for pages 2 and then 3.
     */
    public int page = 1;
    public LoveChildAdapter loveChildAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.linElv);
        mDataBinding.txtTitle.setText(movieListTitle);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.mlRv.setLayoutManager(new LinearLayoutManager(mContext));
        loveChildAdapter = new LoveChildAdapter();
        mDataBinding.mlRv.setAdapter(loveChildAdapter);
        loveChildAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // No fetch is made here directly. Page 1 is requested from onRefresh when the refresh
        // started here reaches the listener below.
        mDataBinding.fgtRefresh.autoRefresh();
        mDataBinding.fgtRefresh.setRefreshHeader(new ClassicsHeader(this));
        mDataBinding.fgtRefresh.setRefreshFooter(new ClassicsFooter(this));
        mDataBinding.fgtRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMovieListData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMovieListData();
            }
        });
    }

    private void getMovieListData() {
        // The callback reads the page field when the result arrives, not the value that was sent,
        // so the page current at that moment decides between replace and append.
        StkApi.getTagResourceList(this, movieListHashId, page, 10, null, new ResultCallback() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable Object data) {
                // The cast comes before the success check. list is only used on success, and
                // casting a null data does not throw.
                List list = (List) data;
                if (success) {
                    if (page == 1) {
                        // setList replaces the whole contents, so a refresh drops all earlier
                        // pages.
                        loveChildAdapter.setList(list);
                        mDataBinding.fgtRefresh.finishRefresh();
                    } else {
                        loveChildAdapter.addData(list);
                        mDataBinding.fgtRefresh.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                    if (page == 1) {
                        mDataBinding.fgtRefresh.finishRefresh();
                    } else {
                        // The failed page is asked for again by the next load-more.
                        page--;
                        mDataBinding.fgtRefresh.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looks up the tapped row twice, passing its read_url as the page to load and its name as
        // the title.
        BaseWebviewActivity.open(mContext, loveChildAdapter.getItem(position).getRead_url(), loveChildAdapter.getItem(position).getName());
    }
}
