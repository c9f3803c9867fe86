/*
 * Applies a tapped effect from the list. It stores and highlights the effect, locks the panel
 * behind a waiting overlay and starts ConvertAndPlayCallback, which renders and plays the result
 * and then unlocks the panel.
 */
package vocal.floatrecord;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import luby.ysyskj.helper.R;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 变声器列表点击监听器
 */
public class VocalItemClickListener implements OnItemClickListener {
    public final VocalRecordFloatView floatView;

    public VocalItemClickListener(VocalRecordFloatView view) {
        floatView = view;
    }
    
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        VocalRecordFloatView fv = floatView;
            // Taps are ignored while canSelectSound is false, so only one rendering runs at a
            // time; ConvertAndPlayCallback sets it back to true.
            if (fv.canSelectSound) {
                fv.soundType = fv.vocalAdapter.getItem(position).getVocalSoundType();
                fv.vocalAdapter.selectedSound = fv.vocalAdapter.getItem(position);
                fv.vocalAdapter.notifyDataSetChanged();

                String handleText = fv.mContext.getString(R.string.handle_text);
                // The lock and the disabled buttons keep collapse, save and play from acting on
                // audio that is still being rendered.
                fv.canSelectSound = false;
                fv.binding.includedTopMain.waitLayout.setVisibility(View.VISIBLE);
                fv.binding.includedTopMain.titleText.setText(handleText);
                fv.binding.includedTopMain.hideIcon.setEnabled(false);
                fv.binding.includedTopMain.saveIcon.setEnabled(false);
                fv.binding.includedTopMain.playIcon.setEnabled(false);
    
                // 应用变声效果
                String path = FileUtil.generateFilePath("/tmpVocal", AudioFormat.WAV.getSuffix());
                // Each tap gets a fresh WAV path under /tmpVocal, a folder that SaveSoundCallback
                // later clears.
                RxUtil.create(new ConvertAndPlayCallback(fv, path));
            }
    }
}
