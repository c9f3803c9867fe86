/*
 * Stand-in for the needle game library's pin animation (game.PointAnimator, not served): the
 * running animation and where it was stopped.
 */
package game;

import android.animation.Animator;

public class PointAnimator {
    public final Animator valueAnimator;
    public long playTime;

    public PointAnimator(Animator valueAnimator) {
        this.valueAnimator = valueAnimator;
    }
}
