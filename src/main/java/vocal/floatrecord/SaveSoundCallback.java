/*
 * Renders the recording with the current effect into a lasting WAV file in the background and
 * reports the result. Afterwards the temporary effect previews and the recorder's work folder are
 * removed whatever the outcome. accept shows a success toast on code 0 and deletes the output
 * otherwise.
 */
package vocal.floatrecord;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import io.reactivex.rxjava3.core.ObservableEmitter;

import luby.ysyskj.helper.R;

import stark.common.basic.utils.RxUtil;

/**
 * 保存变声
 */
public class SaveSoundCallback implements RxUtil.Callback<Integer> {
    public final VocalRecordFloatView floatView;
    public final String path;

    public SaveSoundCallback(VocalRecordFloatView view, String outputPath) {
        floatView = view;
        path = outputPath;
    }
    
    @Override
    public void accept(Integer result) {
        if (result == 0) {
            ToastUtils.showShort(R.string.save_success_hint);
        } else {
            FileUtils.delete(path);
        }
    }

    @Override
    public void doBackground(ObservableEmitter<Integer> emitter) {
        int saveResult = FmodSound.INSTANCE.saveSound(floatView.audioPath, floatView.soundType, path); // 0 = 成功
        // Runs after saveSound so its input, which may sit in /tmpVocal, is not removed before it
        // is read.
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/tmpVocal"));
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/work/rec"));
        emitter.onNext(saveResult);
    }
}
