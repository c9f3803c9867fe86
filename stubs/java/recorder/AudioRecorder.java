/*
 * Stand-in for the maker's recorder (not served): records the microphone with AudioRecord (16-bit
 * PCM mono) into a WAV file under the app's files folder (/work/rec) and tells its listener the state.
 */
package recorder;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.valtaza.media.recorder.RecorderState;

import java.io.IOException;
import java.util.Arrays;

import pcm.WavFile;
import stark.common.basic.utils.FileUtil;

public class AudioRecorder {

    private static final int RATE = 16000;
    private static final long TICK = 100;
    private static AudioRecorder sInstance;

    public RecorderState state = RecorderState.IDLE;
    /** The shortest recording, in milliseconds, that may be stopped. */
    public long maxDuration;
    public String savePath;
    private RecorderListener listener;
    private AudioRecord record;
    private short[] pcm = new short[RATE];
    private int frames;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pull = new Runnable() {
        @Override
        public void run() {
            read();
            handler.postDelayed(this, TICK);
        }
    };

    public static synchronized AudioRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new AudioRecorder();
        }
        return sInstance;
    }

    public void setListener(RecorderListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (state != RecorderState.IDLE) {
            return;
        }
        int size = Math.max(RATE * 2, AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT));
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        record.startRecording();
        frames = 0;
        startTime = SystemClock.elapsedRealtime();
        savePath = FileUtil.generateFilePath("/work/rec", ".wav");
        handler.postDelayed(pull, TICK);
        setState(RecorderState.RECORDING);
    }

    public void stop() {
        if (state == RecorderState.IDLE) {
            return;
        }
        handler.removeCallbacks(pull);
        read();
        record.stop();
        record.release();
        record = null;
        try {
            new WavFile(RATE, 1, Arrays.copyOf(pcm, frames)).write(savePath);
        } catch (IOException ignored) {
            // a missing file fails later where it is read
        }
        setState(RecorderState.IDLE);
    }

    public boolean canStop() {
        return getDuration() >= maxDuration;
    }

    /** Milliseconds recorded so far, or of the last recording. */
    public long getDuration() {
        return state == RecorderState.IDLE ? frames * 1000L / RATE : SystemClock.elapsedRealtime() - startTime;
    }

    /** Takes what the microphone has given since the last read, never more than the time elapsed. */
    private void read() {
        int want = (int) (getDuration() * RATE / 1000) - frames;
        if (want <= 0) {
            return;
        }
        if (frames + want > pcm.length) {
            pcm = Arrays.copyOf(pcm, Math.max(pcm.length * 2, frames + want));
        }
        int n = record.read(pcm, frames, want, AudioRecord.READ_NON_BLOCKING);
        if (n > 0) {
            frames += n;
        }
    }

    private void setState(RecorderState state) {
        this.state = state;
        if (listener != null) {
            listener.onStateChange(state);
        }
    }
}
