/*
 * Tests for the pin-shooting game JfczView in NeedleGameActivity and its level picker
 * NeedlePassActivity. Pins move through three lists: restPoints waiting to be shot, biuPoints in
 * flight and circlePoints stuck on the turning disc. Shots taken when no stuck pin is near the
 * entry win the level, and two quick shots that land together lose it. setUp pauses the
 * Choreographer, so animations advance only through the local idle, and clears the static
 * preferences and curLevel, which outlive a test.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.jfcz.JfczView;

import flc.ast.activity.NeedleGameActivity;
import flc.ast.activity.NeedlePassActivity;

import game.PointBiu;

import java.time.Duration;

import luby.ysyskj.helper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NeedleGameTest {

    /** Small steps: a paused Choreographer runs animation frames only as the clock reaches them. */
    private static void idle(long millis) {
        // idle(1000) takes 100 steps of 10 ms. Frames that fall due in each step run before the
        // next step starts.
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Before
    public void setUp() {
        // FastClickUtil's last tap outlives a test; start this one's clock past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ShadowChoreographer.setPaused(true);
        // Static state is shared by every activity instance: saved progress is cleared and the
        // current level goes back to 1.
        NeedleGameActivity.mSpUtils.prefs.edit().clear().commit();
        NeedleGameActivity.curLevel = 1;
    }

    private static NeedleGameActivity startLevelOne() {
        // Built without an intent, so it relies on curLevel being 1.
        NeedleGameActivity game = Robolectric.buildActivity(NeedleGameActivity.class).setup().get();
        idle(100);
        return game;
    }

    /** Shoots one pin once the disc has turned every stuck pin clear of the entry (straight down). */
    private static void shootWhenClear(JfczView view) {
        // At most 2000 steps of 10 ms, which is 20 s of clock, before shooting anyway.
        for (int i = 0; i < 2000 && !clear(view); i++) {
            idle(10);
        }
        view.performClick();
    }

    private static boolean clear(JfczView view) {
        // A pin still in flight means the entry is not clear yet.
        if (!view.biuPoints.isEmpty()) {
            return false;
        }
        for (PointBiu point : view.circlePoints) {
            // Subtracting 90 makes straight down 0. Multiplying by rotateDirection measures along
            // the spin, and the final steps map the angle into [-180, 180). With angle 100 and
            // direction 1: 10 → 550 % 360 = 190 → 10, which is inside the window, so not clear.
            float ahead = ((point.angle - 90) * view.rotateDirection % 360 + 540) % 360 - 180;
            // The window reaches 30° on one side of the entry and 12° on the other.
            if (ahead > -30 && ahead < 12) {
                return false;
            }
        }
        return true;
    }

    private static String level(NeedleGameActivity game) {
        return ((TextView) game.findViewById(R.id.tvLevel)).getText().toString();
    }

    private static int tileIcon(RecyclerView list, int position) {
        ImageView icon = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivPass);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickerOpensLevelOneFromFirstTileAndRefusesLockedTile() {
        NeedlePassActivity pass = Robolectric.buildActivity(NeedlePassActivity.class).setup().get();
        idle(100);
        RecyclerView list = pass.findViewById(R.id.rvList);
        assertEquals(270, list.getAdapter().getItemCount());
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvPass);
        assertEquals("2", second.getText().toString());
        assertEquals(R.drawable.atg, tileIcon(list, 0));
        assertEquals(R.drawable.awtgg, tileIcon(list, 1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(1100);
        assertEquals(pass.getString(R.string.no_unlock_pass_hint), toast());
        assertEquals(null, shadowOf(pass).getNextStartedActivity());

        // The first tile starts level one, whose view is running with pins waiting to be shot.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(pass).getNextStartedActivity();
        assertEquals(NeedleGameActivity.class.getName(), next.getComponent().getClassName());
        NeedleGameActivity game = Robolectric.buildActivity(NeedleGameActivity.class, next).setup().get();
        idle(100);
        assertEquals("第 1 关", level(game));
        JfczView view = game.findViewById(R.id.jfczView);
        assertTrue(view.running);
        assertFalse(view.restPoints.isEmpty());
    }

    @Test
    public void clearShotsWinAndNextPlaysLevelTwo() {
        NeedleGameActivity game = startLevelOne();
        JfczView view = game.findViewById(R.id.jfczView);
        int pins = view.initCount + view.restCount;
        while (!view.restPoints.isEmpty()) {
            shootWhenClear(view);
        }
        idle(1000);
        assertEquals(pins, view.circlePoints.size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The win dialog's next button plays level 2 in the same activity and saves 2 under
        // KEY_LEVEL.
        dialog.findViewById(R.id.ivNext).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertEquals("第 2 关", level(game));
        assertEquals(2, NeedleGameActivity.mSpUtils.prefs.getInt(NeedleGameActivity.KEY_LEVEL, 0));
        assertTrue(view.running);

        // A new picker reads that saved level: tile 1 is now open, tile 2 is still locked, and
        // tapping tile 1 sets curLevel to 2.
        NeedlePassActivity pass = Robolectric.buildActivity(NeedlePassActivity.class).setup().get();
        idle(100);
        RecyclerView list = pass.findViewById(R.id.rvList);
        assertEquals(R.drawable.atg, tileIcon(list, 1));
        assertEquals(R.drawable.awtgg, tileIcon(list, 2));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(2, NeedleGameActivity.curLevel);
    }

    @Test
    public void twoPinsInOnePlaceLoseAgainReplaysCancelLeaves() {
        NeedleGameActivity game = startLevelOne();
        JfczView view = game.findViewById(R.id.jfczView);
        int init = view.initCount;
        int rest = view.restCount;
        shootWhenClear(view);
        view.performClick();
        idle(1000);
        assertFalse(view.running);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Again resets level one to its starting counts of stuck and waiting pins.
        dialog.findViewById(R.id.ivAgain).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertTrue(view.running);
        assertEquals("第 1 关", level(game));
        assertEquals(init, view.circlePoints.size());
        assertEquals(rest, view.restPoints.size());

        shootWhenClear(view);
        view.performClick();
        idle(1000);
        // Cancel on the loss dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivCancel).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void pauseStopsPinsAndResumeGoesOnFromThere() {
        NeedleGameActivity game = startLevelOne();
        JfczView view = game.findViewById(R.id.jfczView);
        shootWhenClear(view);
        idle(100);
        PointBiu flying = view.biuPoints.get(0);
        Animator animator = flying.animator.valueAnimator;
        int waiting = view.restPoints.size();
        ImageView pause = game.findViewById(R.id.ivPause);

        pause.performClick();
        // Values are captured right after pausing, for comparison once the two seconds have
        // passed.
        float distance = flying.distance;
        float turned = view.circlePoints.get(0).angle;
        idle(2000);
        view.performClick();
        assertFalse(animator.isRunning());
        assertEquals(R.drawable.azantinzjfcz, shadowOf(pause.getDrawable()).getCreatedFromResId());
        assertEquals(distance, flying.distance, 0.001f);
        assertEquals(turned, view.circlePoints.get(0).angle, 0.001f);
        assertEquals(waiting, view.restPoints.size());

        // Resuming restarts the same animator from the stored distance. Within a second the pin
        // has landed on the disc and the disc has turned.
        pause.performClick();
        assertTrue(animator.isRunning());
        assertEquals(distance, flying.distance, 0.5f);
        assertEquals(R.drawable.akais, shadowOf(pause.getDrawable()).getCreatedFromResId());
        idle(1000);
        assertTrue(view.biuPoints.isEmpty());
        assertTrue(view.circlePoints.contains(flying));
        assertTrue(view.circlePoints.get(0).angle != turned);
    }
}
