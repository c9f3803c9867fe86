/*
 * Drives the saying quiz under Robolectric through the level picker grid, the question screen's
 * answer list, the success and failure dialogs, and the sound toggle. Before each test, stored
 * preferences are cleared and the shared SoundManager is released. The picker is then opened, and
 * drain waits for the riddle library's asynchronous answers. After that the test clicks views and
 * checks texts, drawables, the stored max level and preferences. openFirstQuestion and answerRow
 * rely on the static current position and item that SayingDetailActivity holds once a picker cell
 * is clicked.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddleLevelRule;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.activity.GuessSayingActivity;
import flc.ast.activity.SayingDetailActivity;
import flc.ast.dialog.SayingFailureDialog;
import flc.ast.dialog.SayingSuccessDialog;
import flc.ast.manager.SoundManager;

import luby.ysyskj.helper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class SayingQuizTest {

    /**
     * Kind key under which RiddleLevelRule keeps the saying progress that the tests read back. The
     * picker's first kind is expected to be this one.
     */
    private static final String KIND = "歇后语";

    /** Waits until the riddle library has answered every query, including ones its answers start. */
    private static void drain() {
        // Repeats the marker query for three rounds, so queries that answers start during one
        // round get later rounds to finish.
        for (int round = 0; round < 3; round++) {
            // One-element array so the callback lambda can set a flag, since captured locals must
            // be effectively final.
            boolean[] done = {false};
            RiddleDaoHelperManager.getSayingDbHelper().getKinds(kinds -> done[0] = true);
            // Up to 500 passes of 10 ms looper idle plus 10 ms real sleep, about 10 s at most per
            // round. Idling runs callbacks posted to the main thread, and sleeping gives
            // background threads time.
            for (int i = 0; i < 500 && !done[0]; i++) {
                idle(10);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            // Fails the test when the marker query never answered within the bound.
            assertTrue(done[0]);
        }
    }

    /**
     * Resource id the row's pass-state image was created from, read through the drawable's shadow.
     * Tests use it to tell unlocked cells from locked ones.
     */
    private static int image(View row) {
        ImageView state = row.findViewById(R.id.ivPassState);
        return shadowOf(state.getDrawable()).getCreatedFromResId();
    }

    @Before
    public void freshApp() {
        // commit writes synchronously, so the cleared max levels and audio flag are gone before
        // any activity reads them.
        PrefsManager.getDefault().prefs.edit().clear().commit();
        // SoundManager is a singleton that outlives each test, so it is released to keep one
        // test's sound state out of the next.
        SoundManager.getInstance().release();
    }

    private GuessSayingActivity openPicker() {
        // setup runs create, start and resume. drain then waits until the kinds and levels have
        // arrived before callers inspect the grid.
        GuessSayingActivity picker = Robolectric.buildActivity(GuessSayingActivity.class).setup().get();
        drain();
        return picker;
    }

    /** Opens the first level from the picker, as the app does. */
    private SayingDetailActivity openFirstQuestion() {
        GuessSayingActivity picker = openPicker();
        RecyclerView grid = picker.findViewById(R.id.rvList);
        // Robolectric records the started intent instead of launching it, so the detail screen is
        // built from that intent and keeps its extras.
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(SayingDetailActivity.class.getName(), next.getComponent().getClassName());
        SayingDetailActivity detail = Robolectric.buildActivity(SayingDetailActivity.class, next).setup().get();
        drain();
        assertEquals(detail.getString(R.string.riddle_index_fmt, 1), ((TextView) detail.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("泥菩萨过江", ((TextView) detail.findViewById(R.id.tvSayingDes)).getText().toString());
        return detail;
    }

    /**
     * With right true this returns the row whose text equals the current answer key. With right
     * false it returns the first row whose text differs.
     */
    private static View answerRow(SayingDetailActivity detail, boolean right) {
        RecyclerView answers = detail.findViewById(R.id.rvList);
        // Each question is expected to offer exactly four choices.
        assertEquals(4, answers.getChildCount());
        // mCurItem is a static that the picker sets when a cell is clicked, as the picker test
        // checks.
        String key = ((Saying) SayingDetailActivity.mCurItem).getSayingKey();
        for (int i = 0; i < answers.getChildCount(); i++) {
            View row = answers.getChildAt(i);
            String text = ((TextView) row.findViewById(R.id.tvAnswer)).getText().toString();
            if (text.equals(key) == right) {
                return row;
            }
        }
        throw new AssertionError("no such answer");
    }

    @Test
    public void pickerListsFirstKindAndLocksLevelsAboveMax() {
        GuessSayingActivity picker = openPicker();
        RecyclerView grid = picker.findViewById(R.id.rvList);
        // Twelve levels per kind. Cell 1 shows "2", so the labels count from 1.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals("2", ((TextView) grid.getChildAt(1).findViewById(R.id.tvPassNum)).getText().toString());
        // With no stored progress, cell 0 shows the unlocked drawable and cell 1 the locked one.
        assertEquals(R.drawable.atongg, image(grid.getChildAt(0)));
        assertEquals(R.drawable.aweitongg, image(grid.getChildAt(1)));

        // A locked cell only toasts and starts no activity. The idle lets the toast appear.
        grid.getChildAt(1).performClick();
        idle(100);
        assertEquals(picker.getString(R.string.riddle_unlock_pre_pos), toast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        grid.getChildAt(0).performClick();
        assertEquals(SayingDetailActivity.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, SayingDetailActivity.mCurPos);
        assertEquals("自身难保", ((Saying) SayingDetailActivity.mCurItem).getSayingKey());
    }

    @Test
    public void rightAnswerOpensSuccessDialogAndNextRaisesMax() {
        SayingDetailActivity detail = openFirstQuestion();
        View row = answerRow(detail, true);
        row.performClick();
        idle(100);
        // The chosen correct answer turns green, #00C022.
        assertEquals(Color.parseColor("#00C022"), ((TextView) row.findViewById(R.id.tvAnswer)).getCurrentTextColor());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SayingSuccessDialog && dialog.isShowing());

        // Next in the success dialog dismisses it and loads question 2, so drain waits for the
        // library again.
        dialog.findViewById(R.id.ivNext).performClick();
        drain();
        assertFalse(dialog.isShowing());
        assertEquals(detail.getString(R.string.riddle_index_fmt, 2), ((TextView) detail.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("竹篮打水", ((TextView) detail.findViewById(R.id.tvSayingDes)).getText().toString());
        // Passing level 1 raises the stored max from 0 to 1. For example, this unlocks grid cell
        // 1, as the reopened picker shows below.
        assertEquals(1, RiddleLevelRule.getMaxLevel(RiddleConst.FuncType.SAYING, KIND));

        // A fresh picker reads the new max: cells 0 and 1 are unlocked, and cell 2 stays locked.
        RecyclerView grid = openPicker().findViewById(R.id.rvList);
        assertEquals(R.drawable.atongg, image(grid.getChildAt(1)));
        assertEquals(R.drawable.aweitongg, image(grid.getChildAt(2)));
    }

    @Test
    public void wrongAnswerOpensFailureDialogAndRetryClearsMark() {
        SayingDetailActivity detail = openFirstQuestion();
        answerRow(detail, false).performClick();
        idle(100);
        RecyclerView answers = detail.findViewById(R.id.rvList);
        // Counts rows whose result mark is visible. Only the chosen wrong row should show one, in
        // red #D00000.
        int shown = 0;
        for (int i = 0; i < 4; i++) {
            View row = answers.getChildAt(i);
            if (row.findViewById(R.id.ivResult).getVisibility() == View.VISIBLE) {
                shown++;
                assertEquals(Color.parseColor("#D00000"), ((TextView) row.findViewById(R.id.tvAnswer)).getCurrentTextColor());
            }
        }
        assertEquals(1, shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SayingFailureDialog && dialog.isShowing());

        // Next in the failure dialog is a retry. The selection goes back to -1, the marks hide,
        // the level stays 1 and the max level stays 0.
        dialog.findViewById(R.id.ivNext).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        assertEquals(-1, detail.mSelectionAdapter.selectedPosition);
        for (int i = 0; i < 4; i++) {
            assertEquals(View.GONE, answers.getChildAt(i).findViewById(R.id.ivResult).getVisibility());
        }
        assertEquals(detail.getString(R.string.riddle_index_fmt, 1), ((TextView) detail.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals(0, RiddleLevelRule.getMaxLevel(RiddleConst.FuncType.SAYING, KIND));
    }

    @Test
    public void soundToggleIsStoredAndDrivesClick() {
        GuessSayingActivity picker = openPicker();
        // FastClickUtil's last tap may stem from an earlier test's clock
        idle(60_000);
        // Starts unselected because freshApp cleared the stored flag.
        View audio = picker.findViewById(R.id.ivAudio);
        assertFalse(audio.isSelected());

        // Each 600 ms idle spaces the taps apart so the double-tap guard lets the next one
        // through.
        audio.performClick();
        idle(600);
        assertTrue(audio.isSelected());
        assertTrue(PrefsManager.getDefault().prefs.getBoolean("audio_selector", false));
        // With sound on, a picker button plays click1. The SoundPool is private, so it is read by
        // reflection and checked through its shadow.
        picker.findViewById(R.id.ivNext).performClick();
        idle(600);
        SoundPool pool = ReflectionHelpers.getField(SoundManager.getInstance(), "mSoundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.click1));

        audio.performClick();
        idle(600);
        assertFalse(PrefsManager.getDefault().prefs.getBoolean("audio_selector", true));
        // Clears the played record so the last assertion sees only the tap made with sound off.
        shadowOf(pool).clearPlayed();
        picker.findViewById(R.id.ivPre).performClick();
        idle(600);
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.click1));
    }
}
