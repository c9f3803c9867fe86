/*
 * Mirrors the audio player's state on the panel: the play button is selected while audio plays and
 * deselected otherwise, and position updates are ignored.
 */
package vocal.floatrecord;

import stark.common.basic.media.audio.IAudioPlayer;

// 音频播放状态监听
public class PlayerStateListener implements IAudioPlayer.IListener {
    // 录音变声悬浮视图
    public final VocalRecordFloatView floatView;

    public PlayerStateListener(VocalRecordFloatView view) {
        floatView = view;
    }

    // 播放状态变化
    @Override
    public void onPlayChange(boolean playing) {
        // 更新播放按钮的选中状态
        floatView.binding.includedTopMain.playIcon.setSelected(playing);
    }

    // 播放时长更新
    @Override
    public void onUpdatePlayTime(int newPosition, int newDuration) {
    }

}
