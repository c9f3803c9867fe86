/*
 * Lists the resources of one tag in a vertical, paged list; the tag's hash id and the screen title
 * come from static fields that the caller sets before opening it. getData requests the current
 * page for that tag, replacing the list on page 1 and appending for later pages. The refresh
 * layout resets or advances the page. Tapping an item opens its read URL in a web view.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;

import java.util.List;

import k5.InfoAdapter;

import luby.ysyskj.helper.R;

import m5.InfoMoreBinding;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

import stark.common.base.ResultCallback;

public class InfoMoreActivity extends BaseAc<InfoMoreBinding> {

    /**
     * Both static fields are read in initData, and they keep their values for later launches until
     * the caller overwrites them.
     */
    public static String title = "";
    public static String hashId = "";
    private InfoAdapter infoAdapter;
    private int refreshTime = 200;
    private int page = 1;

    private void getData() {
        // The hash id is appended to the request path, so each tag gets its own list.
        StkApi.getTagResourceList(null, "https://res.example/resource/getTagResourceList/" + hashId,
            StkApi.createParamMap(page, 5), new ResultCallback<List<StkResourceBean>>() {
                @Override
                public void onResult(boolean success, String errMsg, List<StkResourceBean> data) {
                    // A success with no items changes nothing, so the page counter keeps its
                    // advanced value.
                    if (success && data != null && data.size() > 0) {
                        // For example, after a refresh page is 1 and the list is replaced; a
                        // following load-more sets page to 2 and appends.
                        if (page == 1) {
                            infoAdapter.setList(data);
                        } else {
                            infoAdapter.addData(data);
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
        return R.layout.activity_info_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvInfo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        infoAdapter = new InfoAdapter();
        mDataBinding.rvInfo.setAdapter(infoAdapter);
        infoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With no hash id nothing is requested, the title keeps the layout's value, and the
        // refresh listeners are never attached.
        if (TextUtils.isEmpty(hashId)) return;
        mDataBinding.tvTitle.setText(title);
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
                // getData is asynchronous, so this closes the footer after refreshTime without
                // waiting for the result.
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
        StkResourceBean resourceBean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
    }
}
