/*
 * Robolectric tests for the floating recorder overlay that RecordService creates. Tapping its icon
 * starts and stops a recording, and a long enough recording swaps the icon for an effect panel
 * that plays, applies and saves voice effects. setUp points RxJava's io scheduler at the
 * trampoline, gives every shadow media source a 60-second length, grants audio and storage
 * permissions, creates the service and keeps its float view, which every helper and test then
 * reads. tearDown puts RxJava's schedulers back so later test classes are not affected.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.demon.fmodsound.FmodSound;
import com.valtaza.media.recorder.RecorderState;

import flc.ast.activity.CreateBaseActivity;
import flc.ast.databinding.FloatTopMainBinding;
import flc.ast.service.RecordService;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import luby.ysyskj.helper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import pcm.WavFile;
import vocal.floatrecord.VocalRecordFloatView;

@RunWith(RobolectricTestRunner.class)
public class FloatRecorderTest {

    private Application app;
    private ServiceController<RecordService> service;
    private VocalRecordFloatView fv;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Trampoline runs io-scheduled work on the subscribing thread, so effect processing
        // finishes inside the following idle call instead of on a background thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // MediaInfo takes a duration and a preparation delay: 60000 ms long and ready at once, for
        // any data source.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        service = Robolectric.buildService(RecordService.class).create();
        // The service's own view instance is used, so assertions see exactly what the service
        // added to the window manager.
        fv = service.get().floatView;
        // Lets work posted during service creation run before any test inspects the overlay.
        idle(100);
    }

    @After
    public void tearDown() {
        // Undoes the io scheduler handler installed in setUp.
        RxJavaPlugins.reset();
    }

    /** A finger down and up on the floating icon, after the double-tap guard's interval. */
    private void tapIcon() {
        // Runs before the touch, so two tapIcon calls in a row are both counted; down and up share
        // time 0 and point (5, 5).
        idle(600);
        fv.binding.floatIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        fv.binding.floatIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        idle(100);
    }

    /**
     * The 100 ms idle lets work posted by the click handler run before the caller asserts.
     */
    private void click(View view) {
        view.performClick();
        idle(100);
    }

    /**
     * Records for 100 + 2500 + 600 = 3200 ms of clock, past the two-second minimum, so the second
     * tap opens the panel.
     */
    private void record() {
        tapIcon();
        idle(2500);
        tapIcon();
    }

    /**
     * Compares icons by the resource id the shadow drawable was created from, not by pixels.
     */
    private static int shownIcon(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void serviceShowsTheIconOverlayUntilDestroyed() {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(1, wm.getViews().size());
        assertSame(fv.binding.getRoot(), wm.getViews().get(0));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, fv.mLayoutParams.type);
        assertSame(fv.iconParams, fv.mLayoutParams);
        assertEquals(View.GONE, fv.panelView.getVisibility());

        service.destroy();
        assertTrue(wm.getViews().isEmpty());
    }

    @Test
    public void tapRecordsTooShortTapToastsLaterTapOpensThePanel() throws Exception {
        tapIcon();
        assertEquals(RecorderState.RECORDING, fv.recorder.state);
        assertEquals(R.drawable.aayyrz, shownIcon(fv.binding.floatIcon));
        idle(1000);
        // The timer text reads one second after 1100 ms of recording.
        assertEquals("00:01", fv.binding.recordPlayText.getText().toString());

        tapIcon();
        assertEquals("录音时长不能少于2秒", toast());
        assertEquals(RecorderState.RECORDING, fv.recorder.state);

        idle(1000);
        tapIcon();
        assertEquals(RecorderState.IDLE, fv.recorder.state);
        assertEquals(View.VISIBLE, fv.panelView.getVisibility());
        assertEquals(View.GONE, fv.binding.floatIcon.getVisibility());
        assertSame(fv.expandedParams, fv.mLayoutParams);
        // The panel works on the file the recorder just wrote.
        assertEquals(fv.recorder.savePath, fv.audioPath);
        // 16000 frames per second times 3.4 s is 54400 frames, with a tolerance of 800 frames
        // (0.05 s).
        assertEquals(16000 * 3.4, WavFile.read(fv.audioPath).frames(), 16000 * 0.05);

        // Play, unchosen, plays the effect marked in the list; then pauses and resumes.
        FloatTopMainBinding panel = fv.binding.includedTopMain;
        // No row has been tapped, so play uses the adapter's selected sound; the play icon's
        // selected state then follows pause and resume.
        click(panel.playIcon);
        assertEquals(fv.vocalAdapter.selectedSound.getVocalSoundType(), fv.player.soundType);
        assertTrue(panel.playIcon.isSelected());
        click(panel.playIcon);
        assertFalse(panel.playIcon.isSelected());
        click(panel.playIcon);
        assertTrue(panel.playIcon.isSelected());
    }

    @Test
    public void chosenEffectPlaysAndBackSavesItIntoMyWorks() throws Exception {
        record();
        FloatTopMainBinding panel = fv.binding.includedTopMain;
        RecyclerView list = panel.recordList;
        assertEquals(6, list.getAdapter().getItemCount());

        list.getChildAt(3).performClick();
        assertEquals(View.VISIBLE, panel.waitLayout.getVisibility());
        assertEquals(app.getString(R.string.handle_text), panel.titleText.getText().toString());
        assertFalse(panel.hideIcon.isEnabled());
        // Processing runs on the trampoline, so one 100 ms idle is enough for it to finish and
        // playback to start.
        idle(100);
        assertEquals(View.INVISIBLE, panel.waitLayout.getVisibility());
        assertTrue(panel.hideIcon.isEnabled());
        assertEquals(1, fv.player.soundType);
        assertTrue(fv.player.isPlaying);
        assertTrue(panel.playIcon.isSelected());

        // Builds a reference file by calling saveSound directly with the same effect type, so the
        // saved work can be compared byte for byte.
        File expected = new File(app.getCacheDir(), "expected.wav");
        assertEquals(0, FmodSound.INSTANCE.saveSound(fv.audioPath, 1, expected.getPath()));
        // The hide icon saves the effect into the appVocal folder, deletes the raw recording and
        // shrinks the overlay back to the icon.
        click(panel.hideIcon);
        assertEquals(app.getString(R.string.save_success_hint), toast());
        File[] saved = new File(app.getFilesDir(), "appVocal").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(expected.toPath()), Files.readAllBytes(saved[0].toPath()));
        assertFalse(new File(fv.audioPath).exists());
        assertEquals(View.VISIBLE, fv.binding.floatIcon.getVisibility());
        assertEquals(View.GONE, fv.panelView.getVisibility());
        assertSame(fv.iconParams, fv.mLayoutParams);

        // A freshly built works screen must list the one saved file.
        CreateBaseActivity works = Robolectric.buildActivity(CreateBaseActivity.class).setup().get();
        idle(100);
        assertEquals(1, ((RecyclerView) works.findViewById(R.id.rvVoiceList)).getAdapter().getItemCount());
    }

    @Test
    public void failedEffectToastsAndFreesThePanel() throws Exception {
        record();
        Files.write(new File(fv.audioPath).toPath(), "not audio".getBytes());
        FloatTopMainBinding panel = fv.binding.includedTopMain;
        panel.recordList.getChildAt(3).performClick();
        idle(100);
        assertEquals(app.getString(R.string.handle_failure), toast());
        assertEquals(View.INVISIBLE, panel.waitLayout.getVisibility());
        assertTrue(panel.hideIcon.isEnabled() && panel.saveIcon.isEnabled() && panel.playIcon.isEnabled());
        assertTrue(fv.canSelectSound);
    }
}
