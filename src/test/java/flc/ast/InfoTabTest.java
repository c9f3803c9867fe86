package flc.ast;

import static flc.ast.TestServer.count;
import static flc.ast.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.InfoMoreActivity;

import java.time.Duration;

import luby.ysyskj.helper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class InfoTabTest {

    private String url;

    @Before
    public void startServer() throws Exception {
        url = TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvInfoItemName)).getText().toString();
    }

    /** Launches the app, waits for the info tags and opens the first one's articles. */
    private InfoMoreActivity openFirstTag() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout bar = home.findViewById(R.id.tabHome);
        bar.getTabAt(bar.getTabCount() - 1).select();
        RecyclerView tags = home.findViewById(R.id.rvInfo);
        waitFor(() -> count(tags) == 3);
        TestServer.clickRow(tags, 0);
        assertEquals("科技", name(tags, 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoMoreActivity.class.getName(), next.getComponent().getClassName());
        InfoMoreActivity more = Robolectric.buildActivity(InfoMoreActivity.class, next).setup().get();
        assertEquals("科技", ((TextView) more.findViewById(R.id.tvTitle)).getText().toString());
        return more;
    }

    @Test
    public void infoTabListsTagsAndArticlesPageByPage() {
        InfoMoreActivity more = openFirstTag();
        RecyclerView articles = more.findViewById(R.id.rvInfo);
        waitFor(() -> count(articles) == 5);

        TestServer.loadMore(more.findViewById(R.id.refreshLayout), articles);
        waitFor(() -> count(articles) == 7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TestServer.drag(more.findViewById(R.id.refreshLayout), 100, 400);
        waitFor(() -> count(articles) == 5);
    }

    @Test
    public void tappingAnArticleOpensItsPage() {
        InfoMoreActivity more = openFirstTag();
        RecyclerView articles = more.findViewById(R.id.rvInfo);
        waitFor(() -> count(articles) == 5);
        TestServer.clickRow(articles, 1);
        Intent page = shadowOf(more).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url + "/files/article2.html", page.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals("科技资讯第2篇", page.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
        Robolectric.buildActivity(BaseWebviewActivity.class, page).setup();
    }

    @Test
    public void withTheServerStoppedTheListStaysAsItWas() {
        InfoMoreActivity more = openFirstTag();
        RecyclerView articles = more.findViewById(R.id.rvInfo);
        waitFor(() -> count(articles) == 5);
        TestServer.stop();
        TestServer.drag(more.findViewById(R.id.refreshLayout), 400, 100);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(5, count(articles));
    }
}
