/*
 * Robolectric test of the dice game. It rolls three dice, reads each face's drawable to add up the
 * pips, and checks that sum against the count label and the single saved record. Cancelling the
 * clear dialog keeps the record, while confirming it empties the list. A freshly built record
 * screen still shows the empty view, so clearing reaches the stored records and not just the one
 * activity's list.
 */
package flc.ast;

import static flc.ast.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.Game3Activity;
import flc.ast.activity.Game3RecordActivity;
import flc.ast.view.DiceView;

import java.util.Arrays;
import java.util.List;

import luby.ysyskj.helper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DiceGameTest {

    /**
     * Face drawables in pip order, so index + 1 is the value shown; for example, sz4 at index 3
     * counts as 4.
     */
    private static final List<Integer> FACES = Arrays.asList(R.drawable.sz1, R.drawable.sz2, R.drawable.sz3,
            R.drawable.sz4, R.drawable.sz5, R.drawable.sz6);

    /** Rolls three dice and opens the record screen that lists the roll. */
    private Game3RecordActivity rollThreeAndOpenRecords() {
        Game3Activity game = Robolectric.buildActivity(Game3Activity.class).setup().get();
        // Choosing three dice before Start makes DiceView hold three face views.
        game.findViewById(R.id.tvGame3DiceNum3).performClick();
        game.findViewById(R.id.tvGame3Start).performClick();
        // The dice are read after idle(2000), by which time the roll has settled.
        idle(2000);

        DiceView dice = game.findViewById(R.id.diceView);
        assertEquals(3, dice.getChildCount());
        int shown = 0;
        for (int i = 0; i < dice.getChildCount(); i++) {
            ImageView face = (ImageView) dice.getChildAt(i);
            shown += FACES.indexOf(shadowOf(face.getDrawable()).getCreatedFromResId()) + 1;
        }
        // Three dice give a sum from 3 (all ones) to 18 (all sixes).
        assertTrue(shown >= 3 && shown <= 18);
        String count = ((TextView) game.findViewById(R.id.tvGame3Count)).getText().toString();
        // The label is count_text, a space, then the sum.
        assertEquals(game.getString(R.string.count_text) + " " + shown, count);

        game.findViewById(R.id.ivGame3Record).performClick();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(Game3RecordActivity.class.getName(), next.getComponent().getClassName());
        Game3RecordActivity records = Robolectric.buildActivity(Game3RecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.rvRecord);
        assertEquals(1, list.getAdapter().getItemCount());
        // Idles before getChildAt so the row view is available.
        idle(100);
        View row = list.getChildAt(0);
        // The row shows the same sum through the game3_record_sum format.
        assertEquals(records.getString(R.string.game3_record_sum, shown),
                ((TextView) row.findViewById(R.id.tvGame3RecordItemSum)).getText().toString());
        return records;
    }

    @Test
    public void clearCancelKeepsRecordsConfirmEmptiesThem() {
        Game3RecordActivity records = rollThreeAndOpenRecords();
        RecyclerView list = records.findViewById(R.id.rvRecord);

        records.findViewById(R.id.tvGame3RecordClear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogGame2ClearCancel).performClick();
        idle(1000);
        // Cancel closes the dialog, and the one record stays listed and visible.
        assertFalse(dialog.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        records.findViewById(R.id.tvGame3RecordClear).performClick();
        dialog.findViewById(R.id.tvDialogGame2ClearRight).performClick();
        idle(1000);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, records.findViewById(R.id.llEmpty).getVisibility());

        // A new record screen, built without an intent, still shows llEmpty, so the confirmed
        // clear removed the stored records.
        Game3RecordActivity reopened = Robolectric.buildActivity(Game3RecordActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.llEmpty).getVisibility());
    }
}
