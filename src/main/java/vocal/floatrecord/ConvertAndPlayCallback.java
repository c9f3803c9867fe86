/*
 * Renders the recording with the chosen voice effect in the background, then plays it or cleans up
 * on failure. VocalItemClickListener starts it through RxUtil.create after locking the panel.
 * doBackground emits FmodSound's result code and accept handles it, re-enabling the controls on
 * both outcomes so the panel is never left locked.
 */
package vocal.floatrecord;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import io.reactivex.rxjava3.core.ObservableEmitter;

import luby.ysyskj.helper.R;

import player.AudioPlayer;

import stark.common.basic.utils.RxUtil;

/**
 * 变声处理完成后播放
 */
public class ConvertAndPlayCallback implements RxUtil.Callback<Integer> {
    public final VocalRecordFloatView floatView;
    public final String path;

    public ConvertAndPlayCallback(VocalRecordFloatView view, String targetPath) {
        floatView = view;
        path = targetPath;
    }
    
    @Override
    public void accept(Integer result) {
        if (result == 0) {
            // 变声文件播放
            AudioPlayer player = floatView.player;
            player.soundType = floatView.soundType;
            // This plays audioPath, the source recording, with the player's soundType set to the
            // chosen effect; it does not play the file written to path.
            player.play(floatView.audioPath);
        } else {
            FileUtils.delete(path);
            ToastUtils.showShort(R.string.handle_failure);
        }
        // 成功或失败都恢复面板
        floatView.canSelectSound = true;

        floatView.binding.includedTopMain.waitLayout.setVisibility(View.INVISIBLE);
        floatView.binding.includedTopMain.hideIcon.setEnabled(true);
        floatView.binding.includedTopMain.saveIcon.setEnabled(true);
        floatView.binding.includedTopMain.playIcon.setEnabled(true);
    }

    @Override
    public void doBackground(ObservableEmitter<Integer> emitter) {
        // Blocks until rendering ends and emits one result code; zero means success.
        int soundResult = FmodSound.INSTANCE.saveSound(floatView.audioPath, floatView.soundType, path);// 返回0成功
        emitter.onNext(soundResult);
    }
}
