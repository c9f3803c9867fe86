/*
 * Plays the video for one guess-the-TV level and shows its answer options. The level index lives
 * in the static sCurPos, which the list screen sets. initData fills the answer adapter with that
 * level's options, the correct text and an empty selection, then prepares and starts a looping
 * player. Answer taps only record positions in the adapter, and a GuessAnswerHandler built on this
 * activity is set as the adapter's listener. The success and failure dialogs get small listener
 * objects that hold this activity. Passing a level advances sCurPos and the saved progress before
 * the success dialog opens, and nextPass then reloads the options, title and video for the new
 * index in place.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.guesstv1.lib.model.TvPlayBean;
import com.valtaza.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.BaseAc;
import flc.ast.adapter.GuessAnswerAdapter;
import flc.ast.databinding.ActivityGuessTvDetailBinding;
import flc.ast.dialog.GuessFailureDialog;
import flc.ast.dialog.GuessSuccessDialog;
import flc.ast.manager.SoundManager;

import util.PrefsManager;

import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.utils.FastClickUtil;

public class GuessTvDetailActivity extends BaseAc<ActivityGuessTvDetailBinding> implements VideoAllCallBack {

    /**
     * Index of the current level, shared through the class so the list screen can set it before
     * launch. It outlives this activity and keeps its last value.
     */
    public static int sCurPos;
    private List<TvPlayBean> mDataForGuessTvType;
    private GuessAnswerAdapter mGuessAnswerAdapter;
    /**
     * Assigned only in initData, which is why the lifecycle callbacks below check for null.
     */
    private StandardGSYVideoPlayer mVideoPlayer;
    private SoundManager mSoundManager;
    private boolean hasSound;

    @Override
    public void initData() {
        mDataForGuessTvType = TvPlayDataProvider.getDataForGuessTvVideo();
        // sCurPos must be a valid index into the video list here, because it is not range-checked.
        mGuessAnswerAdapter.setList(mDataForGuessTvType.get(sCurPos).getOptionList());
        mGuessAnswerAdapter.correctAnswer = getAnswerContent(sCurPos);
        // Selections left from a previous level are cleared so the new options start unmarked.
        mGuessAnswerAdapter.selectedPositions.clear();
        mGuessAnswerAdapter.notifyDataSetChanged();

        mVideoPlayer = mDataBinding.videoPlayer;
        mVideoPlayer.setVideoAllCallBack(this);
        //设置画面显示类型
        GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL);
        mVideoPlayer.getFullscreenButton().setVisibility(View.INVISIBLE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏控制ui
        mVideoPlayer.setDismissControlTime(1000);
        mVideoPlayer.setLooping(true);
        // The title is one-based: sCurPos 0 shows level 1.
        mDataBinding.tvTitle.setText(getString(R.string.guess_level_title, sCurPos + 1));
        // The true argument asks the player to cache while playing. The empty string is the title,
        // whose view is hidden above.
        mVideoPlayer.setUp(mDataForGuessTvType.get(sCurPos).getPath(), true, null, "");
        //开始播放
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        mSoundManager = SoundManager.getInstance();
        hasSound = PrefsManager.getDefault().prefs.getBoolean("audio_selector", false);
        mDataBinding.ivAudio.setSelected(hasSound);
        mDataBinding.ivAudio.setOnClickListener(this);

        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        mGuessAnswerAdapter = new GuessAnswerAdapter();
        mDataBinding.rvAnswer.setAdapter(mGuessAnswerAdapter);
        mGuessAnswerAdapter.setOnItemClickListener(this);
        mGuessAnswerAdapter.listener = new GuessAnswerHandler(this);
    }

    @Override
    public void onClick(View v) {
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivAudio:
                    hasSound = !hasSound;
                    mDataBinding.ivAudio.setSelected(hasSound);
                    PrefsManager.getDefault().prefs.edit().putBoolean("audio_selector", hasSound).apply();
                    break;
                case R.id.ivBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_guess_tv_detail;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (PrefsManager.getDefault().prefs.getBoolean("audio_selector", false)) {
            mSoundManager.playClick();
        }
        // Each option can be selected only once. Repeated taps on a selected row do nothing, and
        // only the tapped row is redrawn.
        if (!mGuessAnswerAdapter.selectedPositions.contains(position)) {
            mGuessAnswerAdapter.selectedPositions.add(position);
            mGuessAnswerAdapter.notifyItemChanged(position);
        }
    }

    public final void showErrorDialog() {
        GuessFailureDialog dialog = new GuessFailureDialog(mContext);
        dialog.setListener(new GuessTvFailureListener(this));
        dialog.show();
    }

    /**
     * Moves to the next level unless this is the last one, and only ever raises the saved
     * progress. At index 2 with 2 saved, sCurPos becomes 3 and 3 is stored. Replaying index 0 with
     * 5 saved gives 1, which is not stored, so progress never drops. The -1 default means any
     * advance is written when nothing is saved yet. On the last index nothing changes.
     */
    private void saveNextLevel() {
        if (sCurPos < mDataForGuessTvType.size() - 1) {
            sCurPos++;
            int localLevel = PrefsManager.get("diffLevel").prefs.getInt("key_cur_level", -1);
            if (sCurPos >= localLevel) {
                PrefsManager.get("diffLevel").prefs.edit().putInt("key_cur_level", sCurPos).apply();
            }
        }
    }

    /**
     * saveNextLevel runs first, so sCurPos already points at the next level when the dialog's
     * Next calls nextPass.
     */
    public final void showPassDialog() {
        saveNextLevel();
        GuessSuccessDialog dialog = new GuessSuccessDialog(mContext);
        dialog.setListener(new GuessTvSuccessListener(this));
        dialog.show();
    }

    public final void nextPass() {
        if (CollectionUtils.isEmpty(mDataForGuessTvType)) {
            return;
        }
        // saveNextLevel never moves sCurPos past the last index, so after the final level this
        // branch reloads that same level.
        if (sCurPos <= mDataForGuessTvType.size() - 1) {
            mGuessAnswerAdapter.setList(mDataForGuessTvType.get(sCurPos).getOptionList());
            mGuessAnswerAdapter.correctAnswer = getAnswerContent(sCurPos);
            mGuessAnswerAdapter.selectedPositions.clear();
            mGuessAnswerAdapter.notifyDataSetChanged();
            mDataBinding.tvTitle.setText(getString(R.string.guess_level_title, sCurPos + 1));
            // This reuses the player configured in initData, so nextPass needs initData to have
            // run first.
            mVideoPlayer.setUp(mDataForGuessTvType.get(sCurPos).getPath(), true, null, "");
            //开始播放
            mVideoPlayer.startPlayLogic();
        } else {
            ToastUtils.showShort(R.string.pass_success_hint);
        }
    }

    /**
     * Maps the level's content number to the matching option text: 1 to optiona, 2 to optionb, 3
     * to optionc and 4 to optiond. Any other number keeps the initial value. With content 3 the
     * answer is getOptionc().
     */
    private String getAnswerContent(int level) {
        String answerContent = "";
        int content = mDataForGuessTvType.get(level).getContent();
        switch (content) {
            case 1:
                answerContent = mDataForGuessTvType.get(level).getOptiona();
                break;
            case 2:
                answerContent = mDataForGuessTvType.get(level).getOptionb();
                break;
            case 3:
                answerContent = mDataForGuessTvType.get(level).getOptionc();
                break;
            case 4:
                answerContent = mDataForGuessTvType.get(level).getOptiond();
                break;
        }
        return answerContent;
    }

    /**
     * Of the player callbacks, only onPlayError acts; the rest are left empty.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // A failed video ends the level: a toast appears, then the screen closes.
        ToastUtils.showShort(getString(R.string.video_play_failure_hint));
        onBackPressed();
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }


    @Override
    public void onDestroy() {
        // The player is released after the superclass call. The null check covers a screen that
        // closes before initData has run.
        super.onDestroy();
        //释放播放器
        if (mVideoPlayer != null)
            mVideoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoPlayer != null)
            mVideoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        // Unlike the list screens, resuming here only resumes the video and does not rerun
        // initData, so the level is not reloaded.
        super.onResume();
        if (mVideoPlayer != null)
            mVideoPlayer.onVideoResume();
    }

    /**
     * Listener passed to the success dialog. It only carries this activity.
     */
    public static class GuessTvSuccessListener implements GuessSuccessDialog.GuessSuccessListener {
        public final GuessTvDetailActivity activity;

        public GuessTvSuccessListener(GuessTvDetailActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Listener passed to the failure dialog. Like the success listener, it only carries this
     * activity.
     */
    public static class GuessTvFailureListener implements GuessFailureDialog.GuessFailureListener {
        public final GuessTvDetailActivity activity;

        public GuessTvFailureListener(GuessTvDetailActivity activity) {
            this.activity = activity;
        }
    }
}
