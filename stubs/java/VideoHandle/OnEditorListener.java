/*
 * Stand-in for EpMedia's editor callback (VideoHandle, not served).
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
