package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.ContentServer;
import stark.common.api.StkApi;

/** Starts the content server stand-in on a free local port and points the API clients at it. */
public final class TestServer {

    private static ContentServer server;

    public static String start() throws IOException {
        stop();
        server = ContentServer.start(0);
        System.setProperty(StkApi.BASE_URL_PROPERTY, server.url());
        return server.url();
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds (answers come from background threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            SystemClock.sleep(0);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the app and selects the home tab with the given title. */
    public static HomeActivity openTab(int title) {
        HomeActivity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = home.findViewById(luby.ysyskj.helper.R.id.tabHome);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (home.getString(title).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The text of the latest toast (utilcodex shows it in its own view), or null when none showed. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null
                : ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks the row at the position once the list is laid out. */
    public static void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reaches the end of the list: scrolls to it, or drags up where the list does not scroll. */
    public static void loadMore(View refreshLayout, RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, list.computeVerticalScrollRange());
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            drag(refreshLayout, 400, 100);
        }
    }

    /** A vertical drag over the view, from fromY to toY. */
    public static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
