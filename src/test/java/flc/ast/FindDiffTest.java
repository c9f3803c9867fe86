/*
 * Robolectric tests of the spot-the-difference game. A picker locks levels beyond the saved
 * progress. On a level screen, taps on the second picture light markers, finding every difference
 * opens a success dialog, and a countdown starting at 01:59 opens a failure dialog when it runs
 * out. Progress is kept in the diffLevel preferences under key_cur_level and is cleared before
 * each test. Levels are chosen through the static FindDefDetailActivity.sLevel, and taps are
 * placed from that level's DiffImage data, so the tests follow whatever pictures DiffDataProvider
 * supplies.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffRect;

import flc.ast.activity.FindDefDetailActivity;
import flc.ast.activity.FindDifActivity;
import flc.ast.dialog.FindFailureDialog;
import flc.ast.dialog.FindSuccessDialog;

import luby.ysyskj.helper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class FindDiffTest {

    private static void setProgress(int level) {
        // commit rather than apply, so the value is written before the activity under test reads
        // it.
        PrefsManager.get("diffLevel").prefs.edit().putInt("key_cur_level", level).commit();
    }

    private static int progress() {
        // Returns -1 when no progress has been saved.
        return PrefsManager.get("diffLevel").prefs.getInt("key_cur_level", -1);
    }

    @Before
    public void clearProgress() {
        // Each test starts with no saved level.
        PrefsManager.get("diffLevel").prefs.edit().clear().commit();
    }

    private static ActivityController<FindDefDetailActivity> openLevel(int level) {
        // sLevel is static; it picks the level of the next activity built and is also read by tap
        // and tapDiff.
        FindDefDetailActivity.sLevel = level;
        ActivityController<FindDefDetailActivity> controller = Robolectric.buildActivity(FindDefDetailActivity.class).setup();
        idle(100);
        return controller;
    }

    /** Taps the second picture at the given point of the level's picture space. */
    private static void tap(FindDefDetailActivity activity, float x, float y) {
        View container = activity.findViewById(R.id.diffContainer);
        DiffImage image = DiffDataProvider.getDiffImages().get(FindDefDetailActivity.sLevel);
        // Maps a picture-space point into the container: x scales by container width /
        // image.width, and y scales by half the container height / image.height and is offset by
        // that half, placing it on the lower picture. For example, a 1000x800 container and a
        // 500x400 image put point (100, 100) at (200, 400 + 100) = (200, 500).
        int half = container.getHeight() / 2;
        MotionEvent down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                x * container.getWidth() / image.width, half + y * half / image.height, 0);
        // Only ACTION_DOWN is dispatched; the container must act on the down event alone.
        container.dispatchTouchEvent(down);
        idle(100);
    }

    private static void tapDiff(FindDefDetailActivity activity, int index) {
        DiffRect r = DiffDataProvider.getDiffImages().get(FindDefDetailActivity.sLevel).diffPoints.get(index).rect;
        // Aims at the centre of the difference's rect; for example, left 10, right 30, top 40,
        // bottom 60 gives (20, 50).
        tap(activity, (r.left + r.right) / 2f, (r.top + r.bottom) / 2f);
    }

    private static void findAll(FindDefDetailActivity activity) {
        int count = DiffDataProvider.getDiffImages().get(FindDefDetailActivity.sLevel).diffPoints.size();
        for (int i = 0; i < count; i++) {
            // Each difference is tapped once in list order; the last tap completes the level.
            tapDiff(activity, i);
        }
    }

    /** Number of markers, and how many of them are lit, as {all, lit}. */
    private static int[] markers(FindDefDetailActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rvList);
        int lit = 0;
        // Lit markers are counted over laid-out rows only, while the total comes from the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ivPointDif).isSelected()) {
                lit++;
            }
        }
        return new int[]{list.getAdapter().getItemCount(), lit};
    }

    /** The lock icon of the picker's tile at the position. */
    private static int passIcon(RecyclerView grid, int position) {
        // findViewHolderForAdapterPosition gives null for a tile not laid out, so only visible
        // positions can be read.
        return shadowOf(((ImageView) grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.ivFindPass)).getDrawable()).getCreatedFromResId();
    }

    private static String title(FindDefDetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvPass)).getText().toString();
    }

    @Test
    public void pickerLocksLevelsAboveProgressAndOpensAnOpenOne() {
        // With progress 2, tile 2 is open and tile 3 is locked.
        setProgress(2);
        FindDifActivity picker = Robolectric.buildActivity(FindDifActivity.class).setup().get();
        idle(100);
        RecyclerView grid = picker.findViewById(R.id.rvList);
        assertEquals(DiffDataProvider.getDiffImages().size(), grid.getAdapter().getItemCount());
        View locked = grid.findViewHolderForAdapterPosition(3).itemView;
        View open = grid.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(R.drawable.awtgg, passIcon(grid, 3));
        assertEquals(R.drawable.atgu, passIcon(grid, 2));
        // Tiles show 1-based numbers, so position 2 reads "3".
        assertEquals("3", ((TextView) open.findViewById(R.id.tvFindPass)).getText().toString());

        // A locked tile only toasts lock_pass and starts nothing.
        locked.performClick();
        idle(100);
        assertEquals(picker.getString(R.string.lock_pass), toast());
        assertEquals(null, shadowOf(picker).getNextStartedActivity());

        open.performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(FindDefDetailActivity.class.getName(), next.getComponent().getClassName());
        // An open tile starts the level screen and finishes the picker.
        assertTrue(picker.isFinishing());
        FindDefDetailActivity level = Robolectric.buildActivity(FindDefDetailActivity.class, next).setup().get();
        assertEquals(level.getString(R.string.riddle_index_fmt, 3), title(level));
    }

    @Test
    public void tapOnDifferenceLightsOneMarkerAndElsewhereNone() {
        FindDefDetailActivity activity = openLevel(0).get();
        assertEquals(3, markers(activity)[0]);
        // Picture point (1, 1) lights no marker; a tap on difference 1 lights one, and tapping it
        // again does not light a second.
        tap(activity, 1, 1);
        assertEquals(0, markers(activity)[1]);
        tapDiff(activity, 1);
        assertEquals(1, markers(activity)[1]);
        tapDiff(activity, 1);
        assertEquals(1, markers(activity)[1]);
    }

    @Test
    public void allFoundStopsTimerOpensSuccessAndNextShowsNextLevel() {
        FindDefDetailActivity activity = openLevel(0).get();
        findAll(activity);
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof FindSuccessDialog && success.isShowing());
        // Idling 130 seconds, well past the countdown, brings no newer dialog, so finding all
        // differences stopped the timer.
        idle(130_000);
        assertSame(success, ShadowDialog.getLatestDialog());

        success.findViewById(R.id.ivNext).performClick();
        idle(100);
        assertFalse(success.isShowing());
        // Next moves to the second level: title 2, saved progress 1, and four fresh, unlit
        // markers.
        assertEquals(activity.getString(R.string.riddle_index_fmt, 2), title(activity));
        assertEquals(1, progress());
        assertEquals(4, markers(activity)[0]);
        assertEquals(0, markers(activity)[1]);
        tapDiff(activity, 0);
        // The new level's differences respond to taps.
        assertEquals(1, markers(activity)[1]);
    }

    /** Wins the level with the given saved progress and presses Next. */
    private static FindDefDetailActivity winAndNext(int saved, int level) {
        // Progress is saved before the level opens, so the win is judged against it.
        setProgress(saved);
        FindDefDetailActivity activity = openLevel(level).get();
        findAll(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivNext).performClick();
        idle(100);
        return activity;
    }

    @Test
    public void nextKeepsPictureWithTitleAndResetsProgressAfterLastLevel() {
        FindDefDetailActivity replay = winAndNext(3, 2);
        assertEquals(replay.getString(R.string.riddle_index_fmt, 4), title(replay));
        assertEquals(3, markers(replay)[0]);
        // Winning level 2 with saved progress 3 keeps progress at 3; the screen shows title 4 with
        // three markers.
        assertEquals(3, progress());

        int last = DiffDataProvider.getDiffImages().size() - 1;
        FindDefDetailActivity again = winAndNext(last, last);
        // Winning the last level wraps to title 1 and resets progress to 0.
        assertEquals(again.getString(R.string.riddle_index_fmt, 1), title(again));
        assertEquals(3, markers(again)[0]);
        assertEquals(0, progress());
        FindDifActivity picker = Robolectric.buildActivity(FindDifActivity.class).setup().get();
        idle(100);
        RecyclerView grid = picker.findViewById(R.id.rvList);
        assertEquals(R.drawable.atgu, passIcon(grid, 0));
        // After the reset, the picker opens tile 0 only.
        assertEquals(R.drawable.awtgg, passIcon(grid, 1));

        FindDefDetailActivity beyond = winAndNext(last + 5, last);
        // With saved progress past the last level, winning the last one toasts pass_all and the
        // title stays at last + 1.
        assertEquals(beyond.getString(R.string.pass_all), toast());
        assertEquals(beyond.getString(R.string.riddle_index_fmt, last + 1), title(beyond));
    }

    @Test
    public void countdownAtZeroOpensFailureRetryRestartsAndStopsWhenGone() {
        ActivityController<FindDefDetailActivity> controller = openLevel(0);
        FindDefDetailActivity activity = controller.get();
        TextView time = activity.findViewById(R.id.tvCountDownTime);
        // The countdown reads 01:59 right after the level opens.
        assertEquals("01:59", time.getText().toString());
        tapDiff(activity, 0);
        idle(125_000);
        Dialog failure = ShadowDialog.getLatestDialog();
        // With one difference found, 125 seconds of idling run the countdown out and a
        // FindFailureDialog shows.
        assertTrue(failure instanceof FindFailureDialog && failure.isShowing());

        failure.findViewById(R.id.ivNext).performClick();
        idle(100);
        assertFalse(failure.isShowing());
        // Retry closes the dialog and restarts the same level at 01:59 with no markers lit.
        assertEquals("01:59", time.getText().toString());
        assertEquals(activity.getString(R.string.riddle_index_fmt, 1), title(activity));
        assertEquals(0, markers(activity)[1]);
        tapDiff(activity, 2);
        // Taps count again after the restart.
        assertEquals(1, markers(activity)[1]);

        controller.pause().stop().destroy();
        idle(130_000);
        // Once the activity is destroyed, another 130 seconds bring no new dialog, so the
        // countdown ends with the screen.
        assertSame(failure, ShadowDialog.getLatestDialog());
    }
}
