/*
 * Stand-in for the maker's recorder states (com.valtaza.media.recorder, not served).
 */
package com.valtaza.media.recorder;

public enum RecorderState {
    IDLE, RECORDING, PAUSE
}
