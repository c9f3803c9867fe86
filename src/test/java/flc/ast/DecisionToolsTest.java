/*
 * Robolectric UI tests for two decision games and their edit, switch and record screens.
 * Game1Activity shows a titled wheel whose option count decides which wheel layout is visible.
 * Game2Activity shows option cards that reveal a text in a dialog. Screens are chained the way the
 * system would do it: the test reads the intent an activity started, builds the target activity
 * from it, and later feeds the finished screen's result back with receiveResult. Helpers find
 * views, read their text, and call TestServer.idle after actions whose effects are checked later.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game1EditActivity;
import flc.ast.activity.Game1RecordActivity;
import flc.ast.activity.Game1SwitchActivity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.Game2EditActivity;
import flc.ast.activity.Game2RecordActivity;

import java.util.Arrays;
import java.util.List;

import luby.ysyskj.helper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DecisionToolsTest {

    /**
     * Every click made through this helper is followed by idle(1100) before the caller asserts on
     * its effect.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(1100);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks the id up from the window's decor view, so views anywhere in the activity's layout are
     * found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Starts the screen the given one opened last, as the app would. */
    private static <T extends Activity> T opened(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so a second call sees the following one;
        // peekNextStartedActivity, used in the tests, leaves it in place.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The intent is checked to target cls before the activity is built and set up from it.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    private static void returnResult(Activity from, Activity to) {
        ShadowActivity shadow = shadowOf(from);
        // from must already be finishing, which the edit and switch screens do once they set their
        // result.
        assertTrue(from.isFinishing());
        // The request intent comes from to's next started-for-result entry, so to must have
        // launched an activity with startActivityForResult.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Idles after the lookup so callers can read rows through getChildAt.
        idle(100);
        return list;
    }

    @Test
    public void wheelSeedsDefaultAndSpinRecordsOneOfItsOptions() {
        Game1Activity game = Robolectric.buildActivity(Game1Activity.class).setup().get();
        assertEquals(game.getString(R.string.game1_def_title), text(game, R.id.tvGame1Title));
        // Splits on the full-width comma, the separator the options strings use; the default text
        // gives at least six options, since slot 6 is read below.
        List<String> options = Arrays.asList(game.getString(R.string.game1_def_text).split("，"));
        View wheel = game.findViewById(R.id.layoutZhuanpan4);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        assertEquals(options.get(5), text(wheel, R.id.tvZhuanpan4Text6));

        // Record pressed right after Start opens no screen while the spin runs; after idle(3500)
        // the same button opens the records.
        game.findViewById(R.id.tvGame1Start).performClick();
        game.findViewById(R.id.ivGame1Record).performClick();
        assertNull(shadowOf(game).getNextStartedActivity());
        idle(3500);
        game.findViewById(R.id.ivGame1Record).performClick();
        Game1RecordActivity records = opened(game, Game1RecordActivity.class);
        RecyclerView rows = list(records, R.id.rvRecord);
        assertEquals(1, rows.getAdapter().getItemCount());
        // One spin makes exactly one record, whose result is one of the default options.
        assertTrue(options.contains(text(rows.getChildAt(0), R.id.tvGame2RecordItemResult)));

        click(records, R.id.tvGame1RecordClear);
        // Confirming the clear dialog empties the records: llEmpty shows and the list is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogGame2ClearRight).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, records.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void editRefusesOddCountAndSavesEvenCount() {
        Game1Activity game = Robolectric.buildActivity(Game1Activity.class).setup().get();
        game.findViewById(R.id.ivGame1Edit).performClick();
        Game1EditActivity edit = Robolectric.buildActivity(Game1EditActivity.class,
                shadowOf(game).peekNextStartedActivity()).setup().get();
        assertEquals(game.getString(R.string.game1_def_title),
                ((TextView) edit.findViewById(R.id.etQuestion)).getText().toString());

        ((TextView) edit.findViewById(R.id.etQuestion)).setText("周末");
        ((TextView) edit.findViewById(R.id.etOptions)).setText("跑步，游泳，爬山");
        // Three options are refused with a toast, and four are accepted with RESULT_OK.
        click(edit, R.id.tvGame1EditSave);
        assertEquals(edit.getString(R.string.please_input_12_option), toast());
        ((TextView) edit.findViewById(R.id.etOptions)).setText("跑步，游泳，爬山，睡觉");
        click(edit, R.id.tvGame1EditSave);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        returnResult(edit, game);
        assertEquals("周末", text(game, R.id.tvGame1Title));
        // Four options switch the game to layoutZhuanpan5, whose fourth slot shows the fourth
        // option, and hide the default layoutZhuanpan4.
        View wheel = game.findViewById(R.id.layoutZhuanpan5);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        assertEquals("睡觉", text(wheel, R.id.tvZhuanpan5Text4));
        assertEquals(View.GONE, game.findViewById(R.id.layoutZhuanpan4).getVisibility());
    }

    @Test
    public void switchAddsUsesAndDeletesButKeepsTheLastWheel() {
        Game1Activity game = Robolectric.buildActivity(Game1Activity.class).setup().get();
        game.findViewById(R.id.ivGame1Switch).performClick();
        Game1SwitchActivity pick = Robolectric.buildActivity(Game1SwitchActivity.class,
                shadowOf(game).peekNextStartedActivity()).setup().get();
        RecyclerView rows = list(pick, R.id.rvSwitch);
        // With only one saved wheel, its delete is refused with a toast.
        rows.getChildAt(0).findViewById(R.id.tvGame2SwitchItemDel).performClick();
        assertEquals(pick.getString(R.string.no_switch_del), toast());

        click(pick, R.id.ivGame1SwitchAdd);
        Game1EditActivity add = Robolectric.buildActivity(Game1EditActivity.class,
                shadowOf(pick).peekNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.etQuestion)).setText("谁洗碗");
        ((TextView) add.findViewById(R.id.etOptions)).setText("我，你");
        // Adding from the switch list goes through the same edit screen, and two options are
        // enough to save.
        click(add, R.id.tvGame1EditSave);
        returnResult(add, pick);
        idle(100);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The new wheel is listed first, which puts the default wheel at position 1.
        assertEquals("谁洗碗", text(rows.getChildAt(0), R.id.tvGame2SwitchItemTitle));

        rows.getChildAt(1).findViewById(R.id.tvGame2SwitchItemDel).performClick();
        // Deleting the default wheel needs the confirm button of the dialog; afterwards one wheel,
        // the added one, remains.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogGame2ClearRight).performClick();
        idle(1000);
        assertEquals(1, rows.getAdapter().getItemCount());

        rows.getChildAt(0).findViewById(R.id.llGame2SwitchUse).performClick();
        // Use finishes the picker with a result that the game applies.
        returnResult(pick, game);
        assertEquals("谁洗碗", text(game, R.id.tvGame1Title));
        // Two options select layoutZhuanpan6, with the second option in its second slot.
        assertEquals("你", text(game.findViewById(R.id.layoutZhuanpan6), R.id.tvZhuanpan6Text2));
    }

    @Test
    public void cardTapShowsItsTextAndRecordsIt() {
        Game2Activity game = Robolectric.buildActivity(Game2Activity.class).setup().get();
        assertEquals(game.getString(R.string.game2_def_title), text(game, R.id.tvGame2Question));
        List<String> options = Arrays.asList(game.getString(R.string.game2_def_text).split("，"));
        RecyclerView cards = list(game, R.id.rvGame2Option);
        assertEquals(options.size(), cards.getAdapter().getItemCount());

        // Tapping the third card opens a dialog; the test only checks that its text is one of the
        // default options.
        cards.getChildAt(2).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        String picked = text(shown.getWindow().getDecorView(), R.id.tvDialogGame2ShowText);
        assertTrue(shown.isShowing() && options.contains(picked));
        shown.findViewById(R.id.ivDialogGame2ShowClose).performClick();

        click(game, R.id.ivGame2Record);
        RecyclerView rows = list(opened(game, Game2RecordActivity.class), R.id.rvRecord);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The record list then holds that same text as its only entry.
        assertEquals(picked, text(rows.getChildAt(0), R.id.tvGame2RecordItemResult));
    }

    @Test
    public void questionEditNeedsTwoOptionsAndIsShownOnReturn() {
        Game2Activity game = Robolectric.buildActivity(Game2Activity.class).setup().get();
        game.findViewById(R.id.ivGame2Edit).performClick();
        Game2EditActivity edit = Robolectric.buildActivity(Game2EditActivity.class,
                shadowOf(game).peekNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.etOptions)).setText("红，");
        click(edit, R.id.tvGame2EditSave);
        // A single option followed by a comma is refused with the hint text as a toast; three
        // options are then saved.
        assertEquals(edit.getString(R.string.game2_edit_hint_text), toast());
        ((TextView) edit.findViewById(R.id.etOptions)).setText("红，黄，蓝");
        click(edit, R.id.tvGame2EditSave);

        returnResult(edit, game);
        // After the result returns, the card list holds one card per saved option.
        assertEquals(3, ((RecyclerView) game.findViewById(R.id.rvGame2Option)).getAdapter().getItemCount());
    }
}
