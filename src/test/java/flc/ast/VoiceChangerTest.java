/*
 * Tests ChangeVoiceActivity and the saved-works screen CreateBaseActivity. ChangeVoiceActivity
 * converts an input file to a WAV at mOriginalPath and renders an effected copy at
 * mVocalSoundPath. It plays that copy, changes it with pitch, speed and tone, and saves it under
 * appVocal in the files directory. CreateBaseActivity lists those saved files and plays, shares
 * and deletes them. Inputs are one-second 8000 Hz mono sine WAVs built with WavFile. setUp runs
 * RxJava io work on the calling thread, so conversion finishes inside open unless a test swaps the
 * scheduler. It also gives MediaPlayer a fixed duration and resets the double-tap guard. open sets
 * the activity's static inputs before building it.
 */
package flc.ast;

import static flc.ast.TestServer.toast;
import static flc.ast.TestServer.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.ChangeVoiceActivity;
import flc.ast.activity.CreateBaseActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import luby.ysyskj.helper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import pcm.WavFile;
import stark.common.basic.utils.FastClickUtil;
@RunWith(RobolectricTestRunner.class)
public class VoiceChangerTest {

    /**
     * 8000 samples at 8000 Hz is one second of audio.
     */
    private static final int FRAMES = 8000;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // trampoline runs each io task at once on the calling thread, so open returns only after
        // conversion and rendering. tearDown undoes this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // ShadowMediaPlayer needs media info for each data source. Here every source reports 1000
        // ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The clock restarts with each test while the double-tap guard keeps the last tap time.
        Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        // Stores -1000 as the last tap time, so the first tap of a test is not taken for a repeat.
        last.setLong(null, -1000);
    }

    @After
    public void tearDown() {
        // Restores RxJava's default scheduler handlers, including the queue-based one a test may
        // install.
        RxJavaPlugins.reset();
    }

    /** Taps after the double-tap guard's interval. */
    private static void tap(View view) {
        // Idles before the click to clear the guard interval, and after it so effects posted by
        // the click run.
        idle(600);
        view.performClick();
        idle(100);
    }

    private String writeInput(String name) throws IOException {
        short[] samples = new short[FRAMES];
        for (int i = 0; i < FRAMES; i++) {
            // 440 Hz sine at amplitude 8000, well inside the short range. For example, sample 0 is
            // 0 and sample 5 is 8000·sin(2π·440·5/8000).
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000.0));
        }
        String path = new File(app.getFilesDir(), name).getPath();
        // The content is always WAV and only the name differs. For example, "in.mp3" is expected
        // to take the background conversion path.
        new WavFile(8000, 1, samples).write(path);
        return path;
    }

    private ChangeVoiceActivity open(String path) {
        // The activity reads these statics during setup, so they must be set before buildActivity.
        ChangeVoiceActivity.sAudioPath = path;
        ChangeVoiceActivity.sAudioType = 3;
        ChangeVoiceActivity.sChooseIndex = 0;
        ChangeVoiceActivity activity = Robolectric.buildActivity(ChangeVoiceActivity.class).setup().get();
        idle(100);
        return activity;
    }

    /**
     * getDeclaredField looks only at the owner's own class, not its superclasses.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void toneAndPitchGiveANewWavThatPlays() throws Exception {
        ChangeVoiceActivity activity = open(writeInput("in.wav"));
        WavFile first = WavFile.read(activity.mVocalSoundPath);
        // At default settings the first rendered file is longer than the input.
        assertTrue(first.frames() > FRAMES);
        assertEquals(activity.getString(R.string.convert_success), toast());
        ImageView play = activity.findViewById(R.id.ivPlay);
        // abfz is the idle icon and azantz the playing one, so two taps return to idle.
        assertEquals(R.drawable.abfz, shownIcon(play));

        tap(play);
        assertEquals(R.drawable.azantz, shownIcon(play));
        tap(play);
        assertEquals(R.drawable.abfz, shownIcon(play));

        SeekBar pitch = activity.findViewById(R.id.sbAdjust);
        // Calls the listener directly as a user change. For example, pitch progress 19 shows
        // "2.0", while the speed bar keeps progress 5, shown as "1.0".
        activity.onProgressChanged(pitch, 19, true);
        assertEquals("2.0", ((TextView) activity.findViewById(R.id.tvCount2)).getText().toString());
        SeekBar speed = activity.findViewById(R.id.sbSpeed);
        assertEquals(5, speed.getProgress());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.tvCount1)).getText().toString());

        RecyclerView tones = activity.findViewById(R.id.rvAudio);
        // Picks the tone at position 3, then confirms to render again. The new file is shorter
        // than the input and its samples differ from the first render.
        tap(tones.getChildAt(3));
        tap(activity.findViewById(R.id.ivConfirm));
        WavFile second = WavFile.read(activity.mVocalSoundPath);
        assertTrue(second.frames() < FRAMES);
        assertFalse(Arrays.equals(first.samples, second.samples));
        // After a re-render the play icon is back to idle.
        assertEquals(R.drawable.abfz, shownIcon(play));
        // The pitch is in the file, so the player does not apply it a second time.
        assertEquals(1f, (float) field(field(activity, "mAudioPlayer"), "pitch"), 0f);
    }

    @Test
    public void otherFormatsConvertInTheBackground() throws Exception {
        // Queues io tasks instead of running them, so open returns before the converted file
        // exists.
        List<Runnable> background = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(background::add));
        ChangeVoiceActivity activity = open(writeInput("in.mp3"));
        assertFalse(new File(activity.mOriginalPath).exists());
        // Runs queued tasks in order and idles the looper after each, so posted results land. The
        // loop goes on while tasks queue further tasks.
        while (!background.isEmpty()) {
            background.remove(0).run();
            idle(100);
        }
        // Conversion keeps the frame count of the 8000-frame input.
        assertEquals(FRAMES, WavFile.read(activity.mOriginalPath).frames());
        assertEquals(activity.getString(R.string.convert_success), toast());
    }

    @Test
    public void unreadableInputToastsConvertFailAndCloses() throws Exception {
        File bad = new File(app.getFilesDir(), "bad.mp3");
        // Non-audio bytes under an mp3 name make conversion fail. The expected result is a
        // convert_fail toast and the activity finishing.
        Files.write(bad.toPath(), "not audio".getBytes());
        ChangeVoiceActivity activity = open(bad.getPath());
        assertEquals(activity.getString(R.string.convert_fail), toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedWorkIsListedSharedAndDeleted() throws Exception {
        ChangeVoiceActivity voice = open(writeInput("in.wav"));
        byte[] result = Files.readAllBytes(new File(voice.mVocalSoundPath).toPath());
        tap(voice.findViewById(R.id.tvSave));
        // Save first asks for WRITE_EXTERNAL_STORAGE and keeps the screen open until the answer
        // comes.
        ShadowActivity.PermissionsRequest asked = shadowOf(voice).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        assertFalse(voice.isFinishing());
        // The grant is applied to the shadow app, and the result callback is called directly.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        voice.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle(100);
        assertEquals(voice.getString(R.string.save_success_hint), toast());
        assertTrue(voice.isFinishing());
        // Exactly one file is saved, byte-identical to the rendered result.
        File[] saved = new File(app.getFilesDir(), "appVocal").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(result, Files.readAllBytes(saved[0].toPath()));

        CreateBaseActivity works = Robolectric.buildActivity(CreateBaseActivity.class).setup().get();
        idle(100);
        RecyclerView list = works.findViewById(R.id.rvVoiceList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // Each row shows the saved file's name.
        assertEquals(saved[0].getName(), ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        tap(row.findViewById(R.id.ivPlay));
        assertTrue(list.getChildAt(0).findViewById(R.id.ivPlay).isSelected());

        tap(list.getChildAt(0).findViewById(R.id.ivMore));
        // popup is the adapter's menu. Share starts a chooser wrapping ACTION_SEND with a content
        // URI whose last segment is the file name.
        works.mCreateAdapter.popup.findViewById(R.id.tvShare).performClick();
        Intent chooser = shadowOf(works).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(saved[0].getName(), uri.getLastPathSegment());

        tap(list.getChildAt(0).findViewById(R.id.ivMore));
        // Delete removes the file, empties the adapter, hides the list and shows the empty text.
        works.mCreateAdapter.popup.findViewById(R.id.tvDelete).performClick();
        idle(100);
        assertFalse(saved[0].exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, works.findViewById(R.id.tvNotData).getVisibility());
    }

    @Test
    public void worksStopPlayingOnLeaving() throws Exception {
        File folder = new File(app.getFilesDir(), "appVocal");
        folder.mkdirs();
        // A silent one-second WAV in appVocal gives the list exactly one row.
        new WavFile(8000, 1, new short[FRAMES]).write(new File(folder, "a.wav").getPath());
        ActivityController<CreateBaseActivity> controller = Robolectric.buildActivity(CreateBaseActivity.class).setup();
        CreateBaseActivity works = controller.get();
        idle(100);
        RecyclerView list = works.findViewById(R.id.rvVoiceList);
        tap(list.getChildAt(0).findViewById(R.id.ivPlay));
        assertEquals(0, works.mCreateAdapter.selectedPosition);
        // Leaving through pause, stop and destroy clears the playing row back to -1.
        controller.pause().stop().destroy();
        assertEquals(-1, works.mCreateAdapter.selectedPosition);
    }
}
