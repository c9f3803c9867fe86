/*
 * Stand-in for the maker's audio format enum (stark.common.basic, not served).
 */
package stark.common.basic.media.audio;

public enum AudioFormat {
    WAV(".wav");

    private final String suffix;

    AudioFormat(String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
