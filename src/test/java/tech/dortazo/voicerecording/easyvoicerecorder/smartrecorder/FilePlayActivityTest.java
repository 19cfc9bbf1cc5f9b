/*
 * Robolectric tests of FilePlayActivity that go through the real screens. Each test writes three
 * WAV recordings into the save folder and starts ListFileActivity from its launcher intent. It
 * then opens the player from a row's item menu, or, for single-file mode, with a file path extra.
 * AndroidHost clears the app's static state before each test, registers the files' durations with
 * the media shadows and runs the services the app starts, so commands reach ServiceMediaPlayer
 * before checks on it. Time passes only on the main looper's clock: host.play also runs started
 * services, while idle only moves the clock.
 */
package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.mediaplayer.ServiceMediaPlayer;

import unnamed.FileItemList;

/**
 * The player screen (list mode and single-file mode), opened as the app opens it: the
 * list started from its launcher intent, a long press on a row, Play in the item menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FilePlayActivityTest {

    private Application app;
    private AndroidHost host;
    private File folder;
    /** Newest first (the list's default sort): a 90 s, b 20 s, c 10 s. */
    private File a;
    private File b;
    private File c;
    /**
     * Kept so startPlayer can pause the list and tests can read its adapter after the player has
     * finished.
     */
    private ActivityController<ListFileActivity> list;
    /**
     * The player under test; view, text and icon look up ids in it.
     */
    private FilePlayActivity player;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        host = new AndroidHost(app);
        host.clearStaticState();
        folder = new File(SoundRecorderPreferenceActivity.getChangSavePath(app));
        folder.mkdirs();
        // Times one second apart fix the list's newest-first order as a, b, c, whatever the order
        // of writing.
        long now = System.currentTimeMillis();
        a = recording("a.wav", 90000, now - 1000);
        b = recording("b.wav", 20000, now - 2000);
        c = recording("c.wav", 10000, now - 3000);
    }

    private File recording(String name, int ms, long modified) throws Exception {
        // A rate of 1000 makes frames equal milliseconds. For example, 90000 ms is 90000 frames
        // and 180000 data bytes, and durationMs turns that back into 180000 * 1000 / 2000 = 90000.
        File f = AndroidHost.writeWav(new File(folder, name), 1000, ms);
        // Set after writing, because the write itself updates the time.
        f.setLastModified(modified);
        // Registered before the list starts, so playback and the duration sort can find the
        // length.
        AndroidHost.register(f);
        return f;
    }

    private ActivityController<ListFileActivity> startList() {
        list = host.startList();
        return list;
    }

    /** Long press on row `row`, Play in the item menu; the player opens with the list's intent. */
    private FilePlayActivity openPlayer(int row) {
        ListView rows = (ListView) startList().get().findViewById(R.id.listview_file);
        // A row built with a null convertView still gets the adapter's listeners, so the long
        // press reaches FileListAdapter and opens the item menu. It returns true only outside
        // selection mode.
        assertTrue(rows.getAdapter().getView(row, null, rows).performLongClick());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_play).performClick();
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(FilePlayActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries all three rows of the list and the index of the pressed row.
        assertEquals(3, ((FileItemList) intent.getSerializableExtra(UtilsFun.EXTRACT_FILE_INFO)).getItems().size());
        assertEquals(row, intent.getIntExtra(UtilsFun.EXTRACT_FILE_INFO_POST, -1));
        assertTrue(intent.hasExtra(UtilsFun.EXTRACT_KIND_INFO));
        return startPlayer(intent);
    }

    private FilePlayActivity startPlayer(Intent intent) {
        // Paused as Android would pause an activity that another one covers. It is not destroyed,
        // so its adapter can still be checked later.
        list.pause();
        player = Robolectric.buildActivity(FilePlayActivity.class, intent).setup().get();
        // Runs the playback service the player asked for, so playback has begun when this returns.
        host.settle();
        return player;
    }

    private View view(int id) {
        return player.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void tap(int id) {
        assertTrue(view(id).performClick());
        host.settle();
    }

    private int progress() {
        return ((SeekBar) view(R.id.progress_seekbar)).getProgress();
    }

    private int icon(int id) {
        // getCreatedFromResId gives the resource a drawable was loaded from, so icons are compared
        // by resource id.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private void idle(long ms) {
        // Moves the clock without running started services, for checks on timed UI such as the
        // blinking button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ViewPager pager() {
        return (ViewPager) view(R.id.pager);
    }

    @Test
    public void loadsTheFileWithTitleDurationProgressAndTwoPages() {
        // Row 1 is b.wav, 20 s long, in the newest-first order.
        openPlayer(1);
        assertEquals(b.getAbsolutePath(), FilePlayActivity.currentFilePath);
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals("b.wav", text(R.id.tv_title));
        assertEquals("00:20", text(R.id.duration_time));
        // The bar's range is the duration in ms, 20000 for b.
        assertEquals(20000, ((SeekBar) view(R.id.progress_seekbar)).getMax());
        host.play(3150);
        assertEquals("00:03", text(R.id.elapse_time));
        // After 3150 ms the bar may show anything from 3000 to 3150, while the text reads 00:03.
        assertTrue(progress() >= 3000 && progress() <= 3150);
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals(View.VISIBLE, view(R.id.ic_dot_first).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ic_dot_second).getVisibility());
        // Selecting page 1 moves the selected dot from the first to the second.
        pager().setCurrentItem(1);
        assertEquals(R.drawable.ic_dot_sel, icon(R.id.ic_dot_second));
        assertEquals(R.drawable.ic_dot, icon(R.id.ic_dot_first));
    }

    @Test
    public void pauseBlinksPlayResumesStopResetsAndPlayLoadsAgain() {
        openPlayer(0);
        host.play(2000);
        View button = view(R.id.btn_play_pause);
        // While paused, the button hides and shows every 300 ms, which the next three steps check,
        // and the position does not move.
        tap(R.id.btn_play_pause);
        assertFalse(ServiceMediaPlayer.isPlaying());
        int paused = ServiceMediaPlayer.getCurrentPosition();
        idle(300);
        assertEquals(View.GONE, button.getVisibility());
        idle(300);
        assertEquals(View.VISIBLE, button.getVisibility());
        idle(300);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(paused, ServiceMediaPlayer.getCurrentPosition());
        // While the button is hidden its layout takes the tap.
        assertTrue(view(R.id.ln_play_pause).isEnabled());
        tap(R.id.ln_play_pause);
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, button.getVisibility());
        idle(900);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(R.drawable.btn_pause, icon(R.id.btn_play_pause));
        // Resuming goes on from the paused position, so 900 ms later it is at least paused + 900.
        assertTrue(ServiceMediaPlayer.getCurrentPosition() >= paused + 900);

        tap(R.id.btn_stop);
        assertFalse(ServiceMediaPlayer.isPlaying());
        assertEquals("00:00", text(R.id.elapse_time));
        assertEquals(0, progress());
        assertEquals(R.drawable.btn_play, icon(R.id.btn_play_pause));
        // The details of the stopped file keep its length.
        tap(R.id.image_detail);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) details.findViewById(R.id.dialog_detail_duration)).getText().toString().endsWith("01:30"));
        details.dismiss();
        // Play after Stop loads a again from its start.
        tap(R.id.btn_play_pause);
        assertTrue(ServiceMediaPlayer.isPlaying());
        assertEquals(a.getAbsolutePath(), FilePlayActivity.currentFilePath);
        host.play(1050);
        assertEquals("00:01", text(R.id.elapse_time));

        // After a Stop, the next file pauses and resumes where it was.
        tap(R.id.btn_stop);
        // btn_last plays the next row of the list, here b.
        tap(R.id.btn_last);
        assertPlaying(b);
        host.play(1050);
        tap(R.id.btn_play_pause);
        paused = ServiceMediaPlayer.getCurrentPosition();
        // Pausing and resuming b keeps its exact position, so the earlier Stop of a has no effect
        // on it.
        tap(R.id.btn_play_pause);
        assertPlaying(b);
        assertEquals(paused, ServiceMediaPlayer.getCurrentPosition());
    }

    /** Taps a seeking control: the bar moves at once, the player once the command has run. */
    private void seek(int id, int expected) {
        // The bar and the time text are checked before settle, so they must change on the tap
        // itself. The player's position is checked once the command has run.
        assertTrue(view(id).performClick());
        assertEquals(expected, progress());
        // For example, 70000 ms gives 01:10.
        assertEquals(String.format("%02d:%02d", expected / 60000, expected / 1000 % 60), text(R.id.elapse_time));
        host.settle();
        assertEquals(expected, ServiceMediaPlayer.getCurrentPosition());
    }

    @Test
    public void skipsJumpsAndSeeksStayInsideTheFile() {
        openPlayer(0);
        // Starting 4 s in, Prev clamps at 0 and Next then adds 10 s; later, Prev from 90000 gives
        // 80000.
        host.play(4000);
        // Paused, so that the positions stay where the seeks put them.
        tap(R.id.btn_play_pause);
        seek(R.id.btn_prev, 0);
        seek(R.id.btn_next, 10000);

        // A long press opens the jump panel; Back closes it and keeps the screen.
        assertEquals(View.GONE, view(R.id.ln_change_timer).getVisibility());
        // A long press on Next opens the jump panel and hides the ad layout.
        view(R.id.btn_next).performLongClick();
        assertEquals(View.VISIBLE, view(R.id.ln_change_timer).getVisibility());
        assertEquals(View.GONE, view(R.id.layout_ads).getVisibility());
        // Control and expected position pairs, starting from 10000: +60 s gives 70000, −30 gives
        // 40000, +5 gives 45000, −5 gives 40000, +30 gives 70000, −60 gives 10000, −60 clamps at
        // 0, +60 gives 60000, and +60 clamps at 90000, the length of a.
        int[][] jumps = {{R.id.ln_forw_60, 70000}, {R.id.ln_backw_30, 40000}, {R.id.ln_forw_5, 45000},
                {R.id.ln_backw_5, 40000}, {R.id.ln_forw_30, 70000}, {R.id.ln_backw_60, 10000},
                {R.id.ln_backw_60, 0}, {R.id.ln_forw_60, 60000}, {R.id.ln_forw_60, 90000}};
        for (int[] jump : jumps) {
            seek(jump[0], jump[1]);
        }
        // Jumps leave a paused file paused.
        assertEquals(R.drawable.btn_play, icon(R.id.btn_play_pause));
        // With the panel open, Back only closes the panel.
        player.onBackPressed();
        assertEquals(View.GONE, view(R.id.ln_change_timer).getVisibility());
        assertFalse(player.isFinishing());
        seek(R.id.btn_prev, 80000);

        // The seek bar sends where the drag starts and ends; its range is 0..duration.
        SeekBar bar = (SeekBar) view(R.id.progress_seekbar);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // Drag targets and the positions they end at. setProgress clamps to the bar's range, so
        // 95000 becomes 90000, −5000 becomes 0, and 85000 stays as it is.
        int[][] drags = {{95000, 90000}, {-5000, 0}, {85000, 85000}};
        for (int[] d : drags) {
            drag.onStartTrackingTouch(bar);
            bar.setProgress(d[0]);
            drag.onStopTrackingTouch(bar);
            host.settle();
            assertEquals(d[1], ServiceMediaPlayer.getCurrentPosition());
        }
        // Next from 85000 stops at the end of the file, 90000.
        seek(R.id.btn_next, 90000);
    }

    private void assertPlaying(File file) {
        // Both sides are made absolute, so a stored relative or absolute form compares the same.
        assertEquals(file.getAbsolutePath(), new File(FilePlayActivity.currentFilePath).getAbsolutePath());
        assertEquals(file.getName(), text(R.id.tv_title));
        assertTrue(ServiceMediaPlayer.isPlaying());
    }

    /**
     * btn_first and btn_last are disabled at the first and the last row, as the next test shows.
     */
    private void assertEnds(boolean firstEnabled, boolean lastEnabled) {
        assertEquals(firstEnabled, view(R.id.btn_first).isEnabled());
        assertEquals(lastEnabled, view(R.id.btn_last).isEnabled());
    }

    @Test
    public void previousAndNextFileStopAtTheEndsOfTheList() {
        openPlayer(0);
        assertEnds(false, true);
        tap(R.id.btn_last);
        assertPlaying(b);
        assertEnds(true, true);
        tap(R.id.btn_last);
        assertPlaying(c);
        assertEnds(true, false);
        idle(100);
        // Next at the last row leaves c playing; the list does not wrap.
        tap(R.id.btn_last);
        assertPlaying(c);
        tap(R.id.btn_first);
        idle(100);
        // Two taps on previous go from c to b to a.
        tap(R.id.btn_first);
        assertPlaying(a);
        assertEnds(false, true);
    }

    private void toggle(int id, int iconId, int toast) {
        tap(id);
        assertEquals(iconId, icon(id));
        // Each toggle shows a toast naming its new state; tap has already settled.
        assertEquals(player.getString(toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void repeatAndAutoNextAreStoredAndChooseWhatPlaysOnCompletion() {
        // Row 2 is c, 10 s long, so 10100 ms of play passes its end.
        openPlayer(2);
        // Repeat alone replays the file.
        toggle(R.id.btn_repeat, R.drawable.ic_repeat_all, R.string.repeat_on);
        assertTrue(SoundRecorderPreferenceActivity.isRepeatAll(app));
        host.play(10100);
        assertPlaying(c);
        // Under 200 ms means c began again from its start.
        assertTrue(ServiceMediaPlayer.getCurrentPosition() < 200);
        // Repeat and auto-next wrap from the last file to the first.
        toggle(R.id.btn_auto_next, R.drawable.ic_auto_next_ena, R.string.auto_next_on);
        assertTrue(SoundRecorderPreferenceActivity.isAutoNext(app));
        // With both on, the end of c, the last row, wraps round to a.
        host.play(10100);
        assertPlaying(a);
        // Auto-next alone goes on to the next file.
        toggle(R.id.btn_repeat, R.drawable.ic_repeat_dis, R.string.repeat_off);
        assertFalse(SoundRecorderPreferenceActivity.isRepeatAll(app));
        // a is 90 s long; with auto-next alone, its end goes on to b.
        host.play(90100);
        assertPlaying(b);
        toggle(R.id.btn_auto_next, R.drawable.ic_auto_next_dis, R.string.auto_next_off);
        assertFalse(SoundRecorderPreferenceActivity.isAutoNext(app));
        // Neither: the file stops, reset to its start.
        host.play(20100);
        assertFalse(ServiceMediaPlayer.isPlaying());
        assertEquals(b.getAbsolutePath(), FilePlayActivity.currentFilePath);
        assertEquals(0, progress());
        assertEquals(R.drawable.btn_play, icon(R.id.btn_play_pause));
    }

    @Test
    public void detailsShareRenameAndDeleteTheFilePlaying() {
        openPlayer(0);
        tap(R.id.image_detail);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) details.findViewById(R.id.dialog_detail_name)).getText().toString().endsWith("a.wav"));
        // The size text uses the same formatter as the list rows.
        assertTrue(((TextView) details.findViewById(R.id.dialog_detail_size)).getText().toString()
                .endsWith(MainActivity.formatFileSize(a.length())));
        assertTrue(((TextView) details.findViewById(R.id.dialog_detail_duration)).getText().toString().endsWith("01:30"));
        details.dismiss();

        // Share starts a chooser around ACTION_SEND, typed audio/mpeg, with the file's URI as the
        // stream.
        tap(R.id.image_upload);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/mpeg", send.getType());
        assertEquals(Uri.fromFile(a), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // An empty name is refused with a warning; a new one renames the file on screen.
        tap(R.id.image_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = (EditText) rename.findViewById(R.id.edt_file_name);
        // The field shows the name without its extension. The extension is added back, so memo
        // gives memo.wav.
        assertEquals("a", name.getText().toString());
        // Blank text is refused: a warning alert shows and a.wav keeps its name.
        name.setText("  ");
        rename.findViewById(R.id.btn_ok).performClick();
        assertEquals(player.getString(R.string.error_file_was_not_be_rename),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(a.exists());
        tap(R.id.image_rename);
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("memo");
        rename.findViewById(R.id.btn_ok).performClick();
        File memo = new File(folder, "memo.wav");
        assertFalse(a.exists());
        assertTrue(memo.exists());
        // The player follows the rename at once: the current path and the title both change.
        assertEquals(memo.getPath(), FilePlayActivity.currentFilePath);
        assertEquals("memo.wav", text(R.id.tv_title));

        tap(R.id.image_delete);
        Dialog delete = ShadowDialog.getLatestDialog();
        assertEquals("memo.wav", ((TextView) delete.findViewById(R.id.name_file)).getText().toString());
        delete.findViewById(R.id.btn_ok).performClick();
        // Lets the stop of playback reach the service before it is checked.
        host.settle();
        assertFalse(memo.exists());
        assertTrue(player.isFinishing());
        assertFalse(ServiceMediaPlayer.isPlaying());
        // The list, still alive behind the player, now has two rows.
        assertEquals(2, list.get().adapter.getCount());
    }

    @Test
    public void autoNextAfterARenameLoadsTheFileUnderItsNewName() throws Exception {
        // Row 1 is b, renamed to memo.wav while it plays.
        openPlayer(1);
        tap(R.id.image_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("memo");
        rename.findViewById(R.id.btn_ok).performClick();
        File memo = new File(folder, "memo.wav");
        // Durations are registered by path, so the renamed file is registered under its new path.
        AndroidHost.register(memo);
        tap(R.id.btn_first);
        assertPlaying(a);
        toggle(R.id.btn_auto_next, R.drawable.ic_auto_next_ena, R.string.auto_next_on);
        // The end of a, with auto-next, plays the next row, which is now memo.wav, so the player's
        // list took the new name.
        host.play(90100);
        assertPlaying(memo);
    }

    private ListView pageList() {
        // FragmentPagerAdapter tags its fragments as android:switcher, then the pager id, then the
        // position; position 1 is the list page.
        Fragment page = player.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        return (ListView) page.getView().findViewById(R.id.page_list);
    }

    private int rowColor(ListView rows, int position) {
        // Builds a fresh row and reads the background color the page set from the selected
        // position.
        return ((ColorDrawable) rows.getAdapter().getView(position, null, rows).getBackground()).getColor();
    }

    @Test
    public void secondPageListsTheFilesAndATapPlaysAnother() {
        openPlayer(0);
        pager().setCurrentItem(1);
        host.settle();
        ListView rows = pageList();
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("c.wav", ((TextView) rows.getAdapter().getView(2, null, rows)).getText().toString());
        // Row 0, a, the file playing, is marked; row 2 is not.
        int marked = rowColor(rows, 0);
        assertTrue(marked != rowColor(rows, 2));
        // Tapping row 2 plays c, keeps the pager on page 1 and disables next, because c is the
        // last row.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
        host.settle();
        assertPlaying(c);
        assertEquals(1, pager().getCurrentItem());
        assertEnds(true, false);
        // Looked up again, because the page's view was rebuilt to mark the new row.
        rows = pageList();
        assertEquals(marked, rowColor(rows, 2));
        assertTrue(marked != rowColor(rows, 0));
    }

    @Test
    public void singleFileModePlaysOneFileWithoutNavigationRepeatOrAutoNext() {
        // Repeat is turned on first, so the test shows that single-file mode ignores it.
        SoundRecorderPreferenceActivity.setRepeatAll(app, true);
        startList();
        // A path extra in place of the list's extras starts single-file mode.
        startPlayer(new Intent(list.get(), FilePlayActivity.class).putExtra("extra_string_file_path", b.getPath()));
        assertPlaying(b);
        // isCutFile stays set while single-file mode is open and is cleared on Back, as the end of
        // the test checks.
        assertTrue(UtilsFun.isCutFile);
        assertEquals(1, pager().getAdapter().getCount());
        assertEquals(View.GONE, view(R.id.ic_dot_first).getVisibility());
        assertEquals(View.GONE, view(R.id.ic_dot_second).getVisibility());
        assertEnds(false, false);
        assertFalse(view(R.id.btn_repeat).isEnabled());
        assertFalse(view(R.id.btn_auto_next).isEnabled());
        assertEquals(R.drawable.ic_repeat_dis, icon(R.id.btn_repeat));
        assertEquals(R.drawable.ic_auto_next_dis, icon(R.id.btn_auto_next));
        // On completion nothing plays again, though repeat is on.
        host.play(20100);
        assertFalse(ServiceMediaPlayer.isPlaying());
        assertEquals(b.getPath(), FilePlayActivity.currentFilePath);
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertFalse(UtilsFun.isCutFile);
    }
}
