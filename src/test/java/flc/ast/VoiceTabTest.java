/*
 * Tests the launcher's Voice tab against a local ContentServer that TestServer starts for each
 * test and stops after it. The tab lists three packs. Clicking one starts PackageDetailActivity
 * with static sHashId and sCount, and the detail screen loads four clips from the server. Rows
 * play through a private AudioPlayerImpl. Each row's "more" popup collects, uncollects or shares a
 * clip. Collected clips are kept as JSON text under the "audio" preference, and collected games
 * under "game". CollectListActivity reads both. Server answers arrive on background threads, so
 * waitFor polls while running the main looper.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.count;
import static flc.ast.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.CollectListActivity;
import flc.ast.activity.PackageDetailActivity;
import flc.ast.adapter.PackageListAdapter;

import java.time.Duration;

import luby.ysyskj.helper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.media.audio.AudioPlayerImpl;
import util.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class VoiceTabTest {

    /**
     * Base URL of this test's server, used to build the expected clip and page URLs.
     */
    private String url;

    @Before
    public void setUp() throws Exception {
        // start stops any earlier server, binds a free port and points StkApi's base URL property
        // at it.
        url = TestServer.start();
        // A 60 s duration keeps a clip playing through the test's short idles.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() {
        // Stops the server so the next test's start binds a new one.
        TestServer.stop();
    }

    private static void idle() {
        // 600 ms of looper time, the same gap the other tests leave between taps, so posted work
        // from a tap has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so idle
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String audio() {
        // JSON text of collected clips. The default "" means nothing was stored, while "[]" is an
        // emptied list.
        return PrefsManager.getDefault().prefs.getString("audio", "");
    }

    /** Taps the row's "more" and returns its popup's collect icon. */
    private static ImageView more(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.ivMore).performClick();
        // The popup belongs to the adapter, so its collect icon is reached through sharePopup
        // after the row's tap.
        return (ImageView) ((PackageListAdapter) list.getAdapter()).sharePopup.findViewById(R.id.ivCollect);
    }

    private static void collectClick(RecyclerView list) {
        ((PackageListAdapter) list.getAdapter()).sharePopup.findViewById(R.id.llCollect).performClick();
        idle();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Opens the pack at the position from the Voice tab of the launcher. */
    private ActivityController<PackageDetailActivity> openPack(int position) {
        HomeActivity home = TestServer.openTab(R.string.tab_voice);
        RecyclerView packs = home.findViewById(R.id.recycleView);
        // The server offers three packs.
        waitFor(() -> count(packs) == 3);
        // Read before the click. The detail screen's sCount must equal this listener text,
        // trimmed.
        String listeners = ((TextView) row(packs, position).findViewById(R.id.tvListener)).getText().toString();
        TestServer.clickRow(packs, position);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PackageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(listeners.trim(), PackageDetailActivity.sCount);
        ActivityController<PackageDetailActivity> detail = Robolectric.buildActivity(PackageDetailActivity.class, next).setup();
        RecyclerView clips = detail.get().findViewById(R.id.listView);
        // Each pack has four clips.
        waitFor(() -> count(clips) == 4);
        return detail;
    }

    private static RecyclerView clips(ActivityController<PackageDetailActivity> detail) {
        return detail.get().findViewById(R.id.listView);
    }

    @Test
    public void voiceTabListsPacksAndOpensOneWithItsClips() {
        ActivityController<PackageDetailActivity> controller = openPack(1);
        PackageDetailActivity detail = controller.get();
        assertEquals("packFun", PackageDetailActivity.sHashId);
        assertEquals(PackageDetailActivity.sCount, ((TextView) detail.findViewById(R.id.count1Text)).getText().toString());
        assertEquals("共4条语音", ((TextView) detail.findViewById(R.id.countText)).getText().toString());
        // The detail background depends on the pack. Pack 1 uses aswxfyybbj.
        assertEquals(R.drawable.aswxfyybbj, shadowOf(detail.findViewById(R.id.bgLayout).getBackground()).getCreatedFromResId());
        assertEquals("搞笑语音1", ((TextView) row(clips(controller), 0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aFailedRequestToastsItsMessage() {
        // With no server listening the request fails, and any non-empty toast message is accepted.
        TestServer.stop();
        TestServer.openTab(R.string.tab_voice);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void playMarksTheRowAndASecondTapStops() {
        ActivityController<PackageDetailActivity> detail = openPack(0);
        // The player is private, so it is read by reflection to check playback.
        AudioPlayerImpl player = ReflectionHelpers.getField(detail.get(), "mAudioPlayer");
        RecyclerView clips = clips(detail);
        row(clips, 1).findViewById(R.id.ivPlay).performClick();
        idle();
        assertTrue(player.isPlaying());
        assertTrue(row(clips, 1).findViewById(R.id.ivPlay).isSelected());
        assertEquals(View.VISIBLE, row(clips, 1).findViewById(R.id.ivPlayState).getVisibility());

        // A second tap on the playing row stops it. A tap on another row starts playback again,
        // and destroy stops it.
        row(clips, 1).findViewById(R.id.ivPlay).performClick();
        idle();
        assertFalse(player.isPlaying());
        assertFalse(row(clips, 1).findViewById(R.id.ivPlay).isSelected());

        row(clips, 0).findViewById(R.id.ivPlay).performClick();
        idle();
        assertTrue(player.isPlaying());
        detail.pause().stop().destroy();
        assertFalse(player.isPlaying());
    }

    @Test
    public void collectThenUncollectChangesTheAudioListAndThePopup() {
        RecyclerView clips = clips(openPack(0));
        // ashoucangbaid is the not-collected icon and ashoucangbaid1 the collected one.
        assertEquals(R.drawable.ashoucangbaid, icon(more(clips, 2)));
        collectClick(clips);
        assertEquals("收藏成功", toast());
        // Collecting stores the clip's full URL and its name. Row 2 holds clip2.wav under the name
        // 游戏语音3.
        assertTrue(audio().contains(url + "/files/clip2.wav"));
        assertTrue(audio().contains("游戏语音3"));
        assertEquals(R.drawable.ashoucangbaid, icon(more(clips, 0)));

        // The popup of row 2 now shows the collected icon. Clicking again uncollects it and leaves
        // "[]".
        assertEquals(R.drawable.ashoucangbaid1, icon(more(clips, 2)));
        collectClick(clips);
        assertEquals("已取消收藏", toast());
        assertEquals("[]", audio());
        assertEquals(R.drawable.ashoucangbaid, icon(more(clips, 2)));
    }

    @Test
    public void shareStartsAChooserWithTheClipUrl() {
        ActivityController<PackageDetailActivity> detail = openPack(2);
        RecyclerView clips = clips(detail);
        more(clips, 0);
        ((PackageListAdapter) clips.getAdapter()).sharePopup.findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the clip URL with the clip's id as a query. Pack 2, row 0 gives
        // clip2.wav?id=packDaily1.
        assertEquals(url + "/files/clip2.wav?id=packDaily1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void myCollectionListsFavouritesAndUncollectShowsTheEmptyView() {
        RecyclerView clips = clips(openPack(0));
        more(clips, 3);
        collectClick(clips);
        // Seeds one game favourite directly. Its url points at a page on the test server.
        PrefsManager.getDefault().prefs.edit().putString("game", "[{\"name\":\"找不同\",\"desc\":\"玩一玩\",\"url\":\""
                + url + "/files/article1.html\"}]").apply();

        // The collection screen opens on the games list.
        CollectListActivity collect = Robolectric.buildActivity(CollectListActivity.class).setup().get();
        RecyclerView games = collect.findViewById(R.id.rvCollectList);
        View empty = collect.findViewById(R.id.tvNotData);
        assertEquals("玩一玩", ((TextView) row(games, 0).findViewById(R.id.tvDesc)).getText().toString());
        // A game row opens BaseWebviewActivity with the game's URL in EXTRA_URL.
        row(games, 0).performClick();
        Intent page = shadowOf(collect).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url + "/files/article1.html", page.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        // Cancel removes the game, shows the empty view and stores "[]".
        row(games, 0).findViewById(R.id.tvCancel).performClick();
        idle();
        assertEquals(0, count(games));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("[]", PrefsManager.getDefault().prefs.getString("game", ""));

        TextView audioTab = collect.findViewById(R.id.tvAudio);
        // Switching to the audio tab whitens its label, shows the voice list and hides the empty
        // view, since the clip collected above is still stored.
        audioTab.performClick();
        RecyclerView voices = collect.findViewById(R.id.rvVoiceList);
        assertEquals(Color.WHITE, audioTab.getCurrentTextColor());
        assertEquals(View.VISIBLE, voices.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("游戏语音4", ((TextView) row(voices, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals(R.drawable.ashoucangbaid1, icon(more(voices, 0)));
        // Uncollecting from the collection list empties it, shows the empty view and stores "[]".
        collectClick(voices);
        assertEquals(0, count(voices));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("[]", audio());
    }
}
