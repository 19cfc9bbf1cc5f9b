/*
 * Exercises the cut editor as the list and the player open it, with an ACTION_EDIT intent whose
 * data is the plain file path. Each test builds the editor from the intent the screen started for
 * a result, acts on its start and end bars and buttons, then checks the written WAV bytes, the
 * result code and extra, and what the opening screen does on receiveResult. Generated files hold a
 * sample value equal to each frame's index, so a cut's first sample shows exactly which frame it
 * began at.
 */
package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.ringdroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.AndroidHost;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.FilePlayActivity;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.ListFileActivity;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.R;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.mediaplayer.ServiceMediaPlayer;

/**
 * The editor as the two screens open it: the list's cut and the player's split,
 * and what it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneEditActivityTest {

    /**
     * At 8000 Hz one millisecond is 8 frames, which turns the bar values in milliseconds into
     * frame offsets below.
     */
    private static final int RATE = 8000;

    private Application app;
    private AndroidHost host;
    private File folder;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = new AndroidHost(app);
        host.clearStaticState();
        folder = new File(SoundRecorderPreferenceActivity.getChangSavePath(app));
        folder.mkdirs();
    }

    /** The item menu's Cut, a range set on the bars, Save; the list opens the cut in single-file mode. */
    @Test
    public void listCutWritesTheRangeAndOpensItInThePlayer() throws Exception {
        // 2000 ms at 8000 Hz gives 16000 mono 16-bit frames, hence the 44 + 32000 byte length
        // checked later.
        File rec = AndroidHost.writeWav(new File(folder, "rec.wav"), RATE, 2000);
        AndroidHost.register(rec);
        Activity list = startList();

        ListView rows = (ListView) list.findViewById(R.id.listview_file);
        // Long-click opens the item menu dialog whose Cut entry starts the editor for a result.
        rows.getAdapter().getView(0, null, rows).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cut).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_EDIT, edit.intent.getAction());
        // The data holds the bare path, not a file URI, and the editor must read it as such.
        assertEquals(rec.getPath(), edit.intent.getData().toString());
        assertEquals(RingtoneEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertTrue(RecorderService.isStartCut);

        Activity editor = Robolectric.buildActivity(RingtoneEditActivity.class, edit.intent).setup().get();
        ((SeekBar) editor.findViewById(R.id.seekbar_start)).setProgress(500);
        ((SeekBar) editor.findViewById(R.id.seekbar_end)).setProgress(1250);
        // The end time shows tenths: 1250 ms reads as 00:01.2.
        assertEquals("00:01.2", ((TextView) editor.findViewById(R.id.tv_end_time)).getText().toString());
        editor.findViewById(R.id.btn_save).performClick();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        File cut = new File(result.getStringExtra("result"));
        // The cut is written next to the recording, in the same save folder.
        assertEquals(folder, cut.getParentFile());
        assertEquals(44 + 16000 * 2, rec.length());
        // Frames 4000..9999 (500 ms to 1250 ms at 8 kHz), a canonical mono 16-bit header.
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(cut.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // (1250 − 500) ms × 8 frames per ms = 6000 frames.
        int frames = 6000;
        assertEquals(44 + frames * 2, b.capacity());
        assertEquals("RIFF", ascii(b, 0));
        // The RIFF size counts everything after its own 8-byte header: 36 header bytes plus the
        // data.
        assertEquals(36 + frames * 2, b.getInt(4));
        assertEquals("WAVE", ascii(b, 8));
        assertEquals("fmt ", ascii(b, 12));
        // Standard PCM fmt chunk: size 16, format 1, one channel, the rate, byte rate of rate × 2,
        // block align 2, 16 bits.
        assertEquals(16, b.getInt(16));
        assertEquals(1, b.getShort(20));
        assertEquals(1, b.getShort(22));
        assertEquals(RATE, b.getInt(24));
        assertEquals(RATE * 2, b.getInt(28));
        assertEquals(2, b.getShort(32));
        assertEquals(16, b.getShort(34));
        assertEquals("data", ascii(b, 36));
        assertEquals(frames * 2, b.getInt(40));
        for (int i = 0; i < frames; i++) {
            // Sample i must equal 4000 + i: 500 ms × 8 = frame 4000 is the first one kept.
            assertEquals("sample " + i, (short) (4000 + i), b.getShort(44 + 2 * i));
        }

        // Hands the editor's result to the list, which then opens the player on the cut's path.
        shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, result);
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(FilePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(cut.getPath(), play.getStringExtra("extra_string_file_path"));
    }

    /** The player (list mode, opened by the item menu's Play) splits; the cut plays in single-file mode. */
    @Test
    public void playerSplitPlaysTheCutInSingleFileMode() throws Exception {
        // A ':' in the name (Uri.parse reads what precedes it as a scheme); 11036 frames at
        // 11025 Hz last 1000.997 ms, so the end bar's maximum must round up to keep the last ones.
        File rec = AndroidHost.writeWav(new File(folder, "talk 10:30.wav"), 11025, 1001);
        // Registered so the player opened from the menu can load and play it.
        AndroidHost.register(rec);
        ActivityController<ListFileActivity> listController = host.startList();
        Activity list = listController.get();
        ListView rows = (ListView) list.findViewById(R.id.listview_file);
        rows.getAdapter().getView(0, null, rows).performLongClick();
        // The menu's Play opens the player in list mode, unlike a row tap in the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_play).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // Paused as when the player comes to the front.
        listController.pause();
        Activity player = Robolectric.buildActivity(FilePlayActivity.class, open).setup().get();
        host.settle();
        assertTrue(ServiceMediaPlayer.isPlaying());

        // Split stops playback before starting the editor, as the checks after settle show.
        player.findViewById(R.id.image_split).performClick();
        host.settle();
        assertFalse(ServiceMediaPlayer.isPlaying());
        ShadowActivity.IntentForResult edit = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_EDIT, edit.intent.getAction());
        assertEquals(rec.getPath(), edit.intent.getData().toString());

        // The untouched bars keep the whole recording: every frame, up to the last.
        Activity editor = Robolectric.buildActivity(RingtoneEditActivity.class, edit.intent).setup().get();
        // Saving with the bars untouched must keep the whole range.
        editor.findViewById(R.id.btn_save).performClick();
        Intent result = shadowOf(editor).getResultIntent();
        File cut = new File(result.getStringExtra("result"));
        byte[] original = Files.readAllBytes(rec.toPath());
        // Byte equality shows the header and every frame, the last included, were copied.
        assertArrayEquals(original, Files.readAllBytes(cut.toPath()));
        // The player must load the cut next, so it needs a duration like any other file.
        AndroidHost.register(cut);

        shadowOf(player).receiveResult(edit.intent, Activity.RESULT_OK, result);
        host.settle();
        assertTrue(UtilsFun.isCutFile);
        // The player's static current path now points at the cut rather than the recording.
        assertEquals(cut.getAbsolutePath(), new File(FilePlayActivity.currentFilePath).getAbsolutePath());
        assertEquals(cut.getName(), ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals(AndroidHost.durationMs(cut), ServiceMediaPlayer.getDuration());
        // In single-file mode repeat and auto-next are turned off, since there is no list to move
        // through.
        assertFalse(player.findViewById(R.id.btn_repeat).isEnabled());
        assertFalse(player.findViewById(R.id.btn_auto_next).isEnabled());
    }

    /** The top bar's cut on the playing row; an empty or reversed range is refused; Cancel opens nothing. */
    @Test
    public void emptyRangeIsRefusedAndCancelReturnsNothing() throws Exception {
        File rec = AndroidHost.writeWav(new File(folder, "memo.wav"), RATE, 2000);
        AndroidHost.register(rec);
        Activity list = startList();
        ListView rows = (ListView) list.findViewById(R.id.listview_file);
        // A plain tap makes this row the playing one, which the top bar's cut then acts on.
        rows.getAdapter().getView(0, null, rows).performClick();
        host.settle();
        list.findViewById(R.id.btn_cut_top_bar).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(rec.getPath(), edit.intent.getData().toString());

        Activity editor = Robolectric.buildActivity(RingtoneEditActivity.class, edit.intent).setup().get();
        SeekBar start = (SeekBar) editor.findViewById(R.id.seekbar_start);
        SeekBar end = (SeekBar) editor.findViewById(R.id.seekbar_end);
        // Equal bounds give an empty range and start after end a reversed one; both must be
        // refused.
        int[][] ranges = {{1000, 1000}, {1500, 500}};
        for (int[] range : ranges) {
            start.setProgress(range[0]);
            end.setProgress(range[1]);
            // Reset on each pass so the toast checked is the one from this attempt.
            ShadowToast.reset();
            editor.findViewById(R.id.btn_save).performClick();
            assertEquals(app.getString(R.string.editor_empty_range), ShadowToast.getTextOfLatestToast());
            assertFalse(editor.isFinishing());
        }
        // Only memo.wav remains: neither refused save wrote a file.
        assertEquals(1, folder.list().length);

        editor.findViewById(R.id.btn_cancel).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        // Cleared so the null check below sees only what the cancelled result causes.
        shadowOf(list).clearNextStartedActivities();
        shadowOf(list).receiveResult(edit.intent, Activity.RESULT_CANCELED, shadowOf(editor).getResultIntent());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** A file that is no PCM WAV is refused at once. */
    @Test
    public void unreadableFileIsRefused() throws Exception {
        byte[] noise = new byte[4096];
        // A fixed seed keeps the noise the same on every run.
        new Random(7).nextBytes(noise);
        File mp3 = new File(folder, "song.mp3");
        try (FileOutputStream out = new FileOutputStream(mp3)) {
            out.write(noise);
        }
        // As the screens send it.
        Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(mp3.getPath()))
                .setClassName(app, RingtoneEditActivity.class.getName());
        // The editor checks the file while it is created, so the refusal is already shown after
        // setup.
        Activity editor = Robolectric.buildActivity(RingtoneEditActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.editor_cannot_cut), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        // Nothing was written beside the refused file.
        assertEquals(Arrays.asList("song.mp3"), Arrays.asList(folder.list()));
    }

    /**
     * Only the activity is kept here; no test in this file drives the list's lifecycle.
     */
    private Activity startList() {
        return host.startList().get();
    }

    private static String ascii(ByteBuffer b, int off) throws IOException {
        // Reads from the backing array at an absolute offset, so the buffer's position and byte
        // order play no part.
        return new String(b.array(), off, 4, "US-ASCII");
    }
}
