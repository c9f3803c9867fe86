/*
 * Shows groups of wallpaper resources in a vertical list. initData fetches child tags with their
 * resources and replaces the adapter's contents. A click passes a tag or image URL through static
 * fields of the target activity, then starts that activity. The private refresh routine pages
 * through one group's resources, keeping the next page for each adapter position in mPageMap.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.adapter.WallpaperChildAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import luby.ysyskj.helper.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    public WallpaperAdapter wallpaperAdapter;
    /**
     * The page sent with the group request; initView sets it to 1.
     */
    public int page;
    /**
     * Maps an adapter position to the next page to request for that row; a missing entry means
     * page 2.
     */
    public Map<Integer, Integer> mPageMap = new HashMap<>();

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.containerLayout);
        page = 1;
        mDataBinding.wallpaperList.setLayoutManager(new LinearLayoutManager(mContext));
        wallpaperAdapter = new WallpaperAdapter();
        mDataBinding.wallpaperList.setAdapter(wallpaperAdapter);
        // Registers the two child views for child clicks; both listener setters get this fragment,
        // and onItemClickCallback tells the cases apart by view id.
        wallpaperAdapter.addChildClickViewIds(R.id.ivWallpaperMore,R.id.ivFirst);
        wallpaperAdapter.setOnItemClickListener(this);
        wallpaperAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getWallpaperData();
    }

    private void getWallpaperData() {
        StkApi.getChildTagResourceList(this, "pGTUgEntVx6", page, 5, null, new stark.common.base.ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The cast precedes the success check; the list is only used when success is true.
                List<StkChildResourceBean> data = (List<StkChildResourceBean>) result;
                if (success) {
                    // setList replaces every current item rather than appending.
                    wallpaperAdapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The view ids are checked first; any other click counts only when it comes from a nested
        // WallpaperChildAdapter, and then opens that item's read URL.
        if (view.getId() == R.id.ivWallpaperMore){
            WallpaperAdapter groupAdapter = (WallpaperAdapter) adapter;
            // The static fields are set before startActivity so the started activity finds them
            // already filled.
            WallpaperListActivity.wallpaperListTitle = groupAdapter.getItem(position).getAlias();
            WallpaperListActivity.wallpaperListHashId = groupAdapter.getItem(position).getHashid();
            startActivity(WallpaperListActivity.class);
        }else if (view.getId() == R.id.ivFirst){
            WallpaperAdapter groupAdapter = (WallpaperAdapter) adapter;
            StkChildResourceBean childResourceBean = groupAdapter.getItem(position);
            // Takes the group's first resource, so the group must hold at least one resource or
            // get(0) throws.
            WallpaperDetailsActivity.wallpaperDetailsUrl = childResourceBean.getResource().get(0).getRead_url();
            startActivity(WallpaperDetailsActivity.class);
        }else if (adapter instanceof WallpaperChildAdapter){
            WallpaperChildAdapter childAdapter = (WallpaperChildAdapter) adapter;
            WallpaperDetailsActivity.wallpaperDetailsUrl = childAdapter.getItem(position).getRead_url();
            startActivity(WallpaperDetailsActivity.class);
        }
    }

    // Loads the next page of resources for the item at position; starts over at page 1 when a page comes back empty.
    private void handleClickRefresh(WallpaperAdapter adapter, int position) {
        Integer currentPage = mPageMap.get(position);
        if (currentPage == null) {
            currentPage = 2;
        }
        // Copied into a variable that is never reassigned, because currentPage is reassigned above
        // and so can't be captured by the callback.
        int requestPage = currentPage;
        StkChildResourceBean stkChildResourceBean = adapter.getItem(position);
        // Asks for three resources per page, which the short-page check below relies on.
        StkApi.getTagResourceList(this, "https://resource-api.example/resource/getTagResourceList/" + stkChildResourceBean.getHashid(), StkApi.createParamMap(currentPage, 3), new stark.common.base.ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List<StkResourceBean> data = (List<StkResourceBean>) result;
                if (!success) {
                    ToastUtils.showShort(msg);
                } else {
                    // An empty page resets the row to page 1 and requests again at once: page 4
                    // empty → request page 1.
                    if (data == null || data.size() == 0) {
                        mPageMap.put(position, 1);
                        handleClickRefresh(adapter, position);
                    } else {
                        int nextPage = requestPage + 1;
                        // A short page is treated as the last one. With requestPage 2, three items
                        // give nextPage 3, while two items give nextPage 1.
                        if (data.size() < 3) {
                            nextPage = 1;
                        }
                        mPageMap.put(position, nextPage);
                        // Replaces the group's resources with the new page and redraws only that
                        // row.
                        stkChildResourceBean.setResource(data);
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        });
    }
}
