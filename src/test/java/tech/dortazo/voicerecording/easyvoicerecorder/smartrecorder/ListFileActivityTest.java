/*
 * Robolectric tests for ListFileActivity, each starting it through AndroidHost after writing WAV
 * files into the save folder, because the test only asserts the list after launch. setUp clears
 * static state and creates that folder. The helpers read the screen the way a user sees it: rows
 * are rebuilt from the list adapter, the "[n]" count label is read, and menus and dialogs are
 * driven by clicks. Results are then read back from Robolectric's latest-dialog, toast and
 * started-activity records. Several tests rely on order: a statics assignment made before start, a
 * file written before launch, or a full pause/stop/destroy before relaunching to check what the
 * activity persisted.
 */
package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdEventListener;
import unnamed.AdRequestData;
import unnamed.FullScreenAd;

/** The list screen, started from its launcher intent: list, search, sort, file actions, ads. */
@RunWith(RobolectricTestRunner.class)
public class ListFileActivityTest {

    /**
     * Application shared by the helpers; fetched again in every setUp.
     */
    private Application app;
    private File dir;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears statics through AndroidHost before the save path is read, because tests such as
        // the SD-card one assign RecorderService.pathExtSDCard.
        new AndroidHost(app).clearStaticState();
        // The save folder comes from the preference helper, so wav() writes exactly where the
        // activity lists.
        dir = new File(SoundRecorderPreferenceActivity.getChangSavePath(app));
        // Creates the listed folder up front; mkdirs does nothing if it already exists.
        dir.mkdirs();
    }

    /**
     * Returns the controller rather than the activity so tests can drive pause, stop and destroy
     * to simulate a restart.
     */
    private ActivityController<ListFileActivity> launch() {
        return new AndroidHost(app).startList();
    }

    private ListFileActivity start() {
        return launch().get();
    }

    private File wav(String name, int ms) throws IOException {
        return AndroidHost.writeWav(new File(dir, name), 8000, ms);
    }

    /**
     * Builds a fresh row view from the adapter instead of reading the ListView's children, so it
     * works without a layout pass and reflects the adapter's current state, such as a checkbox
     * after a tap.
     */
    private static View row(ListFileActivity a, int position) {
        ListView list = (ListView) a.findViewById(R.id.listview_file);
        return list.getAdapter().getView(position, null, list);
    }

    private static View row(ListFileActivity a, File file) {
        // Looks up the position by full path through the adapter, so a test can target a file
        // regardless of the current sort order.
        return row(a, a.adapter.indexOfPath(file.getPath()));
    }

    /**
     * Collects names in adapter order; the sort test compares these lists directly, while the
     * others wrap them in sets to ignore order.
     */
    private static List<String> names(ListFileActivity a) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < ((ListView) a.findViewById(R.id.listview_file)).getAdapter().getCount(); i++) {
            names.add(text(row(a, i), R.id.item_file_name));
        }
        return names;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String count(ListFileActivity a) {
        // The total label is read from the decor view and holds the count in brackets, for example
        // "[3]" for three listed files.
        return text(a.getWindow().getDecorView(), R.id.total_files);
    }

    /** Long-presses the file's row and taps a row of the item menu; returns the dialog shown last. */
    private static Dialog menu(ListFileActivity a, File file, int entry) {
        // The long press opens the item menu and the entry click opens its follow-up dialog;
        // idling the main looper runs any posted work, so the dialog returned is the follow-up one
        // (rename, delete confirm, details).
        row(a, file).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the top menu, then the sort entry, and checks that the option panel is visible before
     * picking a row; the sort test later checks that the panel is hidden again.
     */
    private static void sortBy(ListFileActivity a, int rowId) {
        a.findViewById(R.id.image_sort).performClick();
        a.findViewById(R.id.layout_menu_sort).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_sort_option).getVisibility());
        a.findViewById(rowId).performClick();
    }

    private static void assertWarning(int message) {
        // Reads the newest AlertDialog and compares its message with the string resource, then
        // dismisses it so the next loop pass starts with no warning open.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(message), shadowOf(warning).getMessage().toString());
        warning.dismiss();
    }

    private static int removeAdsDialogs() {
        int n = 0;
        // Counts every dialog shown since the test began that has both btn_ok and btn_cancel, so
        // the count is cumulative; it is only used in a test that opens no other dialogs with
        // those ids.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.btn_ok) != null && d.findViewById(R.id.btn_cancel) != null) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void listsTheRecordingsOfTheSaveFolders() throws Exception {
        wav("a.wav", 100);
        wav("b.wav", 100);
        // The dot-prefixed file and the one in a subfolder are expected to be left out of the
        // list.
        wav(".hidden.wav", 100);
        AndroidHost.writeWav(new File(dir, "sub/c.wav"), 8000, 100);
        File old = new File(app.getFilesDir(), "old");
        AndroidHost.writeWav(new File(old, "d.wav"), 8000, 100);
        // A former save folder stored under this preference key is listed as well, which is why
        // d.wav appears.
        app.getSharedPreferences("location_recorder", 0).edit().putString("path_recorder_old_1", old.getPath()).commit();

        ListFileActivity a = start();

        // Only a.wav, b.wav and d.wav count: hidden and nested files are skipped, giving "[3]".
        assertEquals("[3]", count(a));
        assertEquals(new HashSet<String>(Arrays.asList("a.wav", "b.wav", "d.wav")), new HashSet<String>(names(a)));
    }

    @Test
    public void searchNarrowsCaseInsensitivelyAndClearRestores() throws Exception {
        wav("Meeting.wav", 100);
        wav("memo.wav", 100);
        wav("song.wav", 100);
        ListFileActivity a = start();
        a.findViewById(R.id.image_sort).performClick();
        a.findViewById(R.id.layout_menu_search).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_search).getVisibility());

        ((EditText) a.findViewById(R.id.edt_seach)).setText("ME");
        assertEquals(new HashSet<String>(Arrays.asList("Meeting.wav", "memo.wav")), new HashSet<String>(names(a)));
        assertEquals("[2]", count(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_delete_search).getVisibility());

        // The clear button empties the field and restores all three files and the "[3]" count.
        a.findViewById(R.id.image_delete_search).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.edt_seach)).getText().toString());
        assertEquals(3, names(a).size());
        assertEquals("[3]", count(a));
    }

    @Test
    public void sortsEachWayThroughTheMenuAndRemembersIt() throws Exception {
        // Oldest b, then c, then a; smallest b, then a, then c: six different orders.
        long t = 1600000000000L;
        wav("a.wav", 200).setLastModified(t + 20000);
        wav("b.wav", 100).setLastModified(t);
        wav("c.wav", 300).setLastModified(t + 10000);
        ActivityController<ListFileActivity> first = launch();
        ListFileActivity a = first.get();
        // With the default date order, newest first: a at t+20s, c at t+10s, b at t.
        assertEquals(Arrays.asList("a.wav", "c.wav", "b.wav"), names(a));   // date, newest first

        // Switching from date to name keeps descending order: c, b, a.
        sortBy(a, R.id.layout_sort_by_name);                                  // new type: keeps the direction
        assertEquals(Arrays.asList("c.wav", "b.wav", "a.wav"), names(a));
        sortBy(a, R.id.layout_sort_ascending);
        assertEquals(Arrays.asList("a.wav", "b.wav", "c.wav"), names(a));
        // Switching to date keeps ascending: b (t), c (t+10s), a (t+20s); tapping date again
        // reverses to a, c, b.
        sortBy(a, R.id.layout_sort_by_date);
        assertEquals(Arrays.asList("b.wav", "c.wav", "a.wav"), names(a));
        sortBy(a, R.id.layout_sort_by_date);                                  // active type: flips it
        assertEquals(Arrays.asList("a.wav", "c.wav", "b.wav"), names(a));
        // Size keeps descending: c (300), a (200), b (100); tapping size again gives ascending b,
        // a, c.
        sortBy(a, R.id.layout_sort_by_size);
        assertEquals(Arrays.asList("c.wav", "a.wav", "b.wav"), names(a));
        sortBy(a, R.id.layout_sort_by_size);
        assertEquals(Arrays.asList("b.wav", "a.wav", "c.wav"), names(a));
        assertEquals(View.GONE, a.findViewById(R.id.layout_sort_option).getVisibility());

        // After a full teardown, a new activity still shows size ascending, so the chosen type and
        // direction were persisted.
        first.pause().stop().destroy();
        assertEquals(Arrays.asList("b.wav", "a.wav", "c.wav"), names(start()));
    }

    @Test
    public void renamesThroughTheTopBarAndRefusesAnEmptyOrTakenName() throws Exception {
        File one = wav("one.wav", 100);
        File two = wav("two.wav", 100);
        ListFileActivity a = start();

        // Tapping a row selects it, which the top-bar rename acts on.
        row(a, one).performClick();
        a.findViewById(R.id.btn_rename_top_bar).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_file_name)).setText("first");
        rename.findViewById(R.id.btn_ok).performClick();
        File first = new File(dir, "first.wav");
        assertTrue(first.exists());
        assertFalse(one.exists());
        assertEquals(new HashSet<String>(Arrays.asList("first.wav", "two.wav")), new HashSet<String>(names(a)));

        // An empty name and the name of an existing file ("two") get the same warning; first.wav
        // stays and two.wav keeps its length, so nothing was overwritten.
        for (String name : new String[]{"", "two"}) {
            rename = menu(a, first, R.id.dialog_rename);
            ((EditText) rename.findViewById(R.id.edt_file_name)).setText(name);
            rename.findViewById(R.id.btn_ok).performClick();
            assertWarning(R.string.error_file_was_not_be_rename);
            assertTrue(first.exists());
            assertEquals(two.length(), new File(dir, "two.wav").length());
            assertEquals("[2]", count(a));
        }
    }

    @Test
    public void deletesOneFileAfterConfirmationThenShowsTheInterstitial() throws Exception {
        wav("keep.wav", 100);
        File gone = wav("gone.wav", 100);
        ListFileActivity a = start();
        // A one-element array lets the anonymous listener count closes while the local itself
        // stays final.
        final int[] closed = {0};
        // Replaces the activity's interstitial with one whose listener counts closes; exactly one
        // close is expected after the delete.
        a.interstitialAd = new FullScreenAd(a);
        a.interstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        });
        a.interstitialAd.loadAd(new AdRequestData.Builder().build());

        Dialog confirm = menu(a, gone, R.id.dialog_delete);
        // The confirm dialog names the file chosen by the long press.
        assertEquals("gone.wav", text(confirm.getWindow().getDecorView(), R.id.name_file));
        confirm.findViewById(R.id.btn_ok).performClick();

        assertFalse(gone.exists());
        assertEquals(Arrays.asList("keep.wav"), names(a));
        assertEquals("[1]", count(a));
        assertEquals(1, closed[0]);
    }

    @Test
    public void deletesTheCheckedFilesInSelectionModeOrNoticesNoneChecked() throws Exception {
        File x1 = wav("x1.wav", 100);
        File x2 = wav("x2.wav", 100);
        File x3 = wav("x3.wav", 100);
        ListFileActivity a = start();
        // Delete from the top menu enters selection mode: the bottom bar and the checkable list
        // show, and the normal list is hidden.
        a.findViewById(R.id.image_sort).performClick();
        a.findViewById(R.id.layout_menu_delete).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bottom_list).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.listview_file_select).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.listview_file).getVisibility());

        // With nothing checked, OK only shows a toast and opens no dialog.
        a.findViewById(R.id.btn_ok_list).performClick();
        assertEquals(app.getString(R.string.no_file_selected), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Each tap toggles a row's checkbox; the rebuilt row for x3 shows it checked.
        row(a, x1).performClick();
        row(a, x3).performClick();
        assertTrue(((CheckBox) row(a, x3).findViewById(R.id.item_file_check)).isChecked());
        a.findViewById(R.id.btn_ok_list).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The title ends with the number checked, here " 2" for x1 and x3.
        assertEquals(app.getString(R.string.confirm_delete_multi_file_title) + " 2",
                text(confirm.getWindow().getDecorView(), R.id.dialog_multi_title));
        // This dialog confirms with tv_ok rather than btn_ok.
        confirm.findViewById(R.id.tv_ok).performClick();

        assertFalse(x1.exists());
        assertFalse(x3.exists());
        assertTrue(x2.exists());
        assertEquals("[1]", count(a));
    }

    @Test
    public void sharesAnAudioStreamThroughAChooser() throws Exception {
        File talk = wav("talk.wav", 100);
        ListFileActivity a = start();

        row(a, talk).performClick();
        a.findViewById(R.id.btn_share_top_bar).performClick();
        // getNextStartedActivity consumes the intent, so the second call returns the one from the
        // item menu.
        Intent fromTopBar = shadowOf(a).getNextStartedActivity();
        menu(a, talk, R.id.dialog_share);
        Intent fromMenu = shadowOf(a).getNextStartedActivity();

        for (Intent chooser : new Intent[]{fromTopBar, fromMenu}) {
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The share type is audio/mpeg even though the file is a .wav.
            assertEquals("audio/mpeg", send.getType());
            assertEquals(Uri.fromFile(talk), send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void showsTheDetailsOfAFile() throws Exception {
        File note = wav("note.wav", 3000);
        // The stubbed duration, 3600000 ms (one hour), overrides the file's own 3000 length, so
        // the dialog shows 01:00:00.
        ShadowMediaMetadataRetriever.addMetadata(note.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3600000");
        ListFileActivity a = start();

        View details = menu(a, note, R.id.dialog_view_detail).getWindow().getDecorView();

        assertEquals("Name: note.wav", text(details, R.id.dialog_detail_name));
        assertEquals("Size: " + MainActivity.formatFileSize(note.length()), text(details, R.id.dialog_detail_size));
        assertEquals("Duration: 01:00:00", text(details, R.id.dialog_detail_duration));
        // A file in the app's save folder is labelled internal storage and shown with its full
        // path.
        assertEquals("Location: [Internal storage] " + note.getPath(), text(details, R.id.dialog_detail_location));
        assertEquals(app.getString(R.string.note_storage_internal), text(details, R.id.note_location));
    }

    @Test
    public void copiesToTheSdCardOnceThenWarnsTheFileIsThere() throws Exception {
        File sd = new File(app.getCacheDir(), "sdcard");
        sd.mkdirs();
        RecorderService.pathExtSDCard = sd.getPath();
        // Runs AsyncTask work inline, so the copy has finished when the menu click returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        File rec = wav("rec.wav", 500);
        ListFileActivity a = start();

        menu(a, rec, R.id.dialog_view_remove);
        File copy = new File(sd, "rec.wav");
        // The copy matches the original in length, and a single toast reports the new path.
        assertEquals(rec.length(), copy.length());
        assertEquals(app.getString(R.string.new_path) + " " + copy.getPath(), ShadowToast.getTextOfLatestToast());
        assertEquals("[2]", count(a));                                           // the card's folder is listed

        RecorderService.pathExtSDCard = new File(sd, "missing").getPath();      // the copy throws
        menu(a, rec, R.id.dialog_view_remove);
        // Whether the copy fails or the file is already on the card, the same file-exists warning
        // is shown.
        assertWarning(R.string.title_warning_file_exist);
        RecorderService.pathExtSDCard = sd.getPath();
        menu(a, rec, R.id.dialog_view_remove);
        assertWarning(R.string.title_warning_file_exist);
        // Only the first successful copy produced a toast; the two later attempts did not.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void showsTheBannerTheGiftTheDialogsAdAndTheRemoveAdsLink() throws Exception {
        File rec = wav("rec.wav", 100);
        ListFileActivity a = start();

        LinearLayout banner = (LinearLayout) a.findViewById(R.id.ll_ads_banner);
        // The banner holder contains exactly one AdView, and it is visible.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ads_gift).getVisibility());
        row(a, rec).performLongClick();
        // The item menu dialog also holds a visible AdView in its common ads slot.
        LinearLayout slot = (LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_ads_container_common);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof AdView);

        a.findViewById(R.id.tv_remove_ads).performClick();
        // The remove-ads link opens a store page whose URI contains "details?id=".
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("details?id="));
    }

    @Test
    @Config(instrumentedPackages = "unnamed") // the rate dialog's System.currentTimeMillis follows Robolectric's clock
    public void offersRemoveAdsOnTheFourthStartAndRatingAfterADay() throws Exception {
        int[] dialogs = new int[5];
        // Each pass is a full launch and teardown; removeAdsDialogs is cumulative, so [0,0,0,1,1]
        // means one dialog on the fourth start and none on the fifth.
        for (int i = 0; i < 5; i++) {
            launch().pause().stop().destroy();
            dialogs[i] = removeAdsDialogs();
        }
        assertEquals("[0, 0, 0, 1, 1]", Arrays.toString(dialogs));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // After 23 hours on the clock no rating dialog appears.
        ShadowSystemClock.advanceBy(Duration.ofHours(23));
        launch().pause().stop().destroy();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // One more hour, 24 in all, makes the next start show the rating dialog alongside the
        // single remove-ads dialog counted so far.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        ListFileActivity a = start();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals(1, removeAdsDialogs());
        // Accepting the rating opens the market URI for this package once posted work has run.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
