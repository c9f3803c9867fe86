/*
 * Abstract fragment that pages through video resources one screen at a time and moves a single
 * shared VideoView into whichever page is selected. Subclasses supply the RecyclerView, the paging
 * direction and the adapter. initView wires them to a StkPagerLayoutManager and requests the first
 * page of data. Page-change callbacks then drive play and release, and mCurPlayBean records which
 * resource the player currently belongs to. Fragment lifecycle calls pause, resume and finally
 * release the player.
 */
package flc.ast.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtil;
import com.blankj.utilcode.util.ToastUtils;

import com.bumptech.glide.Glide;

import e8.PrepareView;
import e8.StkControlView;

import f5.StkPrepareView;

import d5.StkResAdapter;

import d8.StkVideoController;

import e5.ProxyVideoCache;

import java.util.List;

import k2.PrepareClickListener;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseLoadMoreAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ViewUtil;
import stark.common.basic.view.recycler.StkPagerLayoutManager;
import stark.common.bean.StkResourceBean;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class BasePlayerFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> implements StkPagerLayoutManager.OnPageChangeListener {
    private static final String TAG = "BaseStkPlayerFragment";
    /**
     * Set only when pause() actually stops a playing video, so resume() restarts only playback
     * that this class paused.
     */
    private boolean isPaused = false;
    private StkPagerLayoutManager mLayoutManager;
    public StkResAdapter mStkResAdapter;
    private PrepareView mPrepareView;
    /**
     * Created lazily on the first play and reused for every page; it is detached and re-added
     * rather than recreated.
     */
    private VideoView mVideoView;
    private StkResourceBean mCurPlayBean;//正在播放的资源
    private String desc = "";

    public String getDesc() {
        return desc;
    }

    public abstract RecyclerView getRecyclerView();

    public abstract boolean isHorizontal();

    public abstract StkResAdapter getStkResAdapter();

    /**
     * The prepare view is kept in mPrepareView so play can load each resource's thumbnail into it.
     * An override that does not set mPrepareView simply skips thumbnails.
     */
    public VideoView createVideoView() {
        VideoView videoView = new VideoView(getContext());
        videoView.setLooping(true);

        BaseVideoController controller = new StkVideoController(getContext());
        videoView.setVideoController(controller);

        StkPrepareView prepareView = new StkPrepareView(getContext());
        mPrepareView = prepareView;
        prepareView.setOnClickListener(new PrepareClickListener(prepareView));
        controller.addControlComponent(prepareView, false);
        controller.addControlComponent(new StkControlView(getContext()));
        return videoView;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = getRecyclerView();
        int orientation = isHorizontal() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
        mLayoutManager = new StkPagerLayoutManager(getContext(), orientation);
        // Registered before the adapter is attached, so page selection and release events reach
        // onPageSelected and onPageRelease.
        mLayoutManager.setOnPageChangeListener(this);
        recyclerView.setLayoutManager(mLayoutManager);
        mStkResAdapter = getStkResAdapter();
        recyclerView.setAdapter(mStkResAdapter);
        showDialog(getString(R.string.loading));
        mStkResAdapter.reqFirstPageData(new BaseLoadMoreAdapter.ILoadDataCallback<StkResourceBean>() {
            @Override
            public void onLoadedData(boolean isSuccess, List<StkResourceBean> data) {
                dismissDialog();
                // Success with items shows nothing extra. Success with an empty or null list, or a
                // failure while a network is connected, both count as no data; only a failure
                // without a connection reports a network problem.
                if (isSuccess) {
                    if (data == null || data.size() == 0) {
                        onNoData();
                    }
                } else {
                    //可能无网络
                    if (!NetworkUtil.isConnected()) {
                        onNoNet();
                    } else {
                        onNoData();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    public void onNoData() {
        ToastUtils.showShort(R.string.no_data);
    }

    public void onNoNet() {
        ToastUtils.showShort(R.string.net_exception);
    }

    /**
     * Returns false when no player has been created yet; otherwise it returns the player's own
     * answer.
     */
    public boolean onBackPressed() {
        if (mVideoView != null) {
            return mVideoView.onBackPressed();
        }
        return false;
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        //positions beyond the real data have no resource
        StkResourceBean resourceBean = null;
        // For example, with 10 real items a release at position 10 leaves resourceBean null, and
        // release(null) then stops whatever is currently playing.
        if (position < mStkResAdapter.getRealDataCount()) resourceBean = (StkResourceBean) mStkResAdapter.getItem(position);
        release(resourceBean);
    }

    @Override
    public void onPageSelected(int position, boolean isNext) {
        //positions beyond the real data have no resource
        if (position >= mStkResAdapter.getRealDataCount()) return;
        StkResourceBean resourceBean = (StkResourceBean) mStkResAdapter.getItem(position);
        // The selected page's item view becomes the parent of the shared player.
        play(resourceBean, getVideoAttachedParenView(position));
        desc = resourceBean.getName();
    }

    public ViewGroup getVideoAttachedParenView(int position) {
        View itemView = mLayoutManager.findViewByPosition(position);
        return (ViewGroup) itemView;
    }

    /**
     * A non-null resource other than the one currently playing is ignored. A null resource always
     * tears down an existing player.
     */
    public void release(StkResourceBean resBean) {
        if (resBean != null) {
            if (resBean != mCurPlayBean) {
                return;
            }
        }
        if (mVideoView == null) return;
        mVideoView.release();
        ViewUtil.removeViewFromParent(mVideoView);
        mCurPlayBean = null;
    }

    public void play(StkResourceBean resBean, ViewGroup parentView) {
        // Selecting the resource that is already playing does nothing, so its playback is not
        // restarted.
        if (resBean == mCurPlayBean) return;
        initVideoView();
        // The player must leave the previous page's view first, because a View can have only one
        // parent.
        ViewUtil.removeViewFromParent(mVideoView);
        parentView.addView(mVideoView);
        //update thumb
        if (mPrepareView != null) {
            ImageView ivThumb = mPrepareView.findViewById(R.id.thumb);
            if (ivThumb != null) {
                //show thumbnail
                Glide.with(ivThumb).load(resBean.getThumbnail_url()).into(ivThumb);
            }
        }
        ProxyVideoCache proxyVideoCache = ProxyVideoCache.getProxy(getContext());
        // Playback goes through the proxy cache's URL instead of the raw read URL.
        String proxyUrl = proxyVideoCache.getProxyUrl(resBean.getRead_url());
        mVideoView.setUrl(proxyUrl);
        mVideoView.start();
        // Recorded only after start, so release and later play calls compare against the resource
        // actually attached.
        mCurPlayBean = resBean;
    }

    private void initVideoView() {
        if (mVideoView == null) {
            mVideoView = createVideoView();
        }
    }

    public void pause() {
        if (mVideoView == null) return;
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            isPaused = true;
        }
    }

    public void resume() {
        if (mVideoView == null) return;
        if (isPaused) {
            mVideoView.resume();
            isPaused = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null forces a full release, because the views the player was attached to are
        // being destroyed.
        release(null);
    }
}
