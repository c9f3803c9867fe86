/*
 * Shows resource items in a paged RecyclerView and plays one video at a time in a single shared
 * VideoView, which moves into the item view of the selected page. Subclasses supply the
 * RecyclerView, the adapter and the orientation, and initView wires the layout manager, adapter
 * and first-page load. The layout manager's page callbacks drive playback: selecting a page calls
 * play and releasing a page calls release. onPause and onResume pause and resume the video.
 * mCurPlayBean records the item the shared view is playing, so selecting it again keeps playback
 * and releasing a different item has no effect.
 */
package com.valtaza.stkplayer;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e_2;

import e8.a_2;

import java.util.List;

import k2.b_2;

import luby.ysyskj.helper.R;

import stark.common.basic.adapter.BaseLoadMoreAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ViewUtil;
import stark.common.basic.view.recycler.StkPagerLayoutManager;
import stark.common.bean.StkResourceBean;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class BaseStkPlayerFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> implements StkPagerLayoutManager.OnPageChangeListener {

    private static final String TAG = BaseStkPlayerFragment.class.getSimpleName();

    private StkPagerLayoutManager mLayoutManager;
    /**
     * Assigned in initRecyclerView, so the page callbacks that read it depend on initView having
     * run first.
     */
    public d5.a_2 mStkResAdapter;

    /**
     * Created on the first play and then reused for every page; the same instance is detached and
     * re-added rather than recreated.
     */
    private VideoView mVideoView;
    private a_2 mPrepareView;

    @Nullable
    private StkResourceBean mCurPlayBean;

    /**
     * Set only when pause() actually stopped a playing video, so resume() restarts only what
     * pause() stopped.
     */
    private boolean isPaused = false;

    /**
     * Also stores the prepare component in mPrepareView, which play() later uses to find the
     * thumbnail image.
     */
    public VideoView createVideoView() {
        VideoView videoView = new VideoView(getContext());
        //循环播放
        videoView.setLooping(true);
        //创建并设置视频控制器
        BaseVideoController controller = new d8.a_2(getContext());
        videoView.setVideoController(controller);

        //准备界面的封面图的图片获取设置，有的需求是前后分开封面，这里先统一封面
        mPrepareView = new f5.a_2(getContext());
        mPrepareView.setOnClickListener(new b_2(mPrepareView));
        controller.addControlComponent(mPrepareView, false);
        //视频前期准备、完成之后的控制界面，可以根据实需求来定
        controller.addControlComponent(new e8.b_2(getContext()));
        return videoView;
    }

    private void initVideoView() {
        if (mVideoView == null) {
            mVideoView = createVideoView();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    public abstract RecyclerView getRecyclerView();

    public abstract d5.a_2 getStkResAdapter();

    /**
     * Casts the layout manager's view at that position; findViewByPosition gives null for a
     * position that is not laid out.
     */
    public ViewGroup getVideoAttachedParenView(int position) {
        return ((ViewGroup) mLayoutManager.findViewByPosition(position));
    }

    private void initRecyclerView() {
        RecyclerView mRecyclerView = getRecyclerView();

        // 0: horizontal, 1: vertical
        int orientation = isHorizontal() ? 0 : 1;
        mLayoutManager = new StkPagerLayoutManager(getContext(), orientation);
        mLayoutManager.setOnPageChangeListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mStkResAdapter = getStkResAdapter();
        mRecyclerView.setAdapter(mStkResAdapter);

        // The loading dialog is dismissed in the callback for every outcome, success or failure.
        showDialog(getString(R.string.loading));
        mStkResAdapter.reqFirstPageData(new BaseLoadMoreAdapter.ILoadDataCallback<StkResourceBean>() {
            @Override
            public void onLoadedData(boolean isSucc, List<StkResourceBean> dataList) {
                dismissDialog();
                // A failure with e_2.a() false goes to onNoNet. Any other failure, or a success
                // with a null or empty list, goes to onNoData. For example, isSucc false with
                // e_2.a() true shows the no-data toast.
                if (!isSucc && !e_2.a()) {
                    onNoNet();
                } else if (!isSucc || dataList == null || dataList.size() == 0) {
                    onNoData();
                }
            }
        });
    }

    /**
     * Default reactions are toasts; subclasses may override them.
     */
    public void onNoData() {
        ToastUtils.b(R.string.no_data);
    }

    public void onNoNet() {
        ToastUtils.b(R.string.net_exception);
    }

    public abstract boolean isHorizontal();

    public boolean onBackPressed() {
        if (mVideoView != null) {
            return mVideoView.onBackPressed();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null skips the item check in release, so whatever is playing is stopped.
        release(null);
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        StkResourceBean bean = null;
        // Positions at or past getRealDataCount have no data item, so bean stays null and release
        // stops the current video.
        if (position < mStkResAdapter.getRealDataCount()) {
            bean = mStkResAdapter.getItem(position);
        }
        release(bean);
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // The same out-of-range positions start nothing.
        if (position >= mStkResAdapter.getRealDataCount()) {
            return;
        }

        StkResourceBean bean = mStkResAdapter.getItem(position);
        play(bean, getVideoAttachedParenView(position));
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

    public void pause() {
        if (mVideoView == null) {
            return;
        }
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            isPaused = true;
        }
    }

    public void resume() {
        if (mVideoView == null) {
            return;
        }
        if (isPaused) {
            mVideoView.resume();
            isPaused = false;
        }
    }

    public void play(StkResourceBean bean, ViewGroup parentVg) {
        // Reference comparison: reselecting the playing item keeps playback going, while after
        // release mCurPlayBean is null and the same item plays again.
        if (bean == mCurPlayBean) {
            return;
        }
        initVideoView();
        // A view can have only one parent, so it is detached from the previous page before it is
        // added here.
        ViewUtil.removeViewFromParent(mVideoView);
        parentVg.addView(mVideoView);

        if (mPrepareView != null) {
            // The thumb view is looked up inside the prepare component on every play, because the
            // shown item changes.
            ImageView thumb = mPrepareView.findViewById(R.id.thumb);
            if (thumb != null) {
                //设置封面，可以根据需求来自定义
                com.bumptech.glide.b_2.e(thumb).e(bean.getThumbnail_url()).z(thumb);
            }
        }

        // 播放url获取
        String url = e5.a_2.a(getContext()).c(bean.getRead_url());
        // The URL given to the player is the result of e5.a_2 on read_url, not read_url itself.
        mVideoView.setUrl(url);

        mVideoView.start();
        // Recorded only after start, so the duplicate check in play and the match check in release
        // refer to the started item.
        mCurPlayBean = bean;
    }

    public void release(@Nullable StkResourceBean bean) {
        // A non-null item other than the playing one belongs to another page, so the current video
        // keeps running.
        if (bean != null && bean != mCurPlayBean) {
            return;
        }
        if (mVideoView == null) {
            return;
        }
        mVideoView.release();
        ViewUtil.removeViewFromParent(mVideoView);
        // Clearing the item lets the next play of any bean, even the same one, go through.
        mCurPlayBean = null;
    }
}
