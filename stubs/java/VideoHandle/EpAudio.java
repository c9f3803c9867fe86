/*
 * Stand-in for EpMedia's audio job (VideoHandle, not served): a source path with pitch and tempo.
 */
package VideoHandle;

public class EpAudio {

    final String path;
    float pitch = 1f;
    float tempo = 1f;

    public EpAudio(String path) {
        this.path = path;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }
}
