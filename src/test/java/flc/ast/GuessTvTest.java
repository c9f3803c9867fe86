/*
 * Tests for the TV-clip guessing game. GuessTvActivity lists four levels and locks those above the
 * saved progress. GuessTvDetailActivity plays each level's raw clip and answers it with a success
 * or failure dialog. Progress is the highest unlocked zero-based position, kept in the "diffLevel"
 * preferences under key_cur_level and cleared before every test. The helpers chain together:
 * openPicker seeds progress, openLevel taps a tile and builds the detail activity from the
 * captured intent, and answer taps an option.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.activity.GuessTvActivity;
import flc.ast.activity.GuessTvDetailActivity;
import flc.ast.dialog.GuessFailureDialog;
import flc.ast.dialog.GuessSuccessDialog;

import luby.ysyskj.helper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class GuessTvTest {

    /**
     * The number of the level is appended: the second level plays CLIP + 2, ending in
     * "guesstv_clip2".
     */
    private static final String CLIP = "android.resource://luby.ysyskj.helper/raw/guesstv_clip";

    private static int progress() {
        // -1 when nothing has been saved.
        return PrefsManager.get("diffLevel").prefs.getInt("key_cur_level", -1);
    }

    @Before
    public void clearProgress() {
        // commit writes synchronously, so the cleared state is in place before any activity reads
        // it.
        PrefsManager.get("diffLevel").prefs.edit().clear().commit();
    }

    /** Opens the picker with the given saved progress and taps a level. */
    private GuessTvActivity openPicker(int saved) {
        // With saved = 1, positions 0 and 1 are open and positions 2 and 3 are locked.
        PrefsManager.get("diffLevel").prefs.edit().putInt("key_cur_level", saved).commit();
        GuessTvActivity picker = Robolectric.buildActivity(GuessTvActivity.class).setup().get();
        idle(100);
        return picker;
    }

    /**
     * level is a zero-based tile position. The picker must finish itself when it launches the
     * detail screen.
     */
    private ActivityController<GuessTvDetailActivity> openLevel(int saved, int level) {
        GuessTvActivity picker = openPicker(saved);
        RecyclerView list = picker.findViewById(R.id.rvList);
        list.getChildAt(level).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(GuessTvDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(picker.isFinishing());
        ActivityController<GuessTvDetailActivity> controller = Robolectric.buildActivity(GuessTvDetailActivity.class, next).setup();
        idle(100);
        return controller;
    }

    private static ShadowVideoView video(GuessTvDetailActivity level) {
        StandardGSYVideoPlayer player = level.findViewById(R.id.videoPlayer);
        // Reads the shadow of the VideoView that the test expects as the player's first child.
        return shadowOf((VideoView) player.getChildAt(0));
    }

    private static void answer(GuessTvDetailActivity level, int option) {
        RecyclerView answers = level.findViewById(R.id.rvAnswer);
        answers.getChildAt(option).performClick();
        idle(100);
    }

    @Test
    public void pickerListsClipsAndLocksLevelsAboveProgress() {
        GuessTvActivity picker = openPicker(1);
        RecyclerView list = picker.findViewById(R.id.rvList);
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.ivPass);
            assertEquals(i <= 1 ? R.drawable.aguanqia : R.drawable.agqwxz, shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertEquals(String.valueOf(i + 1), ((TextView) list.getChildAt(i).findViewById(R.id.tvPassNum)).getText().toString());
        }

        // Tapping locked tile 2 must toast and start nothing.
        list.getChildAt(2).performClick();
        idle(100);
        assertEquals(picker.getString(R.string.lock_pass), toast());
        assertEquals(null, shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void rightAnswerOpensSuccessDialogWhoseNextLoadsNextClipAndSavesProgress() {
        GuessTvDetailActivity level = openLevel(1, 1).get();
        assertEquals("第2关", ((TextView) level.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(CLIP + 2, video(level).getVideoURIString());
        assertEquals(ShadowVideoView.START, video(level).getCurrentVideoState());

        answer(level, 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GuessSuccessDialog && dialog.isShowing());
        assertEquals(2, progress());

        // The dialog's next button reloads the same activity with level 3, its clip and its
        // answers, without starting a new screen.
        dialog.findViewById(R.id.ivNext).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertEquals("第3关", ((TextView) level.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(CLIP + 3, video(level).getVideoURIString());
        RecyclerView answers = level.findViewById(R.id.rvAnswer);
        assertEquals("甄嬛传", ((TextView) answers.getChildAt(0).findViewById(R.id.tvAnswer)).getText().toString());
    }

    @Test
    public void passingAnEarlierLevelKeepsTheHigherProgress() {
        GuessTvDetailActivity level = openLevel(3, 0).get();
        answer(level, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuessSuccessDialog);
        assertEquals(3, progress());
    }

    @Test
    public void wrongAnswerOpensFailureDialogThatOnlyCloses() {
        GuessTvDetailActivity level = openLevel(0, 0).get();
        answer(level, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GuessFailureDialog && dialog.isShowing());
        assertEquals(0, progress());

        dialog.findViewById(R.id.ivNext).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertFalse(level.isFinishing());
        assertEquals("第1关", ((TextView) level.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void playerFollowsTheScreenAndAPlayErrorToastsAndLeaves() {
        ActivityController<GuessTvDetailActivity> controller = openLevel(0, 0);
        GuessTvDetailActivity level = controller.get();
        ShadowVideoView video = video(level);
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        video.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        idle(100);
        assertEquals(level.getString(R.string.video_play_failure_hint), toast());
        assertTrue(level.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
