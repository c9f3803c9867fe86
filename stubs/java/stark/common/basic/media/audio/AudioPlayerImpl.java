/*
 * Stand-in for the maker's audio player (stark.common.basic, not served): plays a file path or URL
 * with MediaPlayer, applies pitch and speed, and reports play changes and the play time.
 */
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {

    private static final long TICK = 500;

    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                if (listener != null) {
                    listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
                }
                handler.postDelayed(this, TICK);
            }
        }
    };
    private IListener listener;
    private boolean prepared;
    private boolean playing;
    private float pitch = 1f;
    private float speed = 1f;

    public AudioPlayerImpl() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            start();
        });
        player.setOnCompletionListener(mp -> setPlaying(false));
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            setPlaying(false);
            return true;
        });
    }

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            player.reset();
        }
    }

    @Override
    public void pause() {
        if (playing) {
            player.pause();
            setPlaying(false);
        }
    }

    @Override
    public void resume() {
        if (prepared && !playing) {
            start();
        }
    }

    @Override
    public void stop() {
        if (prepared) {
            player.stop();
        }
        player.reset();
        prepared = false;
        setPlaying(false);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setPitch(float pitch) {
        this.pitch = pitch;
        if (playing) {
            applyParams();
        }
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (playing) {
            applyParams();
        }
    }

    private void start() {
        player.start();
        applyParams();
        setPlaying(true);
    }

    private void applyParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setPitch(pitch).setSpeed(speed));
        }
    }

    private void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        handler.removeCallbacks(tick);
        if (playing) {
            handler.post(tick);
        }
        if (listener != null) {
            listener.onPlayChange(playing);
        }
    }
}
