/*
 * Stand-in for the maker's effect player (not served): plays a file with the voice effect soundType
 * applied (rendered by FmodSound into the cache folder), through AudioPlayerImpl.
 */
package player;

import android.content.Context;

import com.demon.fmodsound.FmodSound;

import java.io.File;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;

public class AudioPlayer {

    public IAudioPlayer.IListener playerListener;
    public int soundType;
    public boolean isPlaying;
    public boolean isStopped = true;
    private final String effectPath;
    private final AudioPlayerImpl player = new AudioPlayerImpl();

    public AudioPlayer(Context context) {
        effectPath = new File(context.getCacheDir(), "effect.wav").getPath();
        player.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean playing) {
                isPlaying = playing;
                if (playerListener != null) {
                    playerListener.onPlayChange(playing);
                }
            }

            @Override
            public void onUpdatePlayTime(int curTime, int totalTime) {
                if (playerListener != null) {
                    playerListener.onUpdatePlayTime(curTime, totalTime);
                }
            }
        });
    }

    public void play(String path) {
        player.stop();
        isStopped = false;
        player.play(FmodSound.INSTANCE.saveSound(path, soundType, effectPath) == 0 ? effectPath : path);
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void stop() {
        player.stop();
        isStopped = true;
    }
}
