/*
 * Turns one chosen audio file into a voice-changed copy: it converts the file to WAV if needed,
 * applies a tone with FmodSound, applies pitch and tempo with EpEditor, and plays the result.
 * initData starts the chain: convert2Wav feeds changeVoice, whose success calls executeTransform,
 * whose success stores mVocalSoundPath and plays it. The static fields sAudioPath, sAudioType and
 * sChooseIndex are read when data loads, so they must hold the input before the screen starts. The
 * tone and speed panel reruns changeVoice from mOriginalPath, and the save button copies
 * mVocalSoundPath out.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import a.ProgressValueUtil;

import android.Manifest;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.demon.fmodsound.FmodSound;

import flc.ast.BaseAc;
import flc.ast.adapter.VocalAdapter;
import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.ActivityChangeVoiceBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;
import stark.common.basic.utils.WorkPathUtil;

public class ChangeVoiceActivity extends BaseAc<ActivityChangeVoiceBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Input file read by convert2Wav; its extension decides whether a format conversion runs
     * first.
     */
    public static String sAudioPath;
    /**
     * Tone type used for the first changeVoice call, before the user picks anything in the list.
     */
    public static int sAudioType;
    /**
     * Initial list position selected in getVoiceData. The confirm button later reads the item at
     * this position, so it must fall within the six entries.
     */
    public static int sChooseIndex;
    /**
     * Stays null until convert2Wav sets it, and the tone panel always starts again from this WAV,
     * so repeated confirms don't stack effects on earlier output.
     */
    public String mOriginalPath;  // 最初wav的路径
    private VocalAdapter mVocalSoundAdapter;
    private List<VocalSoundBean> mVocalSoundBeanList = new ArrayList<>();
    private AudioPlayerImpl mAudioPlayer;
    /**
     * Null until executeTransform succeeds. saveAudioFile refuses to copy while it is null, and
     * onDestroy deletes the file it names.
     */
    public String mVocalSoundPath;

    // 转换后的调速、调调pitch
    private float mSpeed = 1f;
    private float mPitch = 1f;

    @Override
    public int onCreate() {
        return R.layout.activity_change_voice;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is built in initView, so this assumes initView ran; the delete that follows
        // removes only the work-path output, never a copy made by saveAudioFile.
        mAudioPlayer.stop();
        FileUtils.delete(mVocalSoundPath);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.abfz);
                    Glide.with(mDataBinding.ivWave.getContext()).load(R.drawable.record1).into(mDataBinding.ivWave);
                } else {
                    // Once the activity is finishing, the not-playing branch skips its icon and
                    // image updates.
                    if (isFinishing()) return;
                    mDataBinding.ivPlay.setImageResource(R.drawable.azantz);
                    Glide.with(mDataBinding.ivWave.getContext()).load(R.drawable.aluzhibol).into(mDataBinding.ivWave);
                }
            }

            @Override
            public void onUpdatePlayTime(int progress, int max) {

            }
        });
        // The max of 15 here must match the step count passed to progress2value for sbSpeed, or
        // the label and the player would get a different speed than the thumb shows.
        mDataBinding.sbSpeed.setMax(15);
        mDataBinding.sbSpeed.setProgress(ProgressValueUtil.speedToProgress(mSpeed));
        mDataBinding.tvCount1.setText(String.format("%.1f", mSpeed));

        // Likewise 19 here pairs with the step count used for sbAdjust in onProgressChanged.
        mDataBinding.sbAdjust.setMax(19);
        mDataBinding.sbAdjust.setProgress(ProgressValueUtil.pitchToProgress(mPitch));
        mDataBinding.tvCount2.setText(String.format("%.1f", mPitch));

        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mVocalSoundAdapter = new VocalAdapter();
        mDataBinding.rvAudio.setAdapter(mVocalSoundAdapter);
        // Item clicks and view clicks route back through this activity's onItemClickCallback and
        // onClick.
        mVocalSoundAdapter.setOnItemClickListener(this);
        mDataBinding.llAudioSet.setOnClickListener(this);
        mDataBinding.ivRole.setOnClickListener(this);
        mDataBinding.ivSet.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivCancel.setOnClickListener(this);
        mDataBinding.llBack.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

        mDataBinding.sbAdjust.setOnSeekBarChangeListener(this);
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(this);
    }

    /**
     * 拖动修改pitch/速度
     *
     * @param seekBar seekBar
     * @param progress 进度
     * @param fromUser 是否用户拖动
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sbAdjust:
                if (!fromUser) return;
                // Only user drags change mPitch, so programmatic progress changes leave the field
                // alone. The new value goes straight to the player for a live preview, and it is
                // written into a file only on the next confirm.
                mPitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2f, 19);
                mDataBinding.tvCount2.setText(String.format("%.1f", mPitch));
                if (mAudioPlayer != null) {
                    mAudioPlayer.setPitch(mPitch);
                }
                break;
            case R.id.sbSpeed:
                if (!fromUser) return;
                // Same rule as pitch: the bounds 0.5 and 2 with 15 steps match setMax in initView,
                // and the file is regenerated only on confirm.
                mSpeed = ProgressConvertUtil.progress2value(progress, 0.5f, 2f, 15);
                mDataBinding.tvCount1.setText(String.format("%.1f", mSpeed));
                if (mAudioPlayer != null) {
                    mAudioPlayer.setSpeed(mSpeed);
                }
                break;
            case R.id.sbVolume:
                mDataBinding.tvCount3.setText(progress + "%");
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            // Saving waits for write permission. When the permission is asked for, saveAudioFile
            // runs only from onGranted, so a refusal saves nothing.
            if (!com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        reqPermissionDesc(getString(R.string.permission_hint1)).
                        callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                saveAudioFile();
                            }
                        }).request();
            } else {
                saveAudioFile();
            }
        }
    }

    /**
     * 处理调调、调速
     *
     * @param audioPath 音频路径
     */
    private void executeTransform(String audioPath) {
        EpAudio audio = new EpAudio(audioPath);
        audio.setPitch(mPitch);
        audio.setTempo(mSpeed);
        String musicName = FileUtils.getFileNameNoExtension(audioPath);
        String format = FileUtils.getFileExtension(audioPath);
        // Example: for input tmpVocal.wav, musicName is "tmpVocal" and format is "wav", so the
        // output keeps the .wav extension, with the suffix string between name and dot.
        String outPath = WorkPathUtil.generateAudioFilePathByName(musicName + getString(R.string.ae_chg_pitch_speed) + "." + format);
        // This dialog is dismissed by onFailure or by accept, so every finished transform closes
        // it.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                EpEditor.audioExec(audio, outPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        emitter.onNext(outPath);
                    }

                    @Override
                    public void onFailure() {
                        // On failure nothing is emitted, so accept never runs: mVocalSoundPath
                        // keeps its earlier value and the player keeps its current file.
                        dismissDialog();
                        ToastUtils.showShort(R.string.change_failure_text);
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.convert_success);
                // This path becomes what saveAudioFile copies and what onDestroy deletes.
                mVocalSoundPath = outPath;
                // Pitch and speed are already in the file, so the player plays it as it is.
                mAudioPlayer.setPitch(1f);
                mAudioPlayer.setSpeed(1f);
                mAudioPlayer.play(outPath);
            }
        });
    }

    /**
     * 更改音色
     */
    private void changeVoice(String originPath, int type) {
        // A fixed name under /tmpVocal, shared by every call.
        String tmpPath = FileUtil.generateFilePathByName("/tmpVocal", "tmpVocal.wav");
        RxUtil.create(new RxUtil.Callback<Integer>() {
            @Override
            public void doBackground(ObservableEmitter<Integer> e) {
                // Every tone change writes the same tmpVocal.wav, overwriting the previous
                // intermediate file. mVocalSoundPath keeps naming the file being previewed until
                // the transform of this one succeeds.
                e.onNext(FmodSound.INSTANCE.saveSound(originPath, type, tmpPath));
            }

            @Override
            public void accept(Integer ret) {
                // This closes the dialog shown by the caller; on success executeTransform opens
                // its own.
                dismissDialog();
                // A nonzero result from saveSound shows the failure. No transform runs and nothing
                // new is played.
                if (ret == 0) { // 成功之后，进行变速、变调
                    // The tone file is passed on, so pitch and tempo are applied on top of the
                    // tone, and the current mPitch and mSpeed are read at that moment.
                    executeTransform(tmpPath);
                } else {
                    ToastUtils.showShort(R.string.change_failure_text);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped here before any case runs, so a double tap on confirm
        // can't start two transforms at once.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivCancel:
                // Cancel only hides the panel and clears both tabs; pitch and speed values changed
                // by the sliders stay in the fields.
                mDataBinding.llModify.setVisibility(View.GONE);
                mDataBinding.ivRole.setSelected(false);
                mDataBinding.ivSet.setSelected(false);
                break;
            case R.id.ivConfirm:
                showDialog(getString(R.string.handle_text));
                // Uses the list selection, not sAudioType, and always starts from mOriginalPath.
                // showDialog is shown here because changeVoice dismisses a dialog it did not open.
                changeVoice(mOriginalPath, mVocalSoundAdapter.getItem(mVocalSoundAdapter.selectedPosition).getVocalSoundType());
                break;
            case R.id.ivRole:
                mDataBinding.ivRole.setSelected(true);
                mDataBinding.ivSet.setSelected(false);
                mDataBinding.rvAudio.setVisibility(View.VISIBLE);
                mDataBinding.llAudioSet.setVisibility(View.GONE);
                mDataBinding.llModify.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSet:
                mDataBinding.ivRole.setSelected(false);
                mDataBinding.ivSet.setSelected(true);
                mDataBinding.rvAudio.setVisibility(View.GONE);
                mDataBinding.llAudioSet.setVisibility(View.VISIBLE);
                mDataBinding.llModify.setVisibility(View.VISIBLE);
                break;
            case R.id.llBack:
                onBackPressed();
                break;
            case R.id.ivPlay:
                // Pause and resume act on whatever file executeTransform last played.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void initData() {
        // The list must be filled before the conversion chain starts, because the confirm path
        // reads adapter items by position.
        getVoiceData();
        convert2Wav();
        // Matches the first tab's content being shown, the tone list.
        mDataBinding.ivRole.setSelected(true);
    }

    private void convert2Wav() {
        // This dialog stays up through the conversion and is closed later by changeVoice's accept
        // or by the failure branch below.
        showDialog(getString(R.string.handle_text));

        String extension = FileUtils.getFileExtension(sAudioPath);
        // The comparison ignores case. Example: "clip.WAV" gives "WAV" and is used as is, while
        // "song.mp3" gives "mp3" and goes through conversion.
        if (extension.equalsIgnoreCase("wav")) {
            // 已经是wav，直接更改音色
            mOriginalPath = sAudioPath;
            changeVoice(mOriginalPath, sAudioType);
            return;
        } else {
            // A new WAV path under /tmpVocal receives the converted copy, and it becomes the base
            // for every later tone change.
            mOriginalPath = FileUtil.generateFilePath("/tmpVocal", AudioFormat.WAV.getSuffix());
        }

        // The conversion blocks, so it runs in the background and its result comes back here.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                EpEditor.audioFormatConvert(sAudioPath, mOriginalPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        emitter.onNext(true);
                    }

                    @Override
                    public void onFailure() {
                        // Failure still emits, unlike executeTransform, so accept always runs and
                        // can leave the screen.
                        emitter.onNext(false);
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
            }

            @Override
            public void accept(Boolean success) {
                if (success) {
                    changeVoice(mOriginalPath, sAudioType);
                    return;
                }
                dismissDialog();
                ToastUtils.showShort(R.string.convert_fail);
                // Without a WAV base the tone panel has nothing to work on, so the screen closes.
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Selection only; no processing happens until the confirm button is pressed.
        mVocalSoundAdapter.selectedPosition = position;
        mVocalSoundAdapter.notifyDataSetChanged();
    }

    private void getVoiceData() {
        String[] strings = getResources().getStringArray(R.array.vocal_sound_list);
        // Each entry's third argument is the type later passed to FmodSound in changeVoice. The
        // order sets the positions that sChooseIndex and selectedPosition refer to.
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.ali, R.drawable.aluilins, 3, strings[0]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.acx, R.drawable.acxds, 2, strings[1]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.ahh, R.drawable.ahhzs, 6, strings[2]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.agx, R.drawable.aymgx, 1, strings[3]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.akb, R.drawable.akbgg, 7, strings[4]));
        mVocalSoundBeanList.add(new VocalSoundBean(R.drawable.akl, R.drawable.klzs, 5, strings[5]));
        mVocalSoundAdapter.setList(mVocalSoundBeanList);

        // Restores the caller's choice so the highlighted item matches the tone first applied.
        mVocalSoundAdapter.selectedPosition = sChooseIndex;
        mVocalSoundAdapter.notifyDataSetChanged();
    }

    private void saveAudioFile() {
        // No tone change has succeeded yet, so there is nothing to save.
        if (mVocalSoundPath == null) {
            ToastUtils.showShort(R.string.change_failure_text);
            return;
        }
        // Example: a processed file ending in .wav gives suffix ".wav", so the saved copy keeps
        // the same format.
        String suffix = "." + FileUtils.getFileExtension(mVocalSoundPath);
        String outPath = FileUtil.generateFilePath("/appVocal", suffix);
        // This is a copy into /appVocal. The work-path file is still deleted in onDestroy, which
        // follows the back navigation below.
        FileP2pUtil.copyToPrivate(UriUtil.file2Uri(mContext, FileUtils.getFileByPath(mVocalSoundPath)), outPath);
        ToastUtils.showShort(R.string.save_success_hint);
        onBackPressed();
    }
}
