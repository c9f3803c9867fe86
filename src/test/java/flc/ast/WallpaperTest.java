/*
 * Robolectric tests for the wallpaper screens, each run against a local TestServer that is started
 * before and stopped after every test. Screens get their input from static fields set before they
 * are built (wallpaperDetailsUrl, wallpaperListHashId) or from the intent of the screen that
 * started them. Results are checked in four places: the next started activity, the latest toast,
 * the favourites list SPUtil stores, and the files in the public Pictures folder. The helpers
 * next, click, favourites and details chain one screen into the next, so each test walks a user
 * path step by step.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.count;
import static flc.ast.TestServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.MyLoveActivity;
import flc.ast.activity.PreviewDesktopActivity;
import flc.ast.activity.PreviewLockScreenActivity;
import flc.ast.activity.WallpaperDetailsActivity;
import flc.ast.activity.WallpaperListActivity;
import flc.ast.bean.StaticCollectionBean;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import luby.ysyskj.helper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * Base address returned by TestServer.start(); file URLs are built as url + "/files/" + name,
     * e.g. url + "/files/img2.png".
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

    /**
     * Robolectric hands out each started intent only once, so two calls in a row check two
     * separate launches. If nothing was started, the intent is null and the test fails here.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the target with the same intent, so it sees whatever extras the source screen put
        // in.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted (dialogs, toasts, list updates)
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<StaticCollectionBean> favourites() {
        // The anonymous TypeToken subclass keeps the generic type List<StaticCollectionBean>, so
        // SPUtil can rebuild the stored list.
        return SPUtil.getObject(RuntimeEnvironment.getApplication(), new TypeToken<List<StaticCollectionBean>>() {
        }.getType());
    }

    private WallpaperDetailsActivity details(String file) {
        // No intent carries the URL here, so the static field is set first; the file need not
        // exist on the server (missing.png drives the download failure case).
        WallpaperDetailsActivity.wallpaperDetailsUrl = url + "/files/" + file;
        return Robolectric.buildActivity(WallpaperDetailsActivity.class).setup().get();
    }

    @Test
    public void tabListsFiveGroupsAndOpensListAndDetails() {
        HomeActivity home = TestServer.openTab(R.string.tab_wallpaper);
        RecyclerView groups = home.findViewById(R.id.wallpaperList);
        // The group list loads asynchronously, so the test polls until all five groups are bound.
        waitFor(() -> count(groups) == 5);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so each
        // target row is scrolled into view and the looper idled first.
        groups.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        View last = groups.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("星空", ((TextView) last.findViewById(R.id.titleView)).getText().toString());

        groups.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = groups.findViewHolderForAdapterPosition(0).itemView;
        // In the first group, the large image opens img2.png and row 0 of its child list opens
        // img3.png.
        first.findViewById(R.id.ivFirst).performClick();
        next(home, WallpaperDetailsActivity.class);
        assertEquals(url + "/files/img2.png", WallpaperDetailsActivity.wallpaperDetailsUrl);
        TestServer.clickRow(first.findViewById(R.id.childList), 0);
        next(home, WallpaperDetailsActivity.class);
        assertEquals(url + "/files/img3.png", WallpaperDetailsActivity.wallpaperDetailsUrl);

        // The group's "more" button opens the full list for that group; it shows 18 items at
        // first, and one load-more brings the count to 20.
        first.findViewById(R.id.ivWallpaperMore).performClick();
        WallpaperListActivity list = next(home, WallpaperListActivity.class);
        assertEquals("风景", ((TextView) list.findViewById(R.id.titleView)).getText().toString());
        RecyclerView grid = list.findViewById(R.id.wallpaperList);
        waitFor(() -> count(grid) == 18);
        TestServer.loadMore(list.findViewById(R.id.refreshLayout), grid);
        waitFor(() -> count(grid) == 20);
        grid.scrollToPosition(19);
        // The last row (index 19) was added by the load-more and opens img1.png.
        TestServer.clickRow(grid, 19);
        next(list, WallpaperDetailsActivity.class);
        assertEquals(url + "/files/img1.png", WallpaperDetailsActivity.wallpaperDetailsUrl);
    }

    @Test
    public void failedRequestsToast() {
        // An unknown tag makes the server answer with an error, and its text reaches the user as
        // the toast.
        WallpaperListActivity.wallpaperListHashId = "missingTag";
        Robolectric.buildActivity(WallpaperListActivity.class).setup();
        waitFor(() -> "tag not found: missingTag".equals(toast()));

        TestServer.stop();
        // Clearing the earlier toast stops the stale message from satisfying the toast() != null
        // wait below.
        ShadowToast.reset();
        TestServer.openTab(R.string.tab_wallpaper);
        waitFor(() -> toast() != null);
    }

    @Test
    public void failedLoadMoreIsAskedForAgain() throws Exception {
        WallpaperListActivity.wallpaperListHashId = "wallScenery";
        WallpaperListActivity list = Robolectric.buildActivity(WallpaperListActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.wallpaperList);
        waitFor(() -> count(grid) == 18);
        // With the server down, the load-more fails and shows a toast. After a restart, the same
        // call reaches 20 items, so the failed page is requested again.
        TestServer.stop();
        TestServer.loadMore(list.findViewById(R.id.refreshLayout), grid);
        waitFor(() -> toast() != null);
        TestServer.start();
        TestServer.loadMore(list.findViewById(R.id.refreshLayout), grid);
        waitFor(() -> count(grid) == 20);
    }

    @Test
    public void loveAddsAndRemovesTheFavourite() {
        WallpaperDetailsActivity detail = details("img1.png");
        click(detail, R.id.tvWallpaperDetailsLove);
        assertEquals(url + "/files/img1.png", favourites().get(0).url);

        // A fresh details screen for the same URL must start selected, which shows the state comes
        // from the stored favourites.
        detail = details("img1.png");
        assertTrue(detail.findViewById(R.id.tvWallpaperDetailsLove).isSelected());
        click(detail, R.id.tvWallpaperDetailsLove);
        assertFalse(detail.findViewById(R.id.tvWallpaperDetailsLove).isSelected());
        assertTrue(favourites().isEmpty());
    }

    @Test
    public void previewReachesBothScreensWithTheSameUrl() {
        WallpaperDetailsActivity detail = details("img2.png");
        click(detail, R.id.tvWallpaperDetailsPreview);
        // The preview sheet stays open after the first choice, so the same dialog serves both
        // buttons.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_wallpaper_desktop).performClick();
        next(detail, PreviewDesktopActivity.class);
        sheet.findViewById(R.id.tv_wallpaper_local_screen).performClick();
        next(detail, PreviewLockScreenActivity.class);
        assertEquals(url + "/files/img2.png", PreviewDesktopActivity.previewDesktopUrl);
        assertEquals(url + "/files/img2.png", PreviewLockScreenActivity.previewLockScreenUrl);
        sheet.findViewById(R.id.tv_wallpaper_cancel).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void downloadSavesOnEveryTapAndToastsAFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the media read permissions the save path may check on newer Android versions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        byte[] served;
        // The reference bytes come from the test resources that the server also serves as
        // img4.png.
        try (InputStream in = getClass().getResourceAsStream("/server/files/img4.png")) {
            served = in.readAllBytes();
        }
        WallpaperDetailsActivity detail = details("img4.png");
        for (int tap = 1; tap <= 2; tap++) {
            // Each tap must produce its own success toast and one more file (one, then two), so a
            // repeat tap saves again rather than stopping at the first copy.
            ShadowToast.reset();
            click(detail, R.id.tvWallpaperDetailsDownload);
            waitFor(() -> "下载成功，已保存到相册".equals(toast()));
            // tap changes on every pass, so it is copied into an effectively final local for the
            // lambda.
            int files = tap;
            waitFor(() -> pictures.list().length == files);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
        }
        // Both saved files come from the same source, so whichever file is listed first must match
        // the served bytes.
        assertArrayEquals(served, Files.readAllBytes(pictures.listFiles()[0].toPath()));

        detail = details("missing.png");
        click(detail, R.id.tvWallpaperDetailsDownload);
        // A failed download must leave the earlier two files and add none.
        waitFor(() -> "下载失败".equals(toast()));
        assertEquals(2, pictures.list().length);
    }

    @Test
    public void myLoveListsDeletesSelectedAndShowsEmptyView() {
        click(details("img1.png"), R.id.tvWallpaperDetailsLove);
        click(details("img2.png"), R.id.tvWallpaperDetailsLove);
        click(details("img3.png"), R.id.tvWallpaperDetailsLove);
        MyLoveActivity love = Robolectric.buildActivity(MyLoveActivity.class).setup().get();
        RecyclerView grid = love.findViewById(R.id.mlRv);
        assertEquals(3, count(grid));
        // Rows follow the order of the favourites, so row 1 is img2.png.
        TestServer.clickRow(grid, 1);
        next(love, WallpaperDetailsActivity.class);
        assertEquals(url + "/files/img2.png", WallpaperDetailsActivity.wallpaperDetailsUrl);

        // In manager mode, delete with nothing chosen only shows a prompt. Tapping a row selects
        // it instead of opening details, which is why no activity is started.
        click(love, R.id.tvMyLoveManager);
        click(love, R.id.tvStaticCollectionDelete);
        assertEquals("请先选择要删除的壁纸", toast());
        TestServer.clickRow(grid, 0);
        assertNull(shadowOf(love).getNextStartedActivity());
        click(love, R.id.tvStaticCollectionDelete);
        assertEquals("删除成功", toast());
        assertEquals(2, count(grid));
        // Deleting row 0 removes img1.png, so img2.png moves to the head of the stored list.
        assertEquals(url + "/files/img2.png", favourites().get(0).url);

        click(love, R.id.tvStaticCollectionSelectAll);
        click(love, R.id.tvStaticCollectionDelete);
        assertTrue(favourites().isEmpty());
        // Once every favourite is gone, the empty view replaces the grid.
        assertEquals(View.VISIBLE, love.findViewById(R.id.linNull).getVisibility());
        assertEquals(View.GONE, love.findViewById(R.id.mlRv).getVisibility());
    }
}
