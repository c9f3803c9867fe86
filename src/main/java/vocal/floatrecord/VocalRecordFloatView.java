/*
 * Floating overlay that records a short clip and applies voice effects, switching one window
 * between a small icon and an expanded panel. The window starts as the icon. A tap there starts
 * recording through toggleRecording, and a second tap stops it and opens the panel with a
 * horizontal list of effects. recorderListener drives a once-a-second timer while recording. When
 * recording ends it stores the clip path in audioPath, converting non-WAV output to WAV. The
 * listener classes read and write this view's public fields, so icon state, touch points, the
 * selection lock and layout params are shared between them.
 */
package vocal.floatrecord;

import VideoHandle.EpEditor;

import android.Manifest;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.adapter.RecordVocalAdapter;
import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.FloatViewRecordBinding;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.TimeUtil;

import player.AudioPlayer;
import recorder.AudioRecorder;
import recorder.RecorderListener;

import com.valtaza.media.recorder.RecorderState;

/**
 * 录音变声悬浮视图
 */
public class VocalRecordFloatView extends BaseFloatView {
    // 触摸滑动阈值
    public float touchSlop;
    // 视图绑定
    public FloatViewRecordBinding binding;
    // 屏幕宽度
    public int screenWidth;
    // 屏幕高度的 0.6 倍
    public int maxPanelHeight;
    // 悬浮图标是否处于未录制状态
    public boolean isIconShown = true;
    // 面板视图
    public View panelView;
    // 语音面板展开参数
    public WindowManager.LayoutParams expandedParams;
    // 语音面板缩小参数
    public WindowManager.LayoutParams iconParams;
    // 上次触摸的X坐标
    public float lastTouchX;
    // 上次触摸的Y坐标
    public float lastTouchY;
    // 音频录制
    public AudioRecorder recorder;

    /**
     * Created in createContentView, so it posts to the looper of the thread that builds the view;
     * it runs timerTask.
     */
    public Handler handler;
    // 音频文件路径
    public String audioPath;
    // 音频播放器
    public AudioPlayer player;
    // 变声类型列表
    public List<VocalSoundBean> vocalSounds;
    // 声音类型
    public int soundType;
    // 变声列表适配器
    public RecordVocalAdapter vocalAdapter;
    /**
     * False while an effect is being rendered; VocalItemClickListener clears it and
     * ConvertAndPlayCallback restores it.
     */
    public boolean canSelectSound = true;

