package vocal.floatrecord;

import com.blankj.utilcode.util.ToastUtils;
import com.demon.fmodsound.FmodSound;

import util.FileUtil2;
import util.PathUtil;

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
            FileUtil2.deleteFile(path);
        }
    }

    @Override
    public void doBackground(ObservableEmitter<Integer> emitter) {
        int saveResult = FmodSound.INSTANCE.saveSound(floatView.audioPath, floatView.soundType, path); // 0 = 成功
        FileUtil2.deleteDir(FileUtil2.getFileByPath(PathUtil.getRootPath() + "/tmpVocal"));
        FileUtil2.deleteDir(FileUtil2.getFileByPath(PathUtil.getRootPath() + "/work/rec"));
        emitter.onNext(saveResult);
    }
}
