/*
 * Stand-in for the maker's audio player interface (stark.common.basic, not served).
 */
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void setListener(IListener listener);

    void play(String path);

    void pause();

    void resume();

    void stop();

    boolean isPlaying();

    void setPitch(float pitch);

    void setSpeed(float speed);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        void onUpdatePlayTime(int curTime, int totalTime);
    }
}
