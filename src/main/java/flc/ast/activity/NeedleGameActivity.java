/*
 * Runs the needle game screen on top of a JfczView. Once the view reports how many points it can
 * hold through the init listener, a JfczLevelDataProvider is created and updateLevelData loads the
 * level in the static curLevel, resetting the view's point lists, speeds and rotation. The next
 * and previous buttons move curLevel and reload it. The pause button freezes and resumes every
 * point animation by saving and restoring its play time. Loading a level stores it under KEY_LEVEL
 * as the highest one reached, which the level picker reads, and the view's success and fail
 * callbacks open the matching dialog.
 */
package flc.ast.activity;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.jfcz.JfczLevelData;
import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.JfczView;
import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityNeedleGameBinding;
import flc.ast.dialog.NeedleFailureDialog;
import flc.ast.dialog.NeedleSuccessDialog;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import java.util.Random;

import luby.ysyskj.helper.R;

import game.PointAnimator;
import game.PointBiu;

import stark.common.basic.utils.FastClickUtil;

public class NeedleGameActivity extends BaseAc<ActivityNeedleGameBinding> {

    /**
     * Preference key for the highest level reached; NeedlePassActivity reads the same key to
     * decide which tiles are open.
     */
    public static final String KEY_LEVEL = "key_level";

    /**
     * Shared store that both this screen and NeedlePassActivity use for KEY_LEVEL.
     */
    public static PrefsManager mSpUtils = PrefsManager.get("jfcz");

    /**
     * True while the pause button would pause the game, false while it would resume it;
     * updateLevelData sets it back to true.
     */
    private boolean mClickPause = true;

    /**
     * Static so the level picker can set it before starting this screen; updateLevelData steps it
     * back by one when the requested level has no data.
     */
    public static int curLevel = 1;

    /**
     * Only ever raises the stored level: replaying level 2 after reaching 5 leaves 5 stored, so no
     * tile gets locked again.
     */
    private void saveLevel(int level) {
        if (level > mSpUtils.prefs.getInt(KEY_LEVEL, 1)) {
            mSpUtils.prefs.edit().putInt(KEY_LEVEL, level).apply();
        }
    }

