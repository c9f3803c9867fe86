/*
 * Receives callbacks from the WAV format conversion started when a recording ends; only a failure
 * has an effect, a short error toast, while progress and success are ignored.
 */
package vocal.floatrecord;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import luby.ysyskj.helper.R;

/**
 * 音频格式转换监听
 */
public class ConvertEditorListener implements OnEditorListener {
    
    public ConvertEditorListener(VocalRecordFloatView floatView) {
    }

    @Override
    public void onFailure() {
        ToastUtils.showShort(R.string.convert_fail);
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onSuccess() {
    }
}
