/*
 * Shows one tag's resources in a vertical list with pull-to-refresh and load-more, and opens an
 * item's read URL in a web view when it is tapped. newInstance stores the tag's hash id in the
 * arguments, and getData reads it for every request. The page field is shared by the refresh
 * listener, the load-more listener and the response callback. Refresh resets page to 1, and the
 * reply then replaces the list. Load-more increments page, and the reply appends. The callback
 * reads page when the reply arrives, not the value that was sent.
 */
package flc.ast.fragment;

import android.os.Bundle;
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

import flc.ast.adapter.LoveChildAdapter;
import flc.ast.databinding.FragmentTabBinding;

import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * One page of the Discover tab: the resources of one tag, paged like MovieListActivity.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    /**
     * Argument key for the title; the shown code stores it but never reads it back.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_HASH_ID = "hashId";

    /**
     * Next page to request, counting from 1. Both listeners change it, and the callback reads it.
     */
    private int page = 1;
    private LoveChildAdapter loveChildAdapter;

    /**
     * The values go into the arguments Bundle rather than fields, so they survive when the
     * fragment is recreated.
     */
    public static TabFragment newInstance(String title, String hashId) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_HASH_ID, hashId);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initView() {
        // The layout manager and adapter are set here because initData's autoRefresh needs the
        // adapter to receive the first results.
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        loveChildAdapter = new LoveChildAdapter();
        mDataBinding.rvTab.setAdapter(loveChildAdapter);
        // The fragment itself is the click listener.
        loveChildAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // The header and footer give refresh and load-more their visible indicators, and each must
        // be finished in the callback.
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the reply replace the list instead of appending to
                // it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, so after one refresh and two load-mores page
                // is 3.
                page++;
                getData();
            }
        });
        // autoRefresh fires onRefresh, so the first fetch happens with page 1 without any user
        // gesture.
        mDataBinding.refreshLayout.autoRefresh();
    }

    private void getData() {
        // Asks for page number page with 10 items per page for the stored hash id. getArguments
        // must be non-null, so the fragment has to be made through newInstance.
        StkApi.getTagResourceList(this, getArguments().getString(KEY_HASH_ID), page, 10, null, new ResultCallback() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable Object data) {
                if (success) {
                    // Page 1 replaces the whole list so stale rows disappear, and later pages are
                    // appended. On failure only a toast is shown and the list stays as it was.
                    if (page == 1) {
                        loveChildAdapter.setList((List) data);
                    } else {
                        loveChildAdapter.addData((List) data);
                    }
                } else {
                    ToastUtils.showShort(errMsg);
                }
                // The matching indicator is stopped whether or not the call succeeded, so the
                // header or footer does not keep spinning after an error.
                if (page == 1) {
                    mDataBinding.refreshLayout.finishRefresh();
                } else {
                    mDataBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looks up the tapped row by adapter position and opens its read URL together with its
        // name.
        BaseWebviewActivity.open(mContext, loveChildAdapter.getItem(position).getRead_url(), loveChildAdapter.getItem(position).getName());
    }
}
