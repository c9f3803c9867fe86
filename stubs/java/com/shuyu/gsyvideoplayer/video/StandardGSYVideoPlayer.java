/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): plays
 * the clip in Android's VideoView, sized by GSYVideoType's show type, under a control bar (back,
 * title, fullscreen) that hides after the dismiss-control time and shows again on a tap, and
 * reports start, prepare, completion and errors to a VideoAllCallBack. Clips play straight from
 * their source: setUp's cache arguments are not used.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView mVideoView;
    private final LinearLayout mTopContainer;
    private final ImageView mBackButton;
    private final TextView mTitleTextView;
    private final ImageView mFullscreenButton;
    private final Runnable mDismissControl;
    private VideoAllCallBack mVideoAllCallBack;
    private int mDismissControlTime = 2500;
    private boolean mLooping;
    private boolean mPaused;
    private String mUrl;
    private String mTitle = "";

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_MATCH_FULL) {
                    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        };
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mTopContainer.addView(mBackButton);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTopContainer.addView(mFullscreenButton);
        // Only a top bar with back, title and fullscreen is built here; GSYVideoPlayer's
        // StandardGSYVideoPlayer also has a bottom bar with a seek bar, a start button and play
        // times, which this stub does not have.
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mDismissControl = () -> mTopContainer.setVisibility(GONE);
        setOnClickListener(v -> showControls());

        mVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(mLooping);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
        mVideoView.setOnCompletionListener(mp -> {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return true;
        });
    }

    /**
     * A tap only shows the bar and restarts its hide timer, so a second tap never hides it;
     * GSYVideoPlayer's StandardGSYVideoPlayer toggles its controls on a tap instead.
     */
    private void showControls() {
        mTopContainer.setVisibility(VISIBLE);
        removeCallbacks(mDismissControl);
        postDelayed(mDismissControl, mDismissControlTime);
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** objects[0], if given, is the title. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Object... objects) {
        mUrl = url;
        mTitle = objects.length > 0 && objects[0] != null ? objects[0].toString() : "";
        mTitleTextView.setText(mTitle);
        return true;
    }

    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mPaused = false;
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
        showControls();
    }

    public void onVideoPause() {
        mVideoView.pause();
        mPaused = true;
    }

    public void onVideoResume() {
        if (mPaused) {
            mPaused = false;
            mVideoView.start();
        }
    }

    public void release() {
        removeCallbacks(mDismissControl);
        mVideoView.stopPlayback();
    }
}
