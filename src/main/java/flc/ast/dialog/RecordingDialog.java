/*
 * Bottom-anchored dialog that drives the shared AudioRecorder from getInstance to record a clip,
 * then hands the output path to a RecordingListener. initView registers mStateListener, and the
 * recorder's state notifications start or stop mTaskUpdateTime, which redraws the elapsed time
 * every second. The init layout checks the permissions, or requests them, and starts recording.
 * The star layout toggles pause and resume. Confirm stops and reports the file once the duration
 * is valid, and cancel discards it. The public icon and name fields must be set before the dialog
 * is shown, because initView reads them.
 */
package flc.ast.dialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.media.recorder.RecorderState;

import flc.ast.databinding.DialogRecordingStyleBinding;

import luby.ysyskj.helper.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import recorder.AudioRecorder;
import recorder.RecorderListener;

public class RecordingDialog extends BaseSmartDialog<DialogRecordingStyleBinding> implements View.OnClickListener {
    public int icon;
    public String name;
    /**
     * True while the next star tap should pause and false while it should resume; it flips only
     * when the recorder is in the matching state.
     */
    private boolean mClickPause = true;
    private Handler mHandler;
    private RecordingListener listener;

    private AudioRecorder mAudioRecorder;

    private void startRecording() {
        // Starts only from IDLE; in any other state the call cancels the recorder instead.
        if (mAudioRecorder.state == RecorderState.IDLE) {
            mDataBinding.initLayout.setVisibility(View.INVISIBLE);
            mDataBinding.starLayout.setVisibility(View.VISIBLE);
            mAudioRecorder.start();
            // Shows the recording animation and hides the paused image, reversing the layout that
            // initView sets up.
            Glide.with(getContext()).load(R.drawable.record1).into(mDataBinding.recordImage);
            mDataBinding.pauseImage.setVisibility(View.INVISIBLE);
            mDataBinding.recordImage.setVisibility(View.VISIBLE);
        } else {
            mAudioRecorder.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        RecorderState recordingState = RecorderState.RECORDING;
        RecorderState pauseState = RecorderState.PAUSE;
        int id = v.getId();
        if (id == R.id.ivCancel) {
            mAudioRecorder.cancel();
            // Unregistered so the shared recorder no longer drives this dialog's timer after it
            // closes.
            mAudioRecorder.listeners.remove(mStateListener);
            dismiss();
        } else if (id == R.id.ivConfirm) {
            // When the take is too short, the recorder keeps running and a toast names the limit
            // in whole seconds: a maxDuration of 60000 ms shows 60.
            if (mAudioRecorder.hasValidDuration()) {
                mAudioRecorder.stop();
                synchronized (mAudioRecorder.listeners) {
                    if (mAudioRecorder.listeners.contains(mStateListener)) {
                        // Removed before the caller is notified, so later recorder events do not
                        // drive this dialog's timer.
                        mAudioRecorder.listeners.remove(mStateListener);
                    }
                }
                if (listener != null) {
                    listener.onRecordFinished(mAudioRecorder.outputPath);
                }
                dismiss();
            } else {
                ToastUtils.d(getContext().getString(R.string.record_time_tips) + mAudioRecorder.maxDuration / 1000 + getContext().getString(R.string.second_name));
            }
        } else if (id == R.id.llInit) {
            // Both permissions must be granted. Otherwise a request runs, recording starts only
            // from onGranted, and the return stops it from starting before the answer.
            if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .reqPermissionDesc(getContext().getString(R.string.permission_hint)).callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startRecording();
                            }
                        }).request();
                return;
            }
            startRecording();
        } else if (id == R.id.llStar) {
            if (mClickPause) {
                if (mAudioRecorder.state == recordingState) {
                    mClickPause = false;
                    mDataBinding.starIcon.setImageResource(R.drawable.acxluz);
                    // MediaRecorder can only pause from API 24 on
                    if (mAudioRecorder.mediaRecorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (mAudioRecorder.state == recordingState) {
                            long recordedDuration = mAudioRecorder.recordedDuration;
                            // Adds the segment that just ended to the running total: a
                            // segmentStartTime of 10,000, a current time of 13,500 and 2,000
                            // already recorded give 5,500 ms.
                            mAudioRecorder.recordedDuration = System.currentTimeMillis() - mAudioRecorder.segmentStartTime + recordedDuration;
                            // This notification makes mStateListener remove the timer before the
                            // recorder pauses.
                            mAudioRecorder.notifyStateChanged(pauseState);
                        }
                        mAudioRecorder.mediaRecorder.pause();
                        mAudioRecorder.state = pauseState;
                    }
                    mDataBinding.recordImage.setVisibility(View.INVISIBLE);
                    mDataBinding.pauseImage.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(R.drawable.awushengyzhuangtai).into(mDataBinding.pauseImage);
                }
            } else {
                if (mAudioRecorder.state == pauseState) {
                    mClickPause = true;
                    mDataBinding.starIcon.setImageResource(R.drawable.aluzz);
                    // MediaRecorder can only resume from API 24 on
                    if (mAudioRecorder.mediaRecorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (mAudioRecorder.state == pauseState) {
                            // A new segment starts now, so time spent paused is not counted; the
                            // RECORDING notification then restarts the timer.
                            mAudioRecorder.segmentStartTime = System.currentTimeMillis();
                            mAudioRecorder.notifyStateChanged(recordingState);
                        }
                        mAudioRecorder.mediaRecorder.resume();
                        mAudioRecorder.state = recordingState;
                    }
                    Glide.with(getContext()).load(R.drawable.record1).into(mDataBinding.recordImage);
                    mDataBinding.pauseImage.setVisibility(View.INVISIBLE);
                    mDataBinding.recordImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public RecordingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recording_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        mHandler = new Handler();
        mAudioRecorder = AudioRecorder.getInstance();
        // Registered once per initView. It is removed again on cancel or a valid confirm.
        mAudioRecorder.addListener(mStateListener);


        // icon must be a drawable resource id. Setting bounds from its minimum size is what lets
        // setCompoundDrawables draw it above the title.
        Drawable drawable = getContext().getResources().getDrawable(icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mDataBinding.titleText.setCompoundDrawables(null, drawable, null, null);
        mDataBinding.titleText.setText(name);

        mDataBinding.cancelIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
        mDataBinding.initLayout.setOnClickListener(this);
        mDataBinding.starLayout.setOnClickListener(this);

        Glide.with(getContext()).load(R.drawable.awushengyzhuangtai).into(mDataBinding.pauseImage);
        mDataBinding.recordImage.setVisibility(View.INVISIBLE);
    }


    /**
     * Runs on the handler created in initView and reposts itself every 1000 ms until removed. It
     * switches the confirm image once the elapsed time reaches maxDuration.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            String timeStr = TimeUtil.getMmss(mAudioRecorder.getElapsedTime());
            if (mAudioRecorder.getElapsedTime() >= mAudioRecorder.maxDuration) {
                mDataBinding.confirmIcon.setImageResource(R.drawable.aquedann);
            } else {
                mDataBinding.confirmIcon.setImageResource(R.drawable.aquedd);
            }
            mDataBinding.timeText.setText(timeStr);
            mHandler.postDelayed(this, 1000);
        }
    };
    /**
     * RECORDING posts the timer to run at once; any other state, pause included, removes it.
     */
    private final RecorderListener mStateListener = new RecorderListener() {
        @Override
        public void onStateChanged(RecorderState state) {
            if (state == RecorderState.RECORDING) {
                mHandler.post(mTaskUpdateTime);
            } else {
                mHandler.removeCallbacks(mTaskUpdateTime);
            }
        }
    };

    public void setListener(RecordingListener listener) {
        this.listener = listener;
    }

    /**
     * Installing a dismiss listener also cancels the shared recorder, so initView must already
     * have set mAudioRecorder.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        //reset
        mAudioRecorder.cancel();
    }

    /**
     * Receives the recorder's output path after a confirmed take of valid duration.
     */
    public interface RecordingListener {
        void onRecordFinished(String audioPath);
    }
}
