/*
 * Tests for the joke reader, which pages through jokes that JokeManager fetches from TestServer.
 * The first page holds twenty jokes and the second five, and reading past either end toasts.
 * Collected jokes are stored through SPUtil and listed by JokeRecordActivity, where they can be
 * removed. JokeManager is a singleton, so start resets its jokes, page and hasMore before each
 * test, and every reader reads that shared state.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.idle;
import static flc.ast.TestServer.count;
import static flc.ast.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.JokeActivity;
import flc.ast.activity.JokeRecordActivity;

import java.util.List;

import l5.CollectedJoke;

import luby.ysyskj.helper.R;

import n5.JokeManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class JokeTest {

    /**
     * Every served joke starts with this prefix, for example "笑话3：".
     */
    private static String joke(int n) {
        return "笑话" + n + "：";
    }

    @Before
    public void start() throws Exception {
        TestServer.start();
        JokeManager manager = JokeManager.getInstance();
        // The singleton's jokes, page and paging flag outlive a test, so they are reset to a
        // first, unloaded page.
        manager.jokes.clear();
        manager.hasMore = true;
        manager.page = 1;
    }

    @After
    public void stop() {
        TestServer.stop();
    }

    private static String shown(JokeActivity reader) {
        return ((TextView) reader.findViewById(R.id.tvJoke)).getText().toString();
    }

    private static void click(JokeActivity reader, int id) {
        reader.findViewById(id).performClick();
        // A 10 ms idle runs the click's posted work, enough for steps that need no network.
        idle(10);
    }

    private static List<CollectedJoke> stored(JokeActivity reader) {
        // Returns null until the first collect saves a list.
        return SPUtil.getObject(reader, new TypeToken<List<CollectedJoke>>() {}.getType());
    }

    private static JokeActivity openReader() {
        JokeActivity reader = Robolectric.buildActivity(JokeActivity.class).setup().get();
        // Waits for the network load of the first page.
        waitFor(() -> shown(reader).startsWith(joke(1)));
        return reader;
    }

    @Test
    public void readerWalksThroughPagesAndTellsBothEnds() {
        JokeActivity reader = openReader();
        assertEquals("笑话1：小明问老师，为什么鱼会游泳？老师说，因为今天是第1天。", shown(reader));
        click(reader, R.id.tvJokeLast);
        assertEquals(reader.getString(R.string.no_pre_tip), toast());

        // Jokes 2 to 20 come from the first page with no network wait. Moving to 21 fetches page
        // two, hence the waitFor.
        for (int n = 2; n <= 20; n++) {
            click(reader, R.id.tvJokeNext);
            assertEquals(true, shown(reader).startsWith(joke(n)));
        }
        click(reader, R.id.tvJokeNext);
        waitFor(() -> shown(reader).startsWith(joke(21)));
        for (int n = 22; n <= 25; n++) {
            click(reader, R.id.tvJokeNext);
        }
        assertEquals(true, shown(reader).startsWith(joke(25)));
        // After joke 25 there is no page three, so next toasts and the manager holds 20 + 5 = 25
        // jokes.
        click(reader, R.id.tvJokeNext);
        assertEquals(reader.getString(R.string.no_next_tip), toast());
        assertEquals(25, JokeManager.getInstance().jokes.size());
        click(reader, R.id.tvJokeLast);
        assertEquals(true, shown(reader).startsWith(joke(24)));

        click(reader, R.id.tvJokeNext);
        click(reader, R.id.tvJokeNext);
        reader.finish();
        ShadowToast.reset();
        // A new reader starts at joke 1 even though the manager still holds 25 jokes, and it shows
        // no toast on opening.
        JokeActivity again = Robolectric.buildActivity(JokeActivity.class).setup().get();
        assertEquals(true, shown(again).startsWith(joke(1)));
        assertNull(toast());
    }

    @Test
    public void withTheServerDownNextTellsThereIsNoJoke() {
        // With the server down, the first fetch fails: the end-of-list toast shows and page stays
        // at 1.
        TestServer.stop();
        JokeActivity reader = Robolectric.buildActivity(JokeActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(reader.getString(R.string.no_next_tip), toast());
        assertEquals(1, JokeManager.getInstance().page);
    }

    @Test
    public void collectTogglesAndNeverStoresAJokeTwice() {
        JokeActivity reader = openReader();
        ImageView coll = reader.findViewById(R.id.ivJokeColl);
        assertNull(stored(reader));
        click(reader, R.id.ivJokeColl);
        assertEquals(1, stored(reader).size());
        assertEquals(R.drawable.yishoucang12, shadowOf(coll.getDrawable()).getCreatedFromResId());
        click(reader, R.id.ivJokeColl);
        assertEquals(0, stored(reader).size());
        assertEquals(R.drawable.weishoucang12, shadowOf(coll.getDrawable()).getCreatedFromResId());
        click(reader, R.id.ivJokeColl);
        assertEquals(1, stored(reader).size());
        assertEquals(true, stored(reader).get(0).content.startsWith(joke(1)));
    }

    @Test
    public void recordScreenListsCollectedJokesAndRemovesThem() {
        JokeActivity reader = openReader();
        click(reader, R.id.ivJokeColl);
        click(reader, R.id.tvJokeNext);
        click(reader, R.id.ivJokeColl);
        click(reader, R.id.ivJokeRecord);
        Intent next = shadowOf(reader).getNextStartedActivity();
        assertEquals(JokeRecordActivity.class.getName(), next.getComponent().getClassName());
        JokeRecordActivity records = Robolectric.buildActivity(JokeRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.rvRecord);
        idle(600);
        assertEquals(2, count(list));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(true, ((TextView) row.findViewById(R.id.tvJokeRecordItemContent)).getText().toString().startsWith(joke(2)));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivJokeRecordItemColl).performClick();
        idle(600);
        assertEquals(1, count(list));
        assertEquals(1, stored(reader).size());
        assertEquals(true, stored(reader).get(0).content.startsWith(joke(2)));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivJokeRecordItemColl).performClick();
        idle(600);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvEmpty).getVisibility());
    }
}
