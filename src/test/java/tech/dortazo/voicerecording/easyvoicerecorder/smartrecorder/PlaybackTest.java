/*
 * Drives the recording list and the media player service end to end: each test starts the list
 * over a folder of generated WAV files, taps rows or controls, and checks the service's static
 * playback state against the list's views. setUp clears static state and writes the files before
 * every test, because isPlaying, the position and playbackCompleted are read through static
 * members of ServiceMediaPlayer and would otherwise carry over from test to test. host.settle is
 * called after each action before its effect is checked, and host.play moves the playback clock on
 * by the given milliseconds.
 */
package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.mediaplayer.ServiceMediaPlayer;

import unnamed.FileItemList;
import unnamed.FileListAdapter;

/**
 * A row plays in the mini player, and the mini player opens the full player on the running
 * playback, through the list started as the launcher and the real ServiceMediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    private Application app;
    private AndroidHost host;
    private File folder;
    /**
     * Kept beside the activity so a test can drive the list's lifecycle itself (pause, resume,
     * stop, destroy) while another screen is in front.
     */
    private ActivityController<ListFileActivity> listController;
    private ListFileActivity list;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        host = new AndroidHost(app);
        // Must run before any file is registered or any screen starts, so that no playback or
        // selection left by an earlier test is seen here.
        host.clearStaticState();
        // The list shows the files of this folder, so its row count and order come from what setUp
        // writes into it.
        folder = new File(SoundRecorderPreferenceActivity.getChangSavePath(app));
        folder.mkdirs();
        // Rows by name: a (25 s), b (2 s), c (3 s); the duration tells which file is loaded.
        AndroidHost.register(AndroidHost.writeWav(new File(folder, "a.wav"), 1000, 25000));
        // Only registered files get a duration the player can report; an unregistered file, as in
        // the last test, never becomes ready.
        AndroidHost.register(AndroidHost.writeWav(new File(folder, "b.wav"), 1000, 2000));
        AndroidHost.register(AndroidHost.writeWav(new File(folder, "c.wav"), 1000, 3000));
        // Sort settings are fixed before the list starts, so tapRow positions always map to the
        // same files (d.txt, where written, becomes row 3).
        SoundRecorderPreferenceActivity.setSortType(app, 2);
        SoundRecorderPreferenceActivity.setSortAscending(app, true);
    }

    private void startList() {
        listController = host.startList();
        list = listController.get();
    }

    /**
     * Builds a fresh row view from the adapter and clicks it, so the click only works if the
     * adapter attaches its listener inside getView.
     */
    private void tapRow(int position) {
        ListView listView = (ListView) list.findViewById(R.id.listview_file);
        listView.getAdapter().getView(position, null, listView).performClick();
    }

    private View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the drawable resource id recorded by the Robolectric shadow, which tells the play and
     * pause icons apart without comparing bitmaps.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) list.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappedRowPlaysInMiniPlayerWithItsControlsAndBackStopsIt() {
        startList();
        View control = view(list, R.id.layout_control);
        assertEquals(View.GONE, control.getVisibility());

        tapRow(0);
        // peek leaves the intent queued, so later checks of started services still see it.
        Intent load = shadowOf(app).peekNextStartedService();
        assertEquals(ServiceMediaPlayer.class.getName(), load.getComponent().getClassName());
        assertEquals(1, load.getIntExtra("what", -1));
        assertEquals(new File(folder, "a.wav").getPath(), load.getStringExtra("path"));
        host.settle();
        // Load only prepares: playing means the list answered "ready" with 6.
        assertEquals(View.VISIBLE, control.getVisibility());
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals("00:25", text(list, R.id.duration_time));
        // The text and the bar follow the clock (updated every 100 ms).
        host.play(3500);
        assertEquals("00:03", text(list, R.id.elapse_time));
        SeekBar seekBar = (SeekBar) list.findViewById(R.id.progress_seekbar);
        // Allows the bar to trail the 3500 ms clock by up to 150 ms, more than one 100 ms update.
        assertTrue(seekBar.getProgress() > 3350);

        // Pause holds the position; play resumes it.
        view(list, R.id.iv_control_play_pause).performClick();
        host.settle();
        assertFalse(ServiceMediaPlayer.isPlaying());
        assertEquals(R.drawable.button_play_mini, icon(R.id.iv_control_play_pause));
        host.play(2000);
        // While paused, playing the clock 2000 ms on leaves the position at 3500.
        assertEquals(3500, ServiceMediaPlayer.getCurrentPosition());
        view(list, R.id.iv_control_play_pause).performClick();
        host.settle();
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals(R.drawable.button_pause_mini, icon(R.id.iv_control_play_pause));

        // -10 s from 3.5 s clamps at 0.
        view(list, R.id.iv_control_pre).performClick();
        host.settle();
        assertEquals(0, ServiceMediaPlayer.getCurrentPosition());
        assertEquals("00:00", text(list, R.id.elapse_time));

        // The seek bar seeks when a drag starts and when it ends.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        seekBar.setProgress(8000);
        drag.onStartTrackingTouch(seekBar);
        host.settle();
        assertEquals(8000, ServiceMediaPlayer.getCurrentPosition());
        seekBar.setProgress(20000);
        drag.onStopTrackingTouch(seekBar);
        host.settle();
        assertEquals(20000, ServiceMediaPlayer.getCurrentPosition());

        // +10 s from 20 s clamps at the duration (25 s), where the file ends; play starts it again.
        view(list, R.id.iv_control_next).performClick();
        // The bar moves at once on the click (20000 + 10000 = 30000, clamped to 25000); the
        // service only reaches it after settle.
        assertEquals(25000, seekBar.getProgress());
        host.settle();
        assertEquals(25000, ServiceMediaPlayer.getCurrentPosition());
        assertTrue(ServiceMediaPlayer.playbackCompleted);
        view(list, R.id.iv_control_play_pause).performClick();
        host.settle();
        assertTrue(ServiceMediaPlayer.isPlaying());

        // Back leaves the list and stops the playback and the service.
        while (shadowOf(app).getNextStoppedService() != null) {
            // Drops the stops of earlier cleanups.
        }
        view(list, R.id.btn_back).performClick();
        host.settle();
        assertTrue(list.isFinishing());
        assertFalse(ServiceMediaPlayer.isPlaying());
        // The loop above emptied the queue, so this stop is the one caused by Back.
        assertEquals(ServiceMediaPlayer.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void completionFollowsAutoNextAndRepeatAll() {
        startList();
        // Auto-next: b (row 1) ends, c (row 2) plays.
        SoundRecorderPreferenceActivity.setAutoNext(app, true);
        tapRow(1);
        host.settle();
        assertEquals(2000, ServiceMediaPlayer.getDuration());
        // b lasts 2000 ms, so 2100 ms passes its end by 100 ms and completion runs.
        host.play(2100);
        assertPlaying(2, 3000);

        // Repeat-all with auto-next: the last row wraps to the first.
        SoundRecorderPreferenceActivity.setRepeatAll(app, true);
        // c lasts 3000 ms; 3100 ms ends it, and with repeat-all the row after the last is row 0
        // (a, 25000 ms).
        host.play(3100);
        assertPlaying(0, 25000);

        // Repeat-all alone: the same file plays again from its start.
        SoundRecorderPreferenceActivity.setAutoNext(app, false);
        // Tapping b again restarts from a known file before auto-next is left off.
        tapRow(1);
        host.settle();
        host.play(2100);
        assertPlaying(1, 2000);
        // A position under b's 2000 ms duration shows the file began again rather than staying at
        // its end.
        assertTrue(ServiceMediaPlayer.getCurrentPosition() < 2000);

        // Neither: it stops.
        SoundRecorderPreferenceActivity.setRepeatAll(app, false);
        // Another 2100 ms passes b's end once more, now with neither option set.
        host.play(2100);
        assertFalse(ServiceMediaPlayer.isPlaying());
        assertTrue(ServiceMediaPlayer.playbackCompleted);
        assertEquals(R.drawable.button_play_mini, icon(R.id.iv_control_play_pause));
        // After completion the elapsed text goes back to zero rather than holding the duration.
        assertEquals("00:00", text(list, R.id.elapse_time));
    }

    /**
     * Checks both the selected row and the duration, since the duration is what tells which file
     * the service loaded.
     */
    private void assertPlaying(int row, int durationMs) {
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals(row, FileListAdapter.getSelectedPosition());
        assertEquals(durationMs, ServiceMediaPlayer.getDuration());
    }

    @Test
    public void miniPlayerOpensFullPlayerOnRunningPlaybackAndPlayReloadsWhatWasStopped() {
        startList();
        tapRow(0);
        host.settle();
        host.play(3500);

        // Clicking the mini player bar opens the full player with the whole list (three items) and
        // the playing row's position.
        view(list, R.id.layout_control).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(FilePlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, ((FileItemList) intent.getSerializableExtra(UtilsFun.EXTRACT_FILE_INFO)).getItems().size());
        assertEquals(0, intent.getIntExtra(UtilsFun.EXTRACT_FILE_INFO_POST, -1));
        assertFalse(intent.hasExtra(UtilsFun.EXTRACT_KIND_INFO));

        // The list is paused first, as when the player comes to the front over it.
        listController.pause();
        // Cleared so the null check below sees only services the player itself starts.
        shadowOf(app).clearStartedServices();
        FilePlayActivity player = Robolectric.buildActivity(FilePlayActivity.class, intent).setup().get();
        // Attached: no load was asked for, the title and the running position are shown.
        assertNull(shadowOf(app).peekNextStartedService());
        assertEquals("a.wav", text(player, R.id.tv_title));
        // 3500 ms shows as whole seconds, 00:03; after 1000 ms more, 4500 ms shows as 00:04.
        assertEquals("00:03", text(player, R.id.elapse_time));
        host.play(1000);
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals("00:04", text(player, R.id.elapse_time));

        // The system ends the list behind the player: its cleanup stops the playback. Play then
        // resumes (3) with nothing loaded, so the player is told (3) to load its file again.
        listController.stop().destroy();
        assertFalse(ServiceMediaPlayer.isPlaying());
        view(player, R.id.btn_play_pause).performClick();
        host.settle();
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals(25000, ServiceMediaPlayer.getDuration());
        // Under 1000 ms means the reload started a from the beginning, not from the 4500 ms
        // reached before.
        assertTrue(ServiceMediaPlayer.getCurrentPosition() < 1000);
    }

    @Test
    public void deletingAnotherFileKeepsTheMiniPlayerOfTheOnePlaying() {
        startList();
        tapRow(0);
        host.settle();
        ListView listView = (ListView) list.findViewById(R.id.listview_file);
        // Long-clicks row 2 (c.wav) while row 0 (a.wav) is playing.
        listView.getAdapter().getView(2, null, listView).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete).performClick();
        // Lets the confirmation dialog opened by the delete item appear before the latest dialog
        // is read.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(new File(folder, "c.wav").exists());

        // Pause and resume rebuild the list without c; the mini player must stay because the
        // playing file is still there.
        listController.pause().resume();
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, view(list, R.id.layout_control).getVisibility());
    }

    @Test
    public void fileThatCannotLoadGetsNoReadyAndNoMiniPlayer() throws Exception {
        // Written without register, so the player cannot load it.
        File notAudio = new File(folder, "d.txt");
        try (FileOutputStream out = new FileOutputStream(notAudio)) {
            out.write("not audio".getBytes("US-ASCII"));
        }
        startList();
        tapRow(0);
        host.settle();
        // a plays first so the test can show the failed load stops it.
        assertTrue(ServiceMediaPlayer.isPlaying());

        // The unregistered file replaces what played and never reports ready.
        tapRow(3);
        host.settle();
        assertFalse(ServiceMediaPlayer.isPlaying());
        // Duration 0 shows nothing stays loaded after the failed load.
        assertEquals(0, ServiceMediaPlayer.getDuration());
        assertEquals(View.GONE, view(list, R.id.layout_control).getVisibility());
        // Time passing still brings no ready message and no mini player.
        host.play(500);
        assertEquals(View.GONE, view(list, R.id.layout_control).getVisibility());
    }
}
