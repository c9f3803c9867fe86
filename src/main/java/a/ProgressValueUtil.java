package a;

/** Seek-bar progress for a value: the inverse of ProgressConvertUtil.progress2value. */
public class ProgressValueUtil {

    /** Speed, 0.5 to 2 in 15 steps. */
    public static int speedToProgress(float speed) {
        return toProgress(speed, 0.5f, 2f, 15);
    }

    /** Pitch, 0.1 to 2 in 19 steps. */
    public static int pitchToProgress(float pitch) {
        return toProgress(pitch, 0.1f, 2f, 19);
    }

    private static int toProgress(float value, float min, float max, int steps) {
        return Math.round((value - min) * steps / (max - min));
    }
}
