/*
 * Runs one spot-the-difference round for the level in sLevel: diffContainer shows the DiffImage,
 * rvList shows one item per difference, and a 120-second countdown runs on the main-thread
 * Handler. Each difference found moves the highlight forward one item. Finding all of them stops
 * the countdown and shows the success dialog, and reaching zero shows the failure dialog.
 * updateContent resets the count, the highlight and the timer for any image, and nextLevel picks
 * the next image and passes it to updateContent.
 */
package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffImgContainer;
import com.valtaza.finddiff.lib.DiffRect;

import flc.ast.BaseAc;
import flc.ast.adapter.DiffItemAdapter;
import flc.ast.databinding.ActivityFindDefDetailBinding;
import flc.ast.dialog.FindFailureDialog;
import flc.ast.dialog.FindSuccessDialog;

import app.media.seek.LevelManager;

import util.PrefsManager;

import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 找不同详情
 */
public class FindDefDetailActivity extends BaseAc<ActivityFindDefDetailBinding> {

    /**
     * Created once and reused for every level; selectedIndex is the index of the last found item,
     * or -1 before any.
     */
    private DiffItemAdapter diffItemAdapter;


    /**
     * Level index to show, read by initView. nextLevel moves it forward or resets it to 0.
     */
    public static int sLevel;

    /**
     * Seconds left in the current round.
     */
    private int mCountDownTime = INIT_TIME;//倒计时记录
    private static final int INIT_TIME = 120;//固定时间120

    /**
     * 已经找到的个数
     */
    private int mFoundCount = -1;

    /**
     * 倒计时
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isCountDownTaskRunning = false;
    private boolean needCountDownTaskOnResume = false;
    /**
     * Ticks once per second. startCountDownTask posts it at once, so from 120 the first tick shows
     * 119. About 119 seconds later the count reaches 0, the failure dialog opens and nothing is
     * posted again.
     */
    private Runnable taskCountDown = new Runnable() {
        @Override
        public void run() {
            // 1 更新时间
            mCountDownTime--;
            if (mCountDownTime <= 0) {
                isCountDownTaskRunning = false;
                showFailureDialog();
                return;
            } else {
                mDataBinding.tvCountDownTime.setText(TimeUtil.getMmss(mCountDownTime * 1000));
            }
            // 2 循环startCountDown;
            mHandler.postDelayed(this, 1000);

        }
    };

