/*
 * Robolectric tests for the home screen's games tab. They check that it is the first tab, the
 * titles GameAdapter holds, the player-count text, and that each game card and the guess view
 * start the matching activity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.FindDifActivity;
import flc.ast.activity.GuessSayingActivity;
import flc.ast.activity.GuessTvActivity;
import flc.ast.activity.NeedlePassActivity;
import flc.ast.adapter.GameAdapter;

import java.time.Duration;
import java.util.Arrays;

import luby.ysyskj.helper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTabTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own freshly set-up
     * home activity.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls check consecutive
     * launches. Building the target with that intent also runs its setup.
     */
    private void assertOpens(Class<? extends Activity> picker) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(picker.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(picker, next).setup();
    }

    @Test
    public void gamesTabComesFirstAndListsTheTitles() {
        TabLayout tabs = home.findViewById(R.id.tabHome);
        assertEquals("游戏", tabs.getTabAt(0).getText().toString());
        RecyclerView list = home.findViewById(R.id.rvGame);
        // Runs posted main-looper work so the adapter's rows are bound before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("歇后语", "见缝插针", "看图找茬"), ((GameAdapter) list.getAdapter()).getData());
        assertEquals(3, list.getChildCount());
        String count = ((TextView) list.getChildAt(0).findViewById(R.id.tvGameCount)).getText().toString();
        // One to three digits followed by the players suffix, for example "37人在玩".
        assertTrue(count.matches("\\d{1,3}人在玩"));
    }

    @Test
    public void eachCardAndTheGuessViewOpenTheirPicker() {
        RecyclerView list = home.findViewById(R.id.rvGame);
        TestServer.clickRow(list, 0);
        assertOpens(GuessSayingActivity.class);
        TestServer.clickRow(list, 1);
        assertOpens(NeedlePassActivity.class);
        TestServer.clickRow(list, 2);
        assertOpens(FindDifActivity.class);

        // One minute of clock first, then two back-to-back clicks on the guess view. Only one
        // launch may follow, as the final assertNull checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        home.findViewById(R.id.flGuess).performClick();
        home.findViewById(R.id.flGuess).performClick();
        assertOpens(GuessTvActivity.class);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
