/*
 * Robolectric tests of the screens that list web resources from a local HTTP server, which
 * TestServer starts before each test and stops after it. They check that the Discover tab builds
 * one tab per tag with a selection marker. They check that each tag page, the hot and new More
 * screens and the movie list fill from the server, add rows on load-more and return to the first
 * page on refresh. Tapping a row must start BaseWebviewActivity with the resource's file URL under
 * the server and its name as title. Failures are covered by an unknown tag and a stopped server,
 * and an empty tag list by a second server.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.count;
import static flc.ast.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.activity.MovieListActivity;
import flc.ast.fragment.FindFragment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import luby.ysyskj.helper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkApi;
import stark.common.bean.StkResourceBean;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * Base URL returned by TestServer.start; opened resources must be under url + "/files/".
     */
    private String url;

    @Before
    public void startServer() throws Exception {
        url = TestServer.start();
    }

    @After
    public void stopServer() {
        TestServer.stop();
    }

    private static int marker(TabLayout tabs, int position) {
        // Visibility of the tab's ivSel marker: VISIBLE on the selected tab, INVISIBLE on the
        // others.
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.ivSel).getVisibility();
    }

    private static String name(RecyclerView list, int position) {
        // Reads the bean from the adapter's data rather than from a row view.
        return ((StkResourceBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position)).getName();
    }

    private void assertOpened(Activity from, String file, String title) {
        Intent page = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        // For example, file article7.html expects url + "/files/article7.html" as EXTRA_URL.
        assertEquals(url + "/files/" + file, page.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(title, page.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    @Test
    public void discoverTabShowsOneTabPerTagAndPagesListTheirResources() {
        HomeActivity home = TestServer.openTab(R.string.tab_find);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tabs are built from the server's answer, so the test waits until three exist.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("趣闻", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabItemTextView)).getText().toString());
        assertEquals(View.VISIBLE, marker(tabs, 0));
        assertEquals(View.INVISIBLE, marker(tabs, 1));

        tabs.getTabAt(1).select();
        // Idles the main looper so the selection's effect on markers and pager can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, marker(tabs, 0));
        assertEquals(View.VISIBLE, marker(tabs, 1));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());

        FindFragment find = null;
        // Scans the activity's fragments for the FindFragment; its mFragments entry 1 is taken as
        // the page of the selected tab.
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment) {
                find = (FindFragment) fragment;
            }
        }
        RecyclerView list = find.mFragments.get(1).getView().findViewById(R.id.rvTab);
        waitFor(() -> count(list) == 3);
        assertEquals("趣闻第1篇", name(list, 0));
        TestServer.clickRow(list, 2);
        // The third row of the second tag's page opens article7.html with that resource's name as
        // title.
        assertOpened(home, "article7.html", "趣闻第3篇");
    }

    private HomeMoreActivity openHomeMore(boolean hot) {
        // isHot is static and must be set before buildActivity; it stays set for anything built
        // later.
        HomeMoreActivity.isHot = hot;
        return Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
    }

    @Test
    public void homeMoreHotListsTheFirstGroupPageByPage() {
        HomeMoreActivity more = openHomeMore(true);
        assertEquals("最热", ((TextView) more.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = more.findViewById(R.id.rvResource);
        // The hot list uses three columns, while the new list below uses two.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The first page holds four items; load-more appends two more starting at index 4.
        waitFor(() -> count(list) == 4);
        assertEquals("最热推荐1", name(list, 0));

        TestServer.loadMore(more.findViewById(R.id.refreshLayout), list);
        waitFor(() -> count(list) == 6);
        assertEquals("最热更多1", name(list, 4));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        TestServer.drag(more.findViewById(R.id.refreshLayout), 100, 400);
        // Dragging down refreshes the list, which goes from six items back to the first page of
        // four.
        waitFor(() -> count(list) == 4);
        TestServer.clickRow(list, 1);
        assertOpened(more, "article2.html", "最热推荐2");

        more.findViewById(R.id.ivBack).performClick();
        // The back button finishes the screen.
        assertTrue(more.isFinishing());
    }

    @Test
    public void homeMoreNewListsTheSecondGroupPageByPage() {
        HomeMoreActivity more = openHomeMore(false);
        assertEquals("最新", ((TextView) more.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = more.findViewById(R.id.rvResource);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        waitFor(() -> count(list) == 4);
        assertEquals("最新推荐1", name(list, 0));

        TestServer.loadMore(more.findViewById(R.id.refreshLayout), list);
        waitFor(() -> count(list) == 6);
        assertEquals("最新更多2", name(list, 5));
    }

    @Test
    public void movieListShowsTheTagAndOpensATappedItem() {
        // Static fields set before building choose the tag requested and the title shown.
        MovieListActivity.movieListHashId = "findStory";
        MovieListActivity.movieListTitle = "故事";
        MovieListActivity movies = Robolectric.buildActivity(MovieListActivity.class).setup().get();
        assertEquals("故事", ((TextView) movies.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView list = movies.findViewById(R.id.mlRv);
        waitFor(() -> count(list) == 3);
        TestServer.clickRow(list, 1);
        assertOpened(movies, "article9.html", "故事第2篇");
    }

    @Test
    public void failedRequestsToastTheirMessage() {
        MovieListActivity.movieListHashId = "noSuchTag";
        Robolectric.buildActivity(MovieListActivity.class).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The error message reaches the toast unchanged.
        assertEquals("tag not found: noSuchTag", toast());

        // With the server stopped, the tag request fails with a ConnectException that is toasted,
        // and no tabs are made.
        TestServer.stop();
        HomeActivity home = TestServer.openTab(R.string.tab_find);
        waitFor(() -> toast().contains("ConnectException"));
        assertEquals(0, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void emptyTagListLeavesTheDiscoverTabWithoutTabs() throws Exception {
        // A second server on a port the system picks answers every path with code 0 and an empty
        // data array.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"msg\":\"success\",\"data\":[]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        // The base URL property points the API at this server.
        System.setProperty(StkApi.BASE_URL_PROPERTY, "http://127.0.0.1:" + empty.getAddress().getPort());
        try {
            HomeActivity home = TestServer.openTab(R.string.tab_find);
            ViewPager pager = home.findViewById(R.id.viewPager);
            // A non-null pager adapter shows the tag response was handled; zero tabs are expected
            // after that.
            waitFor(() -> pager.getAdapter() != null);
            assertEquals(0, ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount());
        } finally {
            // Placed in finally so the server is stopped, with no delay, even when an assertion
            // fails.
            empty.stop(0);
        }
    }
}
