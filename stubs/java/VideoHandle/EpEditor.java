/*
 * Stand-in for EpMedia's EpEditor (FFmpeg, not served): WAV to WAV conversion, and pitch and tempo
 * by resampling, in plain Java on 16-bit PCM WAV. Input it cannot read ends in onFailure.
 */
package VideoHandle;

import java.io.IOException;

import pcm.WavFile;

public class EpEditor {

    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        try {
            WavFile.read(inPath).write(outPath);
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }

    public static void audioExec(EpAudio audio, String outPath, OnEditorListener listener) {
        try {
            WavFile.read(audio.path).resample(audio.pitch * audio.tempo).write(outPath);
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }
}