    /**
     * All setup happens in initView.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);

        mDataBinding.ivBack.setOnClickListener(this);
        LevelManager levelManager = LevelManager.getInstance();
        DiffImage diffImage = levelManager.getDiffImage(sLevel);
        // Created before updateContent because updateContent attaches it to rvList.
        diffItemAdapter = new DiffItemAdapter();
        updateContent(diffImage);

        mDataBinding.diffContainer.setListener(new DiffImgContainer.IListener() {
            @Override
            public void onFindOneDiff(DiffRect rect, boolean isAllDiffFound) {
                // The count starts at -1, so the first find makes it 0 and highlights item 0, the
                // second highlights item 1, and so on.
                mFoundCount++;
                diffItemAdapter.selectedIndex = mFoundCount;
                diffItemAdapter.notifyDataSetChanged();
                // The container reports when the last difference is found; the count itself is not
                // compared here.
                if (isAllDiffFound) {
                    //停止倒计时，恭喜通过！
                    stopCountDownTask();
                    showSuccessDialog();
                }
            }

            @Override
            public void onTouchSame() {
            }
        });

        mDataBinding.ivPrompt.setOnClickListener(this);
    }

    /**
     * Moves to the next level. If sLevel has reached the saved progress, LevelManager's level moves
     * up to it and is saved. When no later image exists, the progress resets to 0 and the first
     * image is shown. Below the saved progress, the image at sLevel is replayed.
     */
    public final void nextLevel() {
        sLevel++;
        DiffImage diffImage = null;
        // With no saved progress the default -1 makes any sLevel reach this branch, so the first
        // play always saves its level.
        int curLevel = PrefsManager.get("diffLevel").prefs.getInt("key_cur_level", -1);
        if (sLevel >= curLevel) {
            // advance and save the current level if a next image exists
            LevelManager levelManager = LevelManager.getInstance();
            List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
            // Advances only if an image exists at sLevel. With 5 images, sLevel 3 is saved, but
            // sLevel 5 falls through to the reset.
            if (diffImages != null && diffImages.size() != 0 && sLevel < diffImages.size()) {
                levelManager.curLevel = sLevel;
                levelManager.prefs.prefs.edit().putInt("key_cur_level", levelManager.curLevel).apply();
                diffImage = diffImages.get(levelManager.curLevel);
            }
            // Reached when sLevel is past the last image or the image list is empty or null.
            if (diffImage == null) {
                // no next image: start again from the first one
                LevelManager resetManager = LevelManager.getInstance();
                resetManager.curLevel = 0;
                resetManager.prefs.prefs.edit().putInt("key_cur_level", 0).apply();
                sLevel = 0;
                List<DiffImage> firstImages = DiffDataProvider.getDiffImages();
                // If the list is empty even at level 0, diffImage stays null and the toast below
                // is shown.
                if (firstImages != null && firstImages.size() != 0 && sLevel < firstImages.size()) {
                    diffImage = firstImages.get(sLevel);
                }
            }
        } else {
            // A level below the saved progress is replayed without changing what is saved.
            List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
            if (diffImages != null && diffImages.size() != 0 && sLevel < diffImages.size()) {
                diffImage = diffImages.get(sLevel);
            }
        }
        // Only reached when no image could be loaded at all.
        if (diffImage == null) {
            ToastUtils.showShort(R.string.pass_all);
            return;
        }
        updateContent(diffImage);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.ivPrompt) {
                // Hinting is left to the container.
                clickPrompt();
            } else {
                super.onClick(v);
            }
        }
    }

    private void clickPrompt() {
        mDataBinding.diffContainer.prompt();
    }

    private void showFailureDialog() {
        FindFailureDialog findFailureDialog = new FindFailureDialog(mContext);
        // The listener holds the activity so the dialog's callbacks can reach it.
        findFailureDialog.setListener(new FindDefDetailFailureListener(this));
        findFailureDialog.show();
    }

    private void showSuccessDialog() {
        FindSuccessDialog findSuccessDialog = new FindSuccessDialog(mContext);
        findSuccessDialog.setListener(new FindDefDetailSuccessListener(this));
        findSuccessDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_find_def_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so it cannot fire after the activity is gone.
        stopCountDownTask();
    }

    private void startCountDownTask() {
        // Clearing first keeps a single tick chain; without it a restart would add a second chain
        // and the time would drop two seconds per second.
        mHandler.removeCallbacks(taskCountDown);
        mHandler.post(taskCountDown);
        isCountDownTaskRunning = true;
    }

    private void stopCountDownTask() {
        mHandler.removeCallbacks(taskCountDown);
        isCountDownTaskRunning = false;
    }

    public final void updateContent(DiffImage diffImage) {
        mDataBinding.diffContainer.setDiffImage(diffImage);

        // One column per difference, so the items fill a single row; for example, 5 differences
        // give 5 columns.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, diffImage.diffPoints.size());
        mDataBinding.rvList.setLayoutManager(layoutManager);

        mDataBinding.rvList.setAdapter(diffItemAdapter);
        diffItemAdapter.setList(diffImage.diffPoints);
        // Clears the highlight and the count together so the next find highlights item 0 again.
        diffItemAdapter.selectedIndex = -1;
        mFoundCount = -1;
        diffItemAdapter.notifyDataSetChanged();

        // Displayed levels count from 1, so sLevel 0 shows as 1.
        mDataBinding.tvPass.setText(getString(R.string.riddle_index_fmt, sLevel + 1));

        //每当切换一个新题的时候，选择重置倒计时，重新开始计时
        mCountDownTime = INIT_TIME;
        startCountDownTask();
    }

    /**
     * Binds a failure dialog to this activity.
     */
    public static class FindDefDetailFailureListener implements FindFailureDialog.FindFailureListener {
        public final FindDefDetailActivity activity;

        FindDefDetailFailureListener(FindDefDetailActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Binds a success dialog to this activity.
     */
    public static class FindDefDetailSuccessListener implements FindSuccessDialog.FindSuccessListener {
        public final FindDefDetailActivity activity;

        FindDefDetailSuccessListener(FindDefDetailActivity activity) {
            this.activity = activity;
        }
    }
}
