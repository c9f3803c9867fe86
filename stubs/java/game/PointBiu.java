/*
 * Stand-in for the needle game library's pin (game.PointBiu, not served): a pin waiting, flying
 * up or stuck in the disc.
 */
package game;

public class PointBiu {
    public final int index;
    /** Where the pin sits around the disc, in degrees on screen (90 is straight down). */
    public float angle;
    /** How far below its place in the disc the pin is. */
    public float distance;
    public PointAnimator animator;

    public PointBiu(int index) {
        this.index = index;
    }
}
