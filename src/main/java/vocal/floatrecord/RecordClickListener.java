/*
 * Handles the panel's three buttons, picked by the type given at construction: 0 collapses the
 * panel to the icon and saves the current effect, 1 plays, pauses or resumes a preview, and 2
 * checks that a recording path exists.
 */
package vocal.floatrecord;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import player.AudioPlayer;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 语音变声器点击监听器
 */
public final class RecordClickListener implements View.OnClickListener {
    public final int type;
    public final VocalRecordFloatView floatView;

    public RecordClickListener(VocalRecordFloatView floatView, int type) {
        this.type = type;
        this.floatView = floatView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // 收起为图标并保存变声
                VocalRecordFloatView vocalRecorder = this.floatView;

                vocalRecorder.binding.includedTopMain.getRoot().setVisibility(View.GONE);
                vocalRecorder.binding.floatIcon.setVisibility(View.VISIBLE);

                // Places the icon at the right edge, 185 dp above the bottom; on a 1080-pixel-wide
                // screen with a 150-pixel icon, x is 930.
                vocalRecorder.iconParams.x = DensityUtil.getWith(vocalRecorder.mContext) - vocalRecorder.iconParams.width;
                vocalRecorder.iconParams.y = DensityUtil.getHeight(vocalRecorder.mContext) - vocalRecorder.iconParams.height - SizeUtils.dp2px(185f);
                // mLayoutParams must switch before updateViewLayoutParams so the window shrinks to
                // icon size.
                vocalRecorder.mLayoutParams = vocalRecorder.iconParams;
                // Resets the highlighted effect to the last list entry, the same default that
                // createContentView selects.
                vocalRecorder.vocalAdapter.selectedSound = vocalRecorder.vocalAdapter.getItem(vocalRecorder.vocalAdapter.getData().size() - 1);
                vocalRecorder.vocalAdapter.notifyDataSetChanged();

                vocalRecorder.updateViewLayoutParams();

                if (vocalRecorder.player.isPlaying) {
                    vocalRecorder.player.pause();
                }
                // 保存到应用目录
                String path = FileUtil.generateFilePath("/appVocal", AudioFormat.WAV.getSuffix());
                if (vocalRecorder.player != null) {
                    vocalRecorder.player.stop();
                }
                RxUtil.create(new SaveSoundCallback(vocalRecorder, path));
                break;
            case 1:
                // 播放/暂停
                AudioPlayer player = this.floatView.player;
                // A stopped player starts over with the current effect; otherwise the button
                // toggles between pause and resume.
                if (player.isStopped) {
                    player.soundType = this.floatView.soundType;
                    player.play(this.floatView.audioPath);
                } else if (player.isPlaying) {
                    player.pause();
                } else {
                    player.resume();
                }
                break;
            case 2:
                if (TextUtils.isEmpty(this.floatView.audioPath)) {
                    return;
                }
                break;
            default:
                break;
        }
    }
}