    /**
     * 切换录制状态
     */
    public final void toggleRecording() {
        // Taps in quick succession are dropped so one gesture cannot start and then stop recording
        // at once.
        if (FastClickUtil.isFastClick()) return;

        AudioRecorder recorder = this.recorder;
        // Recording begins only after both permissions are granted; if any is denied, start is
        // never called.
        if (recorder.state == RecorderState.IDLE) {
            // 开始录制前检查权限
            PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionUtils.callback(new PermissionUtils.SingleCallback() {
                @Override
                public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    if (isAllGranted) {
                        // The listener is attached before start so the RECORDING state change
                        // reaches the timer.
                        recorder.setListener(recorderListener);
                        recorder.start();
                    }
                }
            });
            permissionUtils.request();
        } else if (recorder.canStop()) {
            // Stopping puts back the icon's idle image, hides the icon and opens the panel with
            // expandedParams; soundType takes the highlighted effect so preview and save use it.
            recorder.stop();
            binding.floatIcon.setImageResource(R.drawable.aamkf);
            binding.recordPlayText.setVisibility(View.GONE);
            binding.floatIcon.setVisibility(View.GONE);
            panelView.setVisibility(View.VISIBLE);
            soundType = vocalAdapter.selectedSound.getVocalSoundType();
            mLayoutParams= expandedParams;
            updateViewLayoutParams();
            isIconShown = true;
        } else {
            // Reached when the recorder is neither idle nor stoppable; the toast shows maxDuration
            // divided by 1000, so 2000 shows as 2.
            ToastUtils.showShort(mContext.getString(R.string.record_time_tips) + recorder.maxDuration / 1000 + mContext.getString(R.string.second_name));
        }
    }

    public final RecorderListener recorderListener = new RecorderListener() {
        @Override
        public void onStateChange(RecorderState state) {
            // The timer runs only while RECORDING. A pause removes the pending tick, and any other
            // state is treated as the end of recording.
            if (state == RecorderState.RECORDING) {
                handler.post(timerTask);
            } else if (state == RecorderState.PAUSE) {
                handler.removeCallbacks(timerTask);
            } else {
                handler.removeCallbacks(timerTask);
                String path = recorder.savePath;
                audioPath = path;
                // Non-WAV recordings are converted into a new /tmpVocal WAV. audioPath is pointed
                // at that target before the conversion is started.
                if (!FileUtils.getFileExtension(path).equalsIgnoreCase("wav")) {
                    String wavPath = FileUtil.generateFilePath("/tmpVocal", AudioFormat.WAV.getSuffix());
                    audioPath = wavPath;

                    // 转换音频格式
                    EpEditor.audioFormatConvert(path, wavPath, new ConvertEditorListener(VocalRecordFloatView.this));
                }
            }
        }
    };

    /**
     * 定时器任务
     */
    public final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Shows the recorder's elapsed time as mm:ss and reposts itself every 1000 ms until
            // recorderListener removes it.
            String mmss = TimeUtil.getMmss(recorder.getDuration());
            binding.recordPlayText.setText(mmss);
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public @NonNull View createContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.float_view_record, null, false);

        // createLayoutParams reads the screen size fields set here; if it ran first, screenWidth
        // and maxPanelHeight would still be 0.
        touchSlop = ViewConfiguration.get(this.mContext).getScaledTouchSlop();
        screenWidth = DensityUtil.getWith(this.mContext);
        maxPanelHeight = (int) (DensityUtil.getHeight(this.mContext) * 0.6);

        handler = new Handler();
        recorder = AudioRecorder.getInstance();
        // The toast in toggleRecording treats this value as milliseconds and shows 2000 as 2
        // seconds.
        recorder.maxDuration = 2000;
        vocalSounds = new ArrayList<>();
        player = new AudioPlayer(this.mContext);
        player.playerListener = new PlayerStateListener(this);
        this.soundType = 0;

        binding.includedTopMain.recordList.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        vocalAdapter = new RecordVocalAdapter();
        binding.includedTopMain.recordList.setAdapter(vocalAdapter);

        vocalAdapter.setOnItemClickListener(new VocalItemClickListener(this));

        String[] soundNames = this.mContext.getResources().getStringArray(R.array.vocal_sound_list1);
        // Each entry holds two drawables, an effect type that reaches FmodSound and the player,
        // and a name from the string array, which needs at least six names.
        vocalSounds.add(new VocalSoundBean(R.drawable.ali, R.drawable.aluilins, 3, soundNames[0]));
        vocalSounds.add(new VocalSoundBean(R.drawable.acx, R.drawable.acxds, 2, soundNames[1]));
        vocalSounds.add(new VocalSoundBean(R.drawable.ahh, R.drawable.ahhzs, 6, soundNames[2]));
        vocalSounds.add(new VocalSoundBean(R.drawable.agx, R.drawable.aymgx, 1, soundNames[3]));
        vocalSounds.add(new VocalSoundBean(R.drawable.akb, R.drawable.akbgg, 7, soundNames[4]));
        vocalSounds.add(new VocalSoundBean(R.drawable.akl, R.drawable.klzs, 5, soundNames[5]));

        // The last entry is highlighted by default, while soundType stays 0 until a recording
        // stops or an effect is tapped.
        vocalAdapter.selectedSound = vocalSounds.get(vocalSounds.size() - 1);
        vocalAdapter.setList(vocalSounds);
        vocalAdapter.notifyDataSetChanged();

        binding.includedTopMain.hideIcon.setOnClickListener(new RecordClickListener(this, 0));
        binding.includedTopMain.playIcon.setOnClickListener(new RecordClickListener(this, 1));
        binding.includedTopMain.saveIcon.setOnClickListener(new RecordClickListener(this, 2));
        // The panel header drags the expanded window, while the icon takes both drags and taps.
        binding.includedTopMain.topMainLayout.setOnTouchListener(new FloatDragListener(this));
        binding.floatIcon.setOnTouchListener(new FloatTouchListener(this));

        panelView = binding.includedTopMain.getRoot();
        return binding.getRoot();
    }

    /**
     * 按下后未超出滑动阈值时视为点击
     */
    public boolean isTapPending = false;

    @Override
    public @NonNull WindowManager.LayoutParams createLayoutParams() {
        // 展开状态参数
        expandedParams = new WindowManager.LayoutParams();
        // Both param sets use an application overlay that takes no focus and does not block
        // touches outside the window.
        expandedParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        expandedParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Right gravity makes x count from the right edge, which is why FloatDragListener
        // subtracts horizontal moves.
        expandedParams.gravity = Gravity.RIGHT;
        expandedParams.format = PixelFormat.TRANSPARENT;
        expandedParams.width = screenWidth;
        // The panel height is 0.78 of 0.6 of the screen height; on a 2000-pixel screen
        // maxPanelHeight is 1200 and the height is 936.
        expandedParams.height = (int) (0.78f * maxPanelHeight);

        iconParams = new WindowManager.LayoutParams();
        iconParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        iconParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        int smallSize = mContext.getResources().getDimensionPixelSize(R.dimen.tp_float_small_size);
        iconParams.width = smallSize;
        iconParams.height = smallSize;
        iconParams.gravity = Gravity.TOP | Gravity.LEFT;
        iconParams.format = PixelFormat.TRANSPARENT;
        // The icon starts at the right edge, 185 dp above the bottom, the same spot where
        // RecordClickListener puts it back.
        iconParams.x = DensityUtil.getWith(mContext) - iconParams.width;
        iconParams.y = DensityUtil.getHeight(mContext) - iconParams.height - SizeUtils.dp2px(185f);

        // 初始显示图标
        return iconParams;
    }
}
