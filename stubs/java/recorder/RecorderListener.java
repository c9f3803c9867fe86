/*
 * Stand-in for the maker's recorder listener (not served).
 */
package recorder;

import com.valtaza.media.recorder.RecorderState;

public interface RecorderListener {
    void onStateChange(RecorderState state);
}