    /**
     * Created only in the JfczInitListener callback; updateLevelData dereferences it, so it must
     * not run before that callback.
     */
    private JfczLevelDataProvider mLevelDataProvider;
    /**
     * Returns false without touching the view when the provider has no data for the level, and
     * true once the level is loaded and saved.
     */
    public final boolean updateLevelData(int level) {
        JfczLevelData levelData = mLevelDataProvider.getLevelData(level);
        if (levelData == null) {
            // Undoes the increment made by clickNextLevel, so pressing next past the last level
            // leaves curLevel on the last valid one.
            --curLevel;
            ToastUtils.showShort(R.string.no_more_pass_hint);
            return false;
        }
        JfczView jfczView = mDataBinding.jfczView;
        int initCount = levelData.initCount;
        int restCount = levelData.restCount;
        // Checked before any view field changes, so a bad level throws while the current game is
        // still intact.
        if (restCount <= 0) {
            throw new IllegalArgumentException("setCount: the param restCount must be greater than 0.");
        }
        jfczView.initCount = initCount;
        jfczView.restCount = restCount;
        // All four point lists are emptied before initPoints so that no point from the previous
        // level carries over.
        jfczView.circlePoints.clear();
        jfczView.biuPoints.clear();
        jfczView.restPoints.clear();
        jfczView.movingPoints.clear();
        jfczView.running = true;
        // A new level starts running, so the pause button goes back to pausing.
        mClickPause = true;
        mDataBinding.pauseButton.setImageResource(R.drawable.akais);
        // pick a random rotation direction for the new level
        jfczView.rotateDirection = new Random().nextInt(2) == 1 ? 1 : -1;
        jfczView.initPoints();
        // Rotation is started here only when the view already has a radius; at zero the view has
        // not been sized yet.
        if (jfczView.radius > 0.0F) {
            jfczView.startRotate(false);
        }
        mDataBinding.jfczView.setRotateSpeed(levelData.rotateSpeed);
        mDataBinding.jfczView.setBiuSpeed(levelData.biuSpeed);
        mDataBinding.levelText.setText("第 " + level + " 关");
        // Because loading saves the level, moving forward with the next button also unlocks that
        // level in the picker.
        saveLevel(level);
        return true;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_needle_game;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mSoundManager=SoundManager.getInstance();
        // hasSound mirrors the shared audio_selector flag, which both this screen and the level
        // picker toggle.
        hasSound = PrefsManager.getDefault().prefs.getBoolean("audio_selector", false);
        mDataBinding.audioButton.setSelected(hasSound);
        mDataBinding.audioButton.setOnClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        // The first level is loaded only from this callback, once the view knows how many points
        // fit. A later re-init passes the new maxCount to the existing provider and reloads
        // curLevel.
        mDataBinding.jfczView.setInitListener(new JfczInitListener() {
            @Override
            public void onInit(int maxCount) {
                if (mLevelDataProvider == null) {
                    mLevelDataProvider = new JfczLevelDataProvider(maxCount);
                }
                mLevelDataProvider.setMaxPointCount(maxCount);
                updateLevelData(curLevel);
            }
        });

        mDataBinding.jfczView.setOnGameFinishedListener(new OnGameFinished() {
            @Override
            public void onSuccess() {
                showSuccessDialog();
            }

            @Override
            public void onFail() {
                showFailureDialog();
            }
        });

        // Only logs the finished point's index; no game state changes here.
        mDataBinding.jfczView.setOnPointBiuFinishedListener(new OnPointBiuFinished() {
            @Override
            public void onPointFinished(int index) {

                Log.i("NeedleGame", "onPointFinished: index = " + index);
            }
        });
        mDataBinding.pauseButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);
        mDataBinding.preButton.setOnClickListener(this);
    }
    
    private boolean hasSound;
    
    private SoundManager mSoundManager;


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // The sound check runs before the fast-click filter, so a rapid tap that is then ignored
        // still plays the click.
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector",false)) {
            mSoundManager.playClick();
        }
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPause:
                // The play time must be read before cancel, because the resume branch seeks back
                // to exactly that stored value; null animators are skipped in both lists.
                if (mClickPause) {
                    mClickPause = false;
                    JfczView jfczView = mDataBinding.jfczView;
                    jfczView.running = false;
                    // remember the play time of every running point animation and stop it
                    int size = jfczView.movingPoints.size();
                    for (int i = 0; i < size; i++) {
                        PointBiu point = jfczView.movingPoints.get(i);
                        PointAnimator animator = point.animator;
                        if (animator != null) {
                            animator.playTime = ((ValueAnimator) animator.valueAnimator).getCurrentPlayTime();
                            animator.valueAnimator.cancel();
                        }
                    }
                    int biuSize = jfczView.biuPoints.size();
                    for (int i = 0; i < biuSize; i++) {
                        PointBiu point = jfczView.biuPoints.get(i);
                        PointAnimator animator = point.animator;
                        if (animator != null) {
                            animator.playTime = ((ValueAnimator) animator.valueAnimator).getCurrentPlayTime();
                            animator.valueAnimator.cancel();
                        }
                    }
                    mDataBinding.pauseButton.setImageResource(R.drawable.azantinzjfcz);
                } else {
                    mClickPause = true;
                    JfczView jfczView = mDataBinding.jfczView;
                    jfczView.running = true;
                    // restart every point animation from the remembered play time
                    int size = jfczView.movingPoints.size();
                    for (int i = 0; i < size; i++) {
                        PointBiu point = jfczView.movingPoints.get(i);
                        PointAnimator animator = point.animator;
                        // start() is called first and setCurrentPlayTime then seeks to the stored
                        // time, so each point continues from where pausing left it.
                        if (animator != null) {
                            ((ValueAnimator) animator.valueAnimator).start();
                            ((ValueAnimator) animator.valueAnimator).setCurrentPlayTime(animator.playTime);
                        }
                    }
                    int biuSize = jfczView.biuPoints.size();
                    for (int i = 0; i < biuSize; i++) {
                        PointBiu point = jfczView.biuPoints.get(i);
                        PointAnimator animator = point.animator;
                        if (animator != null) {
                            ((ValueAnimator) animator.valueAnimator).start();
                            ((ValueAnimator) animator.valueAnimator).setCurrentPlayTime(animator.playTime);
                        }
                    }
                    mDataBinding.pauseButton.setImageResource(R.drawable.akais);
                }
                break;
            case R.id.ivNext:
                clickNextLevel();
                break;
            case R.id.ivBefore:
                clickPreLevel();
                break;
            case R.id.ivAudio:
                // Flips the flag and persists it, so the next onClick sound check and the other
                // screens see the new value.
                hasSound = !hasSound;
                mDataBinding.audioButton.setSelected(hasSound);
                PrefsManager.getDefault().prefs.edit().putBoolean("audio_selector",hasSound).apply();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * There is no upper bound here; updateLevelData steps curLevel back when the provider has no
     * such level.
     */
    private void clickNextLevel() {
        ++curLevel;
        updateLevelData(curLevel);
    }

    private void clickPreLevel() {
        // Level 1 is the floor: going below it only shows a toast and leaves curLevel unchanged.
        if (curLevel > 1) {
            --curLevel;
            updateLevelData(curLevel);
        }else {
            ToastUtils.showShort(R.string.no_pre_pass_hint);
        }
    }

    private void showFailureDialog() {
        NeedleFailureDialog failureDialog = new NeedleFailureDialog(mContext);
        failureDialog.setListener(new NeedleGameFailureListener(this));
        failureDialog.show();
    }

    private void showSuccessDialog() {
        NeedleSuccessDialog successDialog = new NeedleSuccessDialog(mContext);
        successDialog.setListener(new NeedleGameSuccessListener(this));
        successDialog.show();
    }

    /**
     * Listener handed to the failure dialog, keeping a reference to this activity.
     */
    public static class NeedleGameFailureListener implements NeedleFailureDialog.NeedleFailureListener {
        public final NeedleGameActivity activity;

        NeedleGameFailureListener(NeedleGameActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Listener handed to the success dialog, keeping a reference to this activity.
     */
    public static class NeedleGameSuccessListener implements NeedleSuccessDialog.NeedleSuccessListener {
        public final NeedleGameActivity activity;

        NeedleGameSuccessListener(NeedleGameActivity activity) {
            this.activity = activity;
        }
    }
}
