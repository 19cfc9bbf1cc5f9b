/*
 * Lists the recordings in the current save folder and in up to five other folders, and lets the
 * user search, sort, multi-delete, rename, share, cut, copy to the SD card and play them. The five
 * extra folders are three earlier save paths from preferences, the default path and the external
 * SD card path, and each is dropped when it equals the current one. Playback runs in
 * ServiceMediaPlayer: this screen sends it numbered commands and learns of starts and completions
 * through messages that postMessage routes into PlaybackHandler. The selected row lives in
 * FileListAdapter's static selected position, and currentFilePath keeps that row's path so every
 * re-sort, filter, rename or delete can find it again with indexOfPath. A 100 ms handler loop
 * keeps the mini player's seek bar and time labels in step, and banner, gift and full-screen ads
 * load only when AdsConfig.showAds is set.
 */
package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.mediaplayer.ServiceMediaPlayer;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.ringdroid.RingtoneEditActivity;

import unnamed.AdEventListener;
import unnamed.AdRequestData;
import unnamed.AdsConfig;
import unnamed.AppUtils;
import unnamed.BroadcastKeys;
import unnamed.FileItem;
import unnamed.FileItemList;
import unnamed.FileListAdapter;
import unnamed.FullScreenAd;
import unnamed.PlayerPanelState;
import unnamed.RateAppDialog;

/**
 * onCreate stores each new screen in the static instance and replaces the static messageHandler,
 * so getInstance and postMessage reach the most recently created screen.
 */
public class ListFileActivity extends Activity {

    private ListView fileListView;
    private ListView selectListView;
    private EditText searchEdit;
    private ImageView deleteSearchButton;
    private ImageView searchButton;
    private LinearLayout sortButton;
    private ImageView backButton;
    private LinearLayout bottomListLayout;
    private TextView cancelButton, okButton;
    private ListFileActivity activity;
    public FileListAdapter adapter;
    private ProgressDialog progressDialog;
    private LinearLayout controlLayout;
    private SeekBar progressSeekBar;
    private TextView elapseTimeText, durationTimeText;
    private ImageView playPauseButton, previousButton, nextButton;
    private LinearLayout menuOptionLayout, menuSortLayout, menuSearchLayout, menuDeleteLayout;
    private LinearLayout sortOptionLayout, sortByNameLayout, sortByDateLayout, sortBySizeLayout, sortByDurationLayout, sortAscendingLayout, sortDescendingLayout, removeAdsLayout;
    private ImageView sortByNameIcon, sortByDateIcon, sortBySizeIcon, sortByDurationIcon, sortAscendingIcon, sortDescendingIcon;
    /**
     * Indexed by sort type minus one (date, name, duration, size), matching types 1 to 4 in
     * sortFiles. updateSortIcons relies on this order.
     */
    private ImageView[] sortIcons = new ImageView[4];
    private TextView totalFilesText;
    /**
     * Path of the row chosen for playback. Positions change on every sort, filter, rename or
     * delete, so the code stores the path and recomputes the position with adapter.indexOfPath
     * afterwards.
     */
    private String currentFilePath;
    private String currentSavePath;
    private SharedPreferences locationPrefs;
    /**
     * Written by SdCardCopyTask on its worker thread and read in onPostExecute on the UI thread.
     * It is reset to false before each copy, so a thrown IOException reads as failure.
     */
    private boolean copySucceeded = false;
    public FullScreenAd interstitialAd;
    private AdView adView;
    /**
     * Set in onDestroy so that PlaybackHandler drops messages that still arrive for this finished
     * screen through the static handler.
     */
    private boolean destroyed;
    private LinearLayout slideLayout;
    ImageView giftButton;
    FullScreenAd giftAd = null;
    AlertDialog warningDialog;
    /**
     * Toggles multi-select mode by swapping which list view is visible; both views share one
     * adapter. From the cancel button the bottom bar is hidden first, and since deleteMenuListener
     * shows that bar together with select mode, the toggle then turns select mode off.
     */
    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v == cancelButton) {
                bottomListLayout.setVisibility(View.GONE);
            }
            if (searchEdit.isFocused()) {
                searchEdit.clearFocus();

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            }

            // Asks the adapter for its current mode instead of keeping a flag here, so the toggle
            // stays in step with whatever set the mode last.
            if (adapter.isSelectionMode()) {
                adapter.setSelectionMode(false);
                fileListView.setVisibility(View.VISIBLE);
                selectListView.setVisibility(View.GONE);
            } else {
                adapter.setSelectionMode(true);
                fileListView.setVisibility(View.GONE);
                selectListView.setVisibility(View.VISIBLE);
            }
            sortOptionLayout.setVisibility(View.GONE);
        }
    };
    private RelativeLayout searchLayout;
    private ImageView renameTopButton;
    private ImageView cutTopButton;
    private ImageView deleteTopButton;
    private ImageView shareTopButton;
    boolean isCurrentRecording = false;
    Dialog renameDialog = null;
    Dialog deleteDialog = null;
    Dialog itemMenuDialog = null;
    /**
     * Routes the on-screen back button through onBackPressed, so it also stops playback, clears
     * the selection and ends the progress loop.
     */
    View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };
    private String selectedFilePath;

    /**
     * Returns the screen stored near the end of onCreate; before any onCreate has run it is null.
     */
    public static ListFileActivity getInstance() {
        return instance;
    }

    /**
     * Counts the checked items in the adapter's list. With at least one, the multi-delete
     * confirmation opens; with none, only a notice is shown, so the dialog is never asked to
     * delete zero files.
     */
    View.OnClickListener okListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int checkedCount = 0;
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i).isChecked()) {
                    checkedCount++;
                }
            }
            if (checkedCount > 0) {
                showDeleteMultiDialog();
            } else {
                AppUtils.showNoFileSelected(activity);
            }
        }
    };
    View.OnClickListener previousListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Positions are milliseconds (they pass through formatTime), so this steps back 10
            // seconds, clamped at the start: at 4000 ms the target -6000 becomes 0. The target
            // goes out as command 5's argument, and the seek bar moves at once instead of waiting
            // for the next 100 ms update.
            int target = ServiceMediaPlayer.getCurrentPosition() - 10000;
            if (target < 0) {
                target = 0;
            }
            ServiceMediaPlayer.sendCommand(ListFileActivity.this.activity, null, 5, target);
            updateProgress(target);
        }
    };
    View.OnClickListener nextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mirrors the back step, clamped at the duration: at 55000 ms in a 60000 ms file the
            // target 65000 becomes 60000.
            int target = ServiceMediaPlayer.getCurrentPosition() + 10000;
            if (target > ServiceMediaPlayer.getDuration()) {
                target = ServiceMediaPlayer.getDuration();
            }
            ServiceMediaPlayer.sendCommand(ListFileActivity.this.activity, null, 5, target);
            updateProgress(target);
        }
    };
    View.OnClickListener playPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Branches on the player's real state, not on the icon. When playing it sends command
            // 2 and shows the play icon. Otherwise it sends command 3, and onPlaybackStarted
            // switches to the pause icon, resets the seek bar maximum and restarts the progress
            // loop.
            if (ServiceMediaPlayer.isPlaying()) {
                ServiceMediaPlayer.sendCommand(ListFileActivity.this.activity, null, 2, -1);
                playPauseButton.setImageResource(R.drawable.button_play_mini);
            } else {
                ServiceMediaPlayer.sendCommand(ListFileActivity.this.activity, null, 3, -1);
                onPlaybackStarted();
            }
        }
    };
    View.OnClickListener controlClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears any search first, so the selected position again points into the full sorted
            // list before it is handed to the player screen.
            resetSearch();
            if (FileListAdapter.getSelectedPosition() != -1) {

                FileItem item = adapter.getFileItem(FileListAdapter.getSelectedPosition());
                File file = item.getFile();
                if (!file.exists()) {
                    return;
                }
                // Opens FilePlayActivity with the whole current list and the selected index, then
                // replaces the default transition with the enter and exit animations.
                openFileInPlayer(FileListAdapter.getSelectedPosition());
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }
    };
    /**
     * Both the start and the end of a drag send the bar's position with command 5, so the player
     * jumps when the finger lands and again when it lifts. Changes in between, reported to
     * onProgressChanged, are ignored.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            ServiceMediaPlayer.sendCommand(ListFileActivity.this.activity, null, 5, seekBar.getProgress());
            updateProgress(seekBar.getProgress());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            ServiceMediaPlayer.sendCommand(ListFileActivity.this.activity, null, 5, seekBar.getProgress());
            updateProgress(seekBar.getProgress());
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }
    };

    private static ListFileActivity instance;
    /**
     * Static so that the static postMessage can reach the screen without holding a reference to
     * it. Each onCreate replaces it with a new PlaybackHandler.
     */
    private static Handler messageHandler;
    /**
     * Created while the activity object is constructed on the main thread, so the progress
     * runnable runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Each run refreshes the seek bar if something is playing and posts itself again after 100 ms.
     * The chain ends only through stopProgressUpdates.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            scheduleProgressUpdate();
        }
    };
    View.OnClickListener sortMenuListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            menuOptionLayout.setVisibility(View.GONE);
            // The width goes into the layout params before the menu becomes visible, so the first
            // layout pass already uses the measured width.
            sortOptionLayout.getLayoutParams().width = measureSortMenuWidth();
            sortOptionLayout.setVisibility(View.VISIBLE);
        }
    };
    View.OnClickListener searchMenuListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            menuOptionLayout.setVisibility(View.GONE);
            // Works as a toggle. An open search bar is closed with its keyboard hidden; a closed
            // one opens with focus and an implicit keyboard request. Closing leaves any typed
            // filter text in place.
            if (searchLayout.isShown()) {
                searchEdit.clearFocus();

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

                searchLayout.setVisibility(View.GONE);

            } else {
                searchLayout.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    };
    View.OnClickListener deleteMenuListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            menuOptionLayout.setVisibility(View.GONE);
            // Clears the selected position and hides the slide panel on entering or leaving
            // multi-delete mode, so no row stays marked as the playing one while rows are checked.
            FileListAdapter.setSelectedPosition(-1);
            slideLayout.setVisibility(View.GONE);
            if (sortOptionLayout.getVisibility() == View.VISIBLE) {
                sortOptionLayout.setVisibility(View.GONE);
            }
            if (searchLayout.isShown()) {
                searchEdit.clearFocus();

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            }
            // bottomListLayout doubles as the mode flag: visible means multi-delete is on. This
            // branch hides it, resets the seek bar to 0 and restores the normal list.
            if (bottomListLayout.isShown()) {
                progressSeekBar.setProgress(0);
                bottomListLayout.setVisibility(View.GONE);
                adapter.setSelectionMode(false);
                fileListView.setVisibility(View.VISIBLE);
                selectListView.setVisibility(View.GONE);
            } else {

                // Entering the mode relabels the ok button as delete, shows the checkable list,
                // hides the mini player and stops playback.
                okButton.setText(getResources().getString(R.string.dialog_delete));
                bottomListLayout.setVisibility(View.VISIBLE);
                adapter.setSelectionMode(true);
                if (adapter.isSelectionMode()) {
                    fileListView.setVisibility(View.GONE);
                    selectListView.setVisibility(View.VISIBLE);
                }
                controlLayout.setVisibility(View.GONE);
                ServiceMediaPlayer.stopPlayback(ListFileActivity.this.activity);
            }
        }
    };
    View.OnClickListener deleteTopListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // resetSearch runs first so the selected position is recomputed against the full list
            // before confirmDeleteFile uses it as an index.
            resetSearch();
            confirmDeleteFile(FileListAdapter.getSelectedPosition());

        }
    };
    View.OnClickListener cutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            resetSearch();

            // Command 2 is sent on every press, even with nothing selected. After that the editor
            // opens on the file with request code 1, and onActivityResult handles the result under
            // that code.
            ServiceMediaPlayer.sendCommand(ListFileActivity.this.activity, null, 2, -1);
            if (FileListAdapter.getSelectedPosition() != -1) {

                FileItem item = adapter.getFileItem(FileListAdapter.getSelectedPosition());
                File selectedFile = new File(item.getFile().getPath());
                if (!selectedFile.exists()) {
                    return;
                }
                try {
                    // The static RecorderService.isStartCut flag is set to true before the editor
                    // starts, as the item menu's cut action also does.
                    RecorderService.isStartCut = true;
                    Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(selectedFile.getPath()));
                    intent.setClassName(getPackageName(), RingtoneEditActivity.class.getName());
                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Opens the app store page in whatever app handles the view intent. When no app can, the
     * thrown exception is caught and logged.
     */
    View.OnClickListener removeAdsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=tech.dortazo.voicerecording.easyvoicerecorder.smartrecorderpro")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetSearch();
            try {

                // Returns quietly when nothing is selected or when the file is gone from disk.
                if (FileListAdapter.getSelectedPosition() == -1) {
                    return;
                }
                FileItem item = adapter.getFileItem(FileListAdapter.getSelectedPosition());
                File file = new File(item.getFile().getPath());

                if (!file.exists()) {
                    return;
                }

                Intent sendIntent = new Intent(Intent.ACTION_SEND);


                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                // Shares the file as an audio/mpeg stream through a chooser. The stream Uri comes
                // from AppUtils.getShareUri, not from a raw file path.
                sendIntent.putExtra(Intent.EXTRA_STREAM, AppUtils.getShareUri(ListFileActivity.this.activity, file));
                sendIntent.setType("audio/mpeg");

                startActivity(Intent.createChooser(sendIntent, ListFileActivity.this.getResources().getString(R.string.common_share)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    View.OnClickListener renameListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetSearch();
            try {
                // Exceptions thrown while starting a rename are swallowed, so a failed tap changes
                // nothing on screen.
                renameFile(FileListAdapter.getSelectedPosition());
            } catch (Exception e) {
            }
        }
    };

    /**
     * Can be called from any class: the message is queued on the handler's thread and later
     * handled there. If no screen has been created yet, the call is dropped. arg1 is copied in,
     * but PlaybackHandler reads only what.
     */
    static public void postMessage(int messageWhat, int arg1) {
        if (messageHandler != null) {
            Message msg = Message.obtain(null, messageWhat);
            msg.arg1 = arg1;
            messageHandler.sendMessage(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because the platform rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_list_file);

        activity = this;
        destroyed = false;

        // Replaces any handler left by an earlier instance, so service messages now reach this
        // screen.
        messageHandler = new PlaybackHandler();

        fileListView = (ListView) findViewById(R.id.listview_file);
        selectListView = (ListView) findViewById(R.id.listview_file_select);
        searchEdit = (EditText) findViewById(R.id.edt_seach);
        deleteSearchButton = (ImageView) findViewById(R.id.image_delete_search);
        searchButton = (ImageView) findViewById(R.id.btn_search_list);
        sortButton = (LinearLayout) findViewById(R.id.image_sort);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(backListener);

        // Built once here and reused by SdCardCopyTask. It is not cancelable, so the user waits
        // until the copy ends before touching the list again.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle(R.string.progress_dialog_saving);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        bottomListLayout = (LinearLayout) findViewById(R.id.layout_bottom_list);
        cancelButton = (TextView) findViewById(R.id.btn_cancel_list);
        okButton = (TextView) findViewById(R.id.btn_ok_list);
        cancelButton.setOnClickListener(cancelListener);
        okButton.setOnClickListener(okListener);

        progressSeekBar = (SeekBar) findViewById(R.id.progress_seekbar);
        progressSeekBar.setOnSeekBarChangeListener(seekBarListener);
        elapseTimeText = (TextView) findViewById(R.id.elapse_time);
        durationTimeText = (TextView) findViewById(R.id.duration_time);
        searchLayout = (RelativeLayout) findViewById(R.id.layout_search);
        slideLayout = (LinearLayout) findViewById(R.id.layout_slide);
        deleteTopButton = (ImageView) findViewById(R.id.btn_delete_top_bar);
        cutTopButton = (ImageView) findViewById(R.id.btn_cut_top_bar);
        shareTopButton = (ImageView) findViewById(R.id.btn_share_top_bar);
        renameTopButton = (ImageView) findViewById(R.id.btn_rename_top_bar);
        deleteTopButton.setOnClickListener(deleteTopListener);
        cutTopButton.setOnClickListener(cutListener);
        shareTopButton.setOnClickListener(shareListener);
        renameTopButton.setOnClickListener(renameListener);
        removeAdsLayout = (LinearLayout) findViewById(R.id.tv_remove_ads);
        removeAdsLayout.setOnClickListener(removeAdsListener);
        if (AdsConfig.showAds) {
            removeAdsLayout.setVisibility(View.VISIBLE);
        }
        menuOptionLayout = (LinearLayout) findViewById(R.id.layout_menu_option);
        menuSortLayout = (LinearLayout) findViewById(R.id.layout_menu_sort);
        menuSearchLayout = (LinearLayout) findViewById(R.id.layout_menu_search);
        menuDeleteLayout = (LinearLayout) findViewById(R.id.layout_menu_delete);
        menuSortLayout.setOnClickListener(sortMenuListener);
        menuSearchLayout.setOnClickListener(searchMenuListener);
        menuDeleteLayout.setOnClickListener(deleteMenuListener);
        controlLayout = (LinearLayout) findViewById(R.id.layout_control);
        controlLayout.setOnClickListener(controlClickListener);
        previousButton = (ImageView) findViewById(R.id.iv_control_pre);
        previousButton.setOnClickListener(previousListener);
        nextButton = (ImageView) findViewById(R.id.iv_control_next);
        nextButton.setOnClickListener(nextListener);
        playPauseButton = (ImageView) findViewById(R.id.iv_control_play_pause);
        playPauseButton.setOnClickListener(playPauseListener);
        sortOptionLayout = (LinearLayout) findViewById(R.id.layout_sort_option);
        sortByDateLayout = (LinearLayout) findViewById(R.id.layout_sort_by_date);
        sortByNameLayout = (LinearLayout) findViewById(R.id.layout_sort_by_name);
        sortByDurationLayout = (LinearLayout) findViewById(R.id.layout_sort_by_duration);
        sortAscendingLayout = (LinearLayout) findViewById(R.id.layout_sort_ascending);
        sortDescendingLayout = (LinearLayout) findViewById(R.id.layout_sort_descending);
        sortBySizeLayout = (LinearLayout) findViewById(R.id.layout_sort_by_size);
        sortByDateIcon = (ImageView) findViewById(R.id.image_sort_by_date);
        sortByNameIcon = (ImageView) findViewById(R.id.image_sort_by_name);
        sortByDurationIcon = (ImageView) findViewById(R.id.image_sort_by_duration);
        sortBySizeIcon = (ImageView) findViewById(R.id.image_sort_by_size);
        sortAscendingIcon = (ImageView) findViewById(R.id.image_sort_ascending);
        sortDescendingIcon = (ImageView) findViewById(R.id.image_sort_descending);
        // This order fixes the type-to-icon mapping: type n uses sortIcons[n-1].
        sortIcons[0] = sortByDateIcon;
        sortIcons[1] = sortByNameIcon;
        sortIcons[2] = sortByDurationIcon;
        sortIcons[3] = sortBySizeIcon;
        totalFilesText = (TextView) findViewById(R.id.total_files);
        // Shows the stored direction before any sort has run.
        setSortAscendingIcon(SoundRecorderPreferenceActivity.getSortAscending(activity));
        locationPrefs = activity.getSharedPreferences("location_recorder", MODE_PRIVATE);
        currentSavePath = SoundRecorderPreferenceActivity.getChangSavePath(getApplicationContext());
        // Up to three earlier save folders are kept under these keys. A missing key reads as null
        // and reaches the adapter as a null File.
        String pathLoc1 = locationPrefs.getString("path_recorder_old_1", null);
        String pathLoc2 = locationPrefs.getString("path_recorder_old_2", null);
        String pathLoc3 = locationPrefs.getString("path_recorder_old_3", null);
        String sdCardPath = RecorderService.pathExtSDCard;
        String defaultSavePath = SoundRecorderPreferenceActivity.getV9pathDefault(getApplicationContext());

        // Any extra folder equal to the current save path is set to null, so the adapter is never
        // handed the current folder twice. currentSavePath must be non-null here, because equals
        // is called on it.
        if (currentSavePath.equals(pathLoc1)) pathLoc1 = null;
        if (currentSavePath.equals(pathLoc2)) pathLoc2 = null;
        if (currentSavePath.equals(pathLoc3)) pathLoc3 = null;
        if (currentSavePath.equals(defaultSavePath)) defaultSavePath = null;
        if (currentSavePath.equals(sdCardPath)) sdCardPath = null;

        File currentLocation = new File(currentSavePath);
        File firstLocation = (pathLoc1 != null) ? new File(pathLoc1) : null;
        File secondLocation = (pathLoc2 != null) ? new File(pathLoc2) : null;
        File thirdLocation = (pathLoc3 != null) ? new File(pathLoc3) : null;
        File defaultSaveLocation = (defaultSavePath != null) ? new File(defaultSavePath) : null;
        File extCardLocation = (sdCardPath != null) ? new File(sdCardPath) : null;
        // One adapter backs both list views, so checking, filtering and sorting show in both; the
        // modes differ only in which view is visible.
        adapter = new FileListAdapter(this, currentLocation, firstLocation, secondLocation, thirdLocation, defaultSaveLocation, extCardLocation);
        selectListView.setAdapter(adapter);
        fileListView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change refilters, re-sorts with the stored type and updates the
                // count. This also fires when resetSearch or the clear button empties the box,
                // which brings the full list back.
                adapter.filter(s.toString());
                sortFiles(SoundRecorderPreferenceActivity.getSortType(activity));
                updateFileCount();
                // With an empty query the clear button swaps back to the search icon, and the
                // reverse happens as soon as one character is typed.
                if (s.toString().equals("")) {
                    deleteSearchButton.setVisibility(View.GONE);
                    searchButton.setVisibility(View.VISIBLE);
                } else {
                    deleteSearchButton.setVisibility(View.VISIBLE);
                    searchButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                sortOptionLayout.setVisibility(View.GONE);

                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement keep working. The listener only closes the sort menu.
                return false;
            }
        });
        deleteSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When focused, this clears the text and hides the keyboard; when not focused, it
                // takes focus and asks for the keyboard. Either way resetSearch then empties the
                // box and finds the selected row again by path.
                if (searchEdit.isFocused()) {
                    searchEdit.clearFocus();
                    searchEdit.setText("");

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);

                } else {
                    searchEdit.requestFocus();
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
                }
                resetSearch();
            }
        });
        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button toggles both menus. If either the option menu or the sort menu is
                // open, both close; otherwise only the option menu opens, sized by
                // measureOptionMenuWidth.
                if (menuOptionLayout.isShown() || sortOptionLayout.isShown()) {
                    menuOptionLayout.setVisibility(View.GONE);
                    sortOptionLayout.setVisibility(View.GONE);
                } else {
                    menuOptionLayout.getLayoutParams().width = measureOptionMenuWidth();
                    menuOptionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        sortByDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the active type flips the direction: with date active and ascending
                // stored, the order becomes descending. Tapping another type keeps the current
                // direction and only stores type 1.
                if (SoundRecorderPreferenceActivity.getSortType(activity) == 1) {
                    SoundRecorderPreferenceActivity.setSortDirection(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                    SoundRecorderPreferenceActivity.setSortAscending(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                } else {
                    SoundRecorderPreferenceActivity.setSortType(activity, 1);
                }
                adapter.sortByDate(SoundRecorderPreferenceActivity.getSortAscending(activity));
                adapter.notifyDataSetChanged();
                // Sorting moves rows, so the selected position is recomputed from currentFilePath.
                // updateSortIcons then shows the date marker and calls sortFiles once more with
                // the stored type.
                FileListAdapter.setSelectedPosition(adapter.indexOfPath(currentFilePath));
                sortOptionLayout.setVisibility(View.GONE);
                setSortAscendingIcon(SoundRecorderPreferenceActivity.getSortAscending(activity));
                updateSortIcons(SoundRecorderPreferenceActivity.getSortType(activity));
            }
        });
        sortByNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule as the date entry, for type 2: a second tap on name reverses
                // the order.
                if (SoundRecorderPreferenceActivity.getSortType(activity) == 2) {
                    SoundRecorderPreferenceActivity.setSortDirection(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                    SoundRecorderPreferenceActivity.setSortAscending(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                } else {
                    SoundRecorderPreferenceActivity.setSortType(activity, 2);
                }
                adapter.sortByName(SoundRecorderPreferenceActivity.getSortAscending(activity));
                adapter.notifyDataSetChanged();
                FileListAdapter.setSelectedPosition(adapter.indexOfPath(currentFilePath));
                sortOptionLayout.setVisibility(View.GONE);
                setSortAscendingIcon(SoundRecorderPreferenceActivity.getSortAscending(activity));
                updateSortIcons(SoundRecorderPreferenceActivity.getSortType(activity));
            }
        });
        // The duration entry starts hidden. Its listener follows the same toggle rule for type 3.
        sortByDurationLayout.setVisibility(View.GONE);
        sortByDurationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SoundRecorderPreferenceActivity.getSortType(activity) == 3) {
                    SoundRecorderPreferenceActivity.setSortDirection(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                    SoundRecorderPreferenceActivity.setSortAscending(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                } else {
                    SoundRecorderPreferenceActivity.setSortType(activity, 3);
                }
                adapter.sortByDuration(SoundRecorderPreferenceActivity.getSortAscending(activity));
                adapter.notifyDataSetChanged();
                FileListAdapter.setSelectedPosition(adapter.indexOfPath(currentFilePath));
                sortOptionLayout.setVisibility(View.GONE);
                setSortAscendingIcon(SoundRecorderPreferenceActivity.getSortAscending(activity));
                updateSortIcons(SoundRecorderPreferenceActivity.getSortType(activity));
            }
        });
        sortBySizeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle rule for type 4, sorting by file size.
                if (SoundRecorderPreferenceActivity.getSortType(activity) == 4) {
                    SoundRecorderPreferenceActivity.setSortDirection(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                    SoundRecorderPreferenceActivity.setSortAscending(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                } else {
                    SoundRecorderPreferenceActivity.setSortType(activity, 4);
                }
                adapter.sortBySize(SoundRecorderPreferenceActivity.getSortAscending(activity));
                adapter.notifyDataSetChanged();
                FileListAdapter.setSelectedPosition(adapter.indexOfPath(currentFilePath));
                sortOptionLayout.setVisibility(View.GONE);
                setSortAscendingIcon(SoundRecorderPreferenceActivity.getSortAscending(activity));
                updateSortIcons(SoundRecorderPreferenceActivity.getSortType(activity));
            }
        });
        sortAscendingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the stored direction is descending, so a tap on the direction
                // already in use does nothing. It flips the stored flag, re-sorts by the stored
                // type and restores the selection as the type entries do. With a type outside 1 to
                // 4 no sort runs, but the list is still refreshed.
                if (!SoundRecorderPreferenceActivity.getSortAscending(activity)) {
                    SoundRecorderPreferenceActivity.setSortAscending(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                    if (SoundRecorderPreferenceActivity.getSortType(activity) == 4) {
                        adapter.sortBySize(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    } else if (SoundRecorderPreferenceActivity.getSortType(activity) == 3) {
                        adapter.sortByDuration(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    } else if (SoundRecorderPreferenceActivity.getSortType(activity) == 2) {
                        adapter.sortByName(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    } else if (SoundRecorderPreferenceActivity.getSortType(activity) == 1) {
                        adapter.sortByDate(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    }
                    adapter.notifyDataSetChanged();
                    FileListAdapter.setSelectedPosition(adapter.indexOfPath(currentFilePath));
                    sortOptionLayout.setVisibility(View.GONE);
                    setSortAscendingIcon(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    updateSortIcons(SoundRecorderPreferenceActivity.getSortType(activity));
                }
            }
        });
        sortDescendingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the ascending entry: it runs only when the stored direction is
                // ascending.
                if (SoundRecorderPreferenceActivity.getSortAscending(activity)) {
                    SoundRecorderPreferenceActivity.setSortAscending(activity, !SoundRecorderPreferenceActivity.getSortAscending(activity));
                    if (SoundRecorderPreferenceActivity.getSortType(activity) == 4) {
                        adapter.sortBySize(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    } else if (SoundRecorderPreferenceActivity.getSortType(activity) == 3) {
                        adapter.sortByDuration(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    } else if (SoundRecorderPreferenceActivity.getSortType(activity) == 2) {
                        adapter.sortByName(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    } else if (SoundRecorderPreferenceActivity.getSortType(activity) == 1) {
                        adapter.sortByDate(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    }
                    adapter.notifyDataSetChanged();
                    FileListAdapter.setSelectedPosition(adapter.indexOfPath(currentFilePath));
                    sortOptionLayout.setVisibility(View.GONE);
                    setSortAscendingIcon(SoundRecorderPreferenceActivity.getSortAscending(activity));
                    updateSortIcons(SoundRecorderPreferenceActivity.getSortType(activity));
                }
            }
        });
        // Sets the first count and marker state. updateSortIcons also performs the first sort with
        // the stored type and direction.
        updateFileCount();
        updateSortIcons(SoundRecorderPreferenceActivity.getSortType(this));
        // Published only after the views and the adapter are set up.
        instance = this;

        // The gift button may be absent from the layout, so every use of it checks for null first.
        giftButton = (ImageView) findViewById(R.id.ads_gift);
        if (giftButton != null) {
            giftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (giftAd != null && giftAd.isLoaded()) {
                        giftAd.show();
                    }
                }
            });
        }
        if (AdsConfig.showAds) {
            loadBannerAd();
            loadGiftAd();
            // The dialogs' ad is made and loaded once, at the first start.
            if (MainActivity.commonAd == null) {
                MainActivity.commonAd = new AdView(getApplicationContext());
                AppUtils.setupBannerAd(this, MainActivity.commonAd);
                MainActivity.commonAd.loadAd(new AdRequestData.Builder().build());
            }
            // The full-screen ad loads now and reloads whenever it is closed, so a later delete
            // finds a loaded one. It is shown only after deletes, and only when
            // AppUtils.canShowInterstitial allows.
            interstitialAd = new FullScreenAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_id_full));
            interstitialAd.loadAd(new AdRequestData.Builder().build());
            interstitialAd.setAdListener(new AdEventListener() {
                @Override
                public void onAdClosed() {
                    loadInterstitialAd();
                }
            });
        }
        // The rate dialog reports whether it appeared. The ad counter advances only on starts
        // where it did not, so the rating and remove-ads dialogs never open on the same start.
        boolean rateDialogShown = RateAppDialog.showIfNeeded(this, 1, "support@app.example", getResources().getString(R.string.title_mail));
        if (!rateDialogShown && AdsConfig.showAds){
            updateAdCounter();
        }
    }

    // The remove-ads dialog appears once, when the counter reaches 3
    private void updateAdCounter() {
        // Worked trace: with stored value 2, a start stores 3 and shows nothing. The next start
        // sees 3, shows the dialog and stores 4. From 4 on neither branch matches, so the counter
        // stops changing.
        if (SoundRecorderPreferenceActivity.getCountShowAdsListView(activity) == 3){
            showRemoveAdsDialog();
            SoundRecorderPreferenceActivity.setCountShowAdsListView(activity, SoundRecorderPreferenceActivity.getCountShowAdsListView(activity) + 1);
        }else if (SoundRecorderPreferenceActivity.getCountShowAdsListView(activity) < 3){
            SoundRecorderPreferenceActivity.setCountShowAdsListView(activity, SoundRecorderPreferenceActivity.getCountShowAdsListView(activity) + 1);
        }

    }

    private void showRemoveAdsDialog(){
        // A titleless dialog on a transparent window background, so only the layout's own drawing
        // is visible. Ok opens the store link and dismisses; cancel only dismisses.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_remove_ads);

        TextView okButton = (TextView) dialog.findViewById(R.id.btn_ok);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ListFileActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=tech.dortazo.voicerecording.easyvoicerecorder.smartrecorderpro")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Called from the full-screen ad's onAdClosed to fetch the next ad.
     */
    private void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequestData.Builder().build());
    }

    private void loadGiftAd() {
        // Hides the gift button until an ad has loaded, then shows it. Closing the ad calls this
        // method again, which builds a new ad object and hides the button until that one loads.
        if (giftButton != null) {
            giftButton.setVisibility(View.GONE);
        }
        giftAd = new FullScreenAd(this);
        giftAd.setAdUnitId(getString(R.string.ads_id_full_gift_admod));
        giftAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                if (giftButton != null) {
                    giftButton.setVisibility(View.VISIBLE);
                }
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                loadGiftAd();
            }
        });
        giftAd.loadAd(new AdRequestData.Builder().build());
    }

    private void loadBannerAd() {
        LinearLayout adsBanner = (LinearLayout) findViewById(R.id.ll_ads_banner);
        adView = new AdView(activity);
        // The banner stays hidden until onAdLoaded fires. If AppUtils.setupBannerAd returns false,
        // the view is neither added to the layout nor loaded.
        adView.setVisibility(View.GONE);
        if (!AppUtils.setupBannerAd(this, adView)) {
            return;
        }
        adView.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        adsBanner.addView(adView);
        adView.loadAd(new AdRequestData.Builder().build());
    }

    private void updateCurrentPath(int index) {
        // Ignores indexes outside 0 to count-1, including -1 for no selection. In that case
        // currentFilePath keeps its last value.
        if (index < 0 || adapter.getCount() <= index) return;
        currentFilePath = adapter.getFileItem(index).getFile().getPath();
    }

    @Override
    protected void onResume() {
        // Rebuilds screen state on every return, since playback may have moved on while another
        // screen was in front. It refreshes the path from the static selected position, closes the
        // menus and shows the player's position, or 0 if playback has completed.
        updateCurrentPath(FileListAdapter.getSelectedPosition());
        menuOptionLayout.setVisibility(View.GONE);
        sortOptionLayout.setVisibility(View.GONE);
        updateFileCount();
        updateProgress(ServiceMediaPlayer.getCurrentPosition());
        if (ServiceMediaPlayer.playbackCompleted) {
            updateProgress(0);
        }
        // The mini player comes back only outside select mode. onPlaybackStarted sets the pause
        // icon and restarts the progress loop, so a paused player gets its play icon back right
        // after.
        if (PlayerPanelState.isVisible()) {
            if (adapter != null && !adapter.isSelectionMode()) {
                slideLayout.setVisibility(View.VISIBLE);
                controlLayout.setVisibility(View.VISIBLE);
                onPlaybackStarted();
                if (!ServiceMediaPlayer.isPlaying()) {
                    playPauseButton.setImageResource(R.drawable.button_play_mini);
                }
            }
        } else {
            slideLayout.setVisibility(View.GONE);
            controlLayout.setVisibility(View.GONE);
        }
        // Tells the player service that this list is on screen; onPause sets it back to false.
        ServiceMediaPlayer.listVisible = true;
        // Adds the keep-screen-on window flag only when that preference is set.
        if (SoundRecorderPreferenceActivity.getKeepScreenOn(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    private void renameFile(int positionInList) {
        // Does nothing for a file that is no longer on disk. The reload, sort and refresh below
        // run as soon as the dialog is shown, before the user confirms; the dialog's ok handler
        // repeats them after the real rename.
        if (!adapter.getFileItem(positionInList).getFile().exists()) {
            return;
        }
        prepareRename(positionInList);
        adapter.reload();
        sortFiles(SoundRecorderPreferenceActivity.getSortType(activity));
        adapter.notifyDataSetChanged();
    }

    private void prepareRename(int index) {
        isCurrentRecording = false;

        try {
            String currentFilePath = adapter.getFileItem(index).getFile().getPath();
            String lastFilePath = RecorderService.getFilePath();

            // A file whose path matches the recorder's current file, ignoring case, cannot be
            // renamed while recording. When the recorder is idle it can, and isCurrentRecording is
            // set so the new path is broadcast afterwards.
            if (lastFilePath != null && currentFilePath != null && lastFilePath.equalsIgnoreCase(currentFilePath)) {
                if (RecorderService.isRecording()) {
                    showWarning(getResources().getString(R.string.rename_warning_recording));
                    return;
                } else {
                    isCurrentRecording = true;
                }
            }
            if (currentFilePath != null && new File(currentFilePath) != null) {
                showRenameDialog(currentFilePath, isCurrentRecording);
            } else {
                showWarning(getResources().getString(R.string.delete_file_no_file));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWarning(String message) {
        // Kept in a field so the button's listener can dismiss it. A second warning replaces the
        // reference held in the field.
        warningDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_warning))
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        warningDialog.dismiss();
                    }
                })
                .create();
        warningDialog.show();
    }

    private void showRenameDialog(final String filePath, final boolean isCurrentRecording) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Only one rename dialog at a time: if the previous one is still showing, the call returns
        // here.
        if (renameDialog != null && renameDialog.isShowing()) return;
        renameDialog = new Dialog(this);
        final Dialog dialog = renameDialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_rename_file);
        LinearLayout layoutAds = (LinearLayout) dialog.findViewById(R.id.ll_ads_container_common);
        // Places the shared banner from MainActivity.commonAd into the dialog's ad container.
        MainActivity.showCommonAd(layoutAds, MainActivity.commonAd);

        TextView okButton = (TextView) dialog.findViewById(R.id.btn_ok);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
        String okString = getResources().getString(android.R.string.ok);
        String cancelString = getResources().getString(android.R.string.cancel);
        okButton.setText(okString);
        cancelButton.setText(cancelString);
        final File originalFile = new File(filePath);
        if (!originalFile.exists()) {
            return;
        }
        final EditText fileNameEdit = (EditText) dialog
                .findViewById(R.id.edt_file_name);
        final String parentFolder = originalFile.getParent();
        final String originalFileName = originalFile.getName();
        // The name must contain a dot, because the extension is everything from the last dot
        // onward. talk.v2.m4a gives the extension .m4a and the base name talk.v2, and the edit box
        // shows the base name with the cursor at its end.
        final String fileExtension = originalFileName.substring(originalFileName.lastIndexOf("."));
        final String originalBaseName = originalFileName.substring(0,
                        originalFileName.lastIndexOf("."));
        fileNameEdit.setText(originalBaseName);
        fileNameEdit.setSelection(originalBaseName.length());
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fileOldName = originalFileName;

                String fileNewName = fileNameEdit.getText().toString();
                // Leading spaces are cut through UtilsFun.cutSpaceCharFirst before renaming. The
                // old extension is always kept, so the user edits only the base name.
                fileNewName = UtilsFun.cutSpaceCharFirst(fileNewName);

                if (!UtilsFun.renameFileUtils(activity, null, parentFolder, fileOldName, fileNewName, fileExtension)) {
                    showWarning(getResources().getString(R.string.error_file_was_not_be_rename));
                } else {
                    // The new path is rebuilt from the same parts the rename used: folder, slash,
                    // trimmed name, old extension.
                    String newFilePath = parentFolder + "/" + fileNewName + fileExtension;
                    // Both the new and the old path go to UtilsFun.sendBroadcastFile.
                    UtilsFun.sendBroadcastFile(activity, newFilePath);
                    UtilsFun.sendBroadcastFile(activity, filePath);
                    adapter.reload();
                    sortFiles(SoundRecorderPreferenceActivity.getSortType(activity));
                    updateFileCount();
                    if (isCurrentRecording) {
                        sendBroadcastPath(newFilePath);
                    }
                    // Scrolls to the renamed row. If the renamed file was the one selected for
                    // playback, the selection follows it to its new path; otherwise the old
                    // selection is looked up again, since reloading and sorting can move it.
                    // updateCurrentPath then stores the path at the final selection.
                    fileListView.setSelection(adapter.indexOfPath(newFilePath));
                    if (filePath.equals(currentFilePath)) {
                        FileListAdapter.setSelectedPosition(adapter.indexOfPath(newFilePath));
                    } else {
                        FileListAdapter.setSelectedPosition(adapter.indexOfPath(currentFilePath));
                    }
                    adapter.notifyDataSetChanged();
                    updateCurrentPath(FileListAdapter.getSelectedPosition());
                }

                // The keyboard is hidden whether the rename succeeded or failed, before the dialog
                // closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fileNameEdit.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fileNameEdit.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void sendBroadcastPath(String path) {
        // Sent through LocalBroadcastManager, so only receivers inside this app's process get it.
        Intent i = new Intent(BroadcastKeys.ACTION_FILE_PATH_CHANGED);
        i.putExtra(BroadcastKeys.EXTRA_FILE_PATH, path);
        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
    }

    private void confirmDeleteFile(int index) {
        // Applies the same recording guard as prepareRename, plus an early return when the file is
        // gone. Errors while preparing become a warning dialog instead of propagating.
        isCurrentRecording = false;
        try {
            String currentFilePath = adapter.getFileItem(index).getFile().getPath();
            if (!new File(currentFilePath).exists()) {
                return;
            }
            String lastFileToRecord = RecorderService.getFilePath();
            if (lastFileToRecord != null && currentFilePath != null && lastFileToRecord.equalsIgnoreCase(currentFilePath)) {
                if (RecorderService.isRecording()) {
                    showWarning(getResources().getString(R.string.delete_warning_recording));
                    return;
                } else {
                    isCurrentRecording = true;
                }
            }
            if (currentFilePath != null && new File(currentFilePath) != null) {
                String title = getResources().getString(R.string.delete_file_title);
                String message = getResources().getString(R.string.delete_file_message);
                showDeleteDialog(title, message, currentFilePath, isCurrentRecording, index);
            } else {
                showWarning(getResources().getString(R.string.delete_file_no_file));
            }
        } catch (Exception ex) {
            String errorTitle = getResources().getString(R.string.title_warning);
            String errorMessage = getResources().getString(R.string.error_to_delete_file);
            UtilsFun.dialogWarning(activity, errorTitle, errorMessage);
            ex.printStackTrace();
        }
    }

    private Dialog showDeleteDialog(String title, String message, final String filePath,
                                    final boolean isCurrentRecording, final int index) {
        // The dialog shows the text after the last slash. If a delete dialog is already showing,
        // that dialog is returned and no second one opens.
        String nameFile = filePath.substring(filePath.lastIndexOf("/") + 1);
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return deleteDialog;
        } else {
            deleteDialog = new Dialog(this);
            final Dialog dialog = deleteDialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_delete_a_file);
            TextView fileName = (TextView) dialog.findViewById(R.id.name_file);
            fileName.setText(nameFile);

            TextView okButton = (TextView) dialog.findViewById(R.id.btn_ok);
            TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(filePath);
                    // The list changes only after the file is really deleted. If the deleted row
                    // was the selected one, playback stops and the panel hides. If it sat above
                    // the selection, the selection moves up by one: selected 5 and deleted 2 gives
                    // 4.
                    if (file.delete()) {
                        UtilsFun.sendBroadcastFile(activity, filePath);
                        adapter.getItems().remove(index);
                        if (FileListAdapter.getSelectedPosition() == index) {
                            ServiceMediaPlayer.stopPlayback(activity);
                            controlLayout.setVisibility(View.GONE);
                            slideLayout.setVisibility(View.GONE);
                            FileListAdapter.setSelectedPosition(-1);
                            PlayerPanelState.setVisible(false);
                        } else if (FileListAdapter.getSelectedPosition() > index) {
                            FileListAdapter.setSelectedPosition(FileListAdapter.getSelectedPosition() - 1);
                        }
                        // Reload and sort then rebuild the list from disk in the stored order,
                        // after the manual removal above.
                        adapter.reload();
                        sortFiles(SoundRecorderPreferenceActivity.getSortType(activity));
                        adapter.notifyDataSetChanged();
                        updateFileCount();
                        if (isCurrentRecording) {
                            sendBroadcastPath("");
                        }
                    }
                    // The dialog closes, and the full-screen ad may show, whether or not the
                    // delete succeeded.
                    dialog.dismiss();
                    if (AppUtils.canShowInterstitial(activity) && interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
            return dialog;
        }
    }

    private void updateSortIcons(int selectedSortType) {
        // Hides all four markers and shows only the one at index type minus one. The checks run on
        // every pass of the loop but settle on the same icon each time. A type outside 1 to 4
        // leaves all markers hidden.
        for (int i = 0; i < sortIcons.length; i++) {
            sortIcons[i].setVisibility(View.INVISIBLE);
            if (selectedSortType == 1) {
                sortIcons[0].setVisibility(View.VISIBLE);
            } else if (selectedSortType == 2) {
                sortIcons[1].setVisibility(View.VISIBLE);
            } else if (selectedSortType == 3) {
                sortIcons[2].setVisibility(View.VISIBLE);
            } else if (selectedSortType == 4) {
                sortIcons[3].setVisibility(View.VISIBLE);
            }
        }
        // Ends with sortFiles, so every caller of this method also re-sorts the list.
        sortFiles(selectedSortType);
    }

    // Sort types: 1 date, 2 name, 3 duration, 4 size
    public void sortFiles(int sortType) {

        // Reads the direction from preferences on each call, so the order always matches the
        // stored flag. Any other type leaves the order as it is.
        if (sortType == 1) {
            adapter.sortByDate(SoundRecorderPreferenceActivity.getSortAscending(activity));
        } else if (sortType == 2) {
            adapter.sortByName(SoundRecorderPreferenceActivity.getSortAscending(activity));
        } else if (sortType == 3) {
            adapter.sortByDuration(SoundRecorderPreferenceActivity.getSortAscending(activity));
        } else if (sortType == 4) {
            adapter.sortBySize(SoundRecorderPreferenceActivity.getSortAscending(activity));
        }
    }

    private void deleteFileAt(int index) {
        // Deletes one file by list index without removing the item from the adapter, so positions
        // used by the caller's loop don't shift. A file the recorder is writing is skipped with a
        // warning.
        String currentFileToDelete = adapter.getFileItem(index).getFile().getPath();
        File file = new File(currentFileToDelete);
        String lastFileRecording = RecorderService.getFilePath();
        if (RecorderService.isRecording() && currentFileToDelete != null && lastFileRecording != null && lastFileRecording.equalsIgnoreCase(currentFileToDelete)) {
            showWarning(getResources().getString(R.string.delete_warning_recording));
            return;
        }
        if (file.delete()) {
            UtilsFun.sendBroadcastFile(activity, currentFileToDelete);
        }
    }

    private void showDeleteMultiDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_delete_multi_file);

        TextView cancelButton = (TextView) dialog
                .findViewById(R.id.tv_cancel);
        TextView okButton = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView dialogMessage = (TextView) dialog.findViewById(R.id.dialog_msg);
        TextView dialogTitle = (TextView) dialog
                .findViewById(R.id.dialog_multi_title);
        // Counts the checked items again, this time to put the number into the title.
        int checkedCount = 0;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).isChecked()) {
                checkedCount++;
            }
        }

        dialogTitle.setText(getString(R.string.confirm_delete_multi_file_title)
                + " " + checkedCount);
        dialogMessage.setText(getString(R.string.confirm_delete_multi_file));


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each checked position is deleted in place, and the list is reloaded only once
                // after the loop. An empty result hides the bottom bar. The panel state is cleared
                // even if the played file was not among the deleted ones.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (adapter.getItems().get(i).isChecked()) {
                        deleteFileAt(i);
                    }
                }
                adapter.reload();
                sortFiles(SoundRecorderPreferenceActivity.getSortType(activity));
                adapter.notifyDataSetChanged();
                if (adapter.getCount() == 0) {
                    bottomListLayout.setVisibility(View.GONE);
                }
                updateFileCount();
                dialog.dismiss();
                PlayerPanelState.setVisible(false);
                if (AppUtils.canShowInterstitial(activity) && interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
        dialog.show();
    }

    public void updateFileCount() {
        // Shows the adapter's current item count in brackets, so a filtered list shows the
        // filtered count: 12 matches show as [12].
        totalFilesText.setText("[" + adapter.getItems().size() + "]");
    }

    public void showFileMenu(FileItem file) {
        // Refuses to open a second menu while one is showing, and ignores a null item or a null
        // file.
        if (itemMenuDialog != null && itemMenuDialog.isShowing()) return;
        if (file == null || file.getFile() == null) return;
        itemMenuDialog = new Dialog(this);
        itemMenuDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        itemMenuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        itemMenuDialog.setContentView(R.layout.dialog_list_item_long_click);

        LinearLayout layoutAds = (LinearLayout) itemMenuDialog.findViewById(R.id.ll_ads_container_common);
        MainActivity.showCommonAd(layoutAds, MainActivity.commonAd);

        TextView title = (TextView) itemMenuDialog
                .findViewById(R.id.dialog_title);
        LinearLayout rename = (LinearLayout) itemMenuDialog
                .findViewById(R.id.dialog_rename);
        LinearLayout delete = (LinearLayout) itemMenuDialog
                .findViewById(R.id.dialog_delete);
        LinearLayout move = (LinearLayout) itemMenuDialog
                .findViewById(R.id.dialog_view_remove);

        // Stored in a field, so the copy task and every menu action work on the file that opened
        // the menu. Clearing the search just below refilters to the full list, which is why the
        // actions find their row again with indexOfPath.
        selectedFilePath = file.getFile().getPath();
        String sdCardPath = RecorderService.pathExtSDCard;
        if (sdCardPath != null) {
            boolean isVisibleMoveButton = selectedFilePath.contains(sdCardPath);
        }

        title.setText(file.getFile().getName());
        searchEdit.setText("");
        searchEdit.clearFocus();

        move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemMenuDialog.dismiss();
                // The copy runs on a background task whose progress dialog blocks input until it
                // finishes.
                new SdCardCopyTask().execute();
            }
        });
        rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    renameFile(adapter.indexOfPath(selectedFilePath));
                } catch (Exception e) {
                }
                itemMenuDialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeleteFile(adapter.indexOfPath(selectedFilePath));
                itemMenuDialog.dismiss();
            }
        });

        LinearLayout info = (LinearLayout) itemMenuDialog
                .findViewById(R.id.dialog_view_detail);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh detail dialog on each tap, after closing the menu. If the file is
                // gone, nothing is shown.
                itemMenuDialog.dismiss();
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_detail);
                File file = new File(selectedFilePath);
                if (!file.exists()) {
                    return;
                }

                TextView name = (TextView) dialog
                        .findViewById(R.id.dialog_detail_name);
                name.setText(getResources().getString(R.string.detail_name) + ": " + file.getName());
                TextView timeCreate = (TextView) dialog
                        .findViewById(R.id.dialog_detail_time_creat);
                // Shows the file's last-modified time in the device locale as year-month-day, two
                // spaces, then hours and minutes.
                Date date = new Date(file.lastModified());
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
                String formatTime = formatter.format(date);
                timeCreate.setText(getResources().getString(R.string.create_time) + " " + formatTime);
                String storageType;
                String storageDirectory = Environment.getExternalStorageDirectory().toString();
                TextView noteTxt = (TextView) dialog.findViewById(R.id.note_location);
                // A path containing the external storage directory is labelled internal storage;
                // every other path is labelled SD card, each with its own note text.
                if (selectedFilePath.contains(storageDirectory)) {

                    storageType = "[" + getResources().getString(R.string.internal_storage) + "] ";

                    String text = UtilsFun.noteStorage(activity, false);
                    noteTxt.setText(text);
                } else {

                    storageType = "[" + getResources().getString(R.string.sd_card) + "] ";

                    String text = UtilsFun.noteStorage(activity, true);
                    noteTxt.setText(text);
                }

                TextView location = (TextView) dialog
                        .findViewById(R.id.dialog_detail_location);
                location.setText(getResources().getString(R.string.detail_location) + ": " + storageType + file.getPath());
                TextView size = (TextView) dialog
                        .findViewById(R.id.dialog_detail_size);


                // The size text comes from MainActivity.formatFileSize. The duration line is
                // filled by getDurationText, which catches its own read errors.
                size.setText(getResources().getString(R.string.detail_size) + ": " + MainActivity.formatFileSize(file.length()));
                TextView duration = (TextView) dialog
                        .findViewById(R.id.dialog_detail_duration);
                try {
                    duration.setText(getResources().getString(R.string.duration) + " " + getDurationText(selectedFilePath));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.show();

            }
        });

        LinearLayout play = (LinearLayout) itemMenuDialog
                .findViewById(R.id.dialog_play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemMenuDialog.dismiss();
                try {
                    if (new File(selectedFilePath).exists()) {
                        // Opens the player at the row found by path. A missing file or any
                        // exception leaves only the closed menu.
                        openFilePlayer(adapter.indexOfPath(selectedFilePath));
                    } else {
                        return;
                    }
                } catch (Exception e) {
                }
            }
        });

        LinearLayout share = (LinearLayout) itemMenuDialog
                .findViewById(R.id.dialog_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Works like the top-bar share, but on the menu's file, and it closes the menu
                    // on every path.
                    File file = new File(selectedFilePath);

                    if (!file.exists()) {
                        itemMenuDialog.dismiss();
                        return;
                    }

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);

                    sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                    sendIntent.putExtra(Intent.EXTRA_STREAM, AppUtils.getShareUri(activity, file));
                    sendIntent.setType("audio/mpeg");

                    startActivity(Intent.createChooser(sendIntent, ListFileActivity.this.getResources().getString(R.string.common_share)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                itemMenuDialog.dismiss();
            }
        });
        LinearLayout cut = (LinearLayout) itemMenuDialog.findViewById((R.id.dialog_cut));
        cut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Works like the top-bar cut, on the menu's file. It sends command 2 and closes
                // the menu before checking that the file exists.
                resetSearch();
                ServiceMediaPlayer.sendCommand(activity, null, 2, -1);
                itemMenuDialog.dismiss();
                File file = new File(selectedFilePath);

                if (!file.exists()) {
                    return;
                }
                try {
                    RecorderService.isStartCut = true;
                    Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(selectedFilePath));
                    intent.setClassName(getPackageName(), RingtoneEditActivity.class.getName());

                    startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Cut is hidden when the text from the last dot is exactly .ogg, compared
        // case-sensitively.
        if (selectedFilePath.substring(selectedFilePath.lastIndexOf(".")).equals(".ogg")) {
            cut.setVisibility(View.GONE);
        }
        itemMenuDialog.show();
    }

    public void hideMenus() {
        // Closes the option and sort menus without changing any sort state.
        sortOptionLayout.setVisibility(View.GONE);
        menuOptionLayout.setVisibility(View.GONE);
    }

    public void setSortAscendingIcon(boolean sortAscending) {
        // Exactly one of the two direction markers is visible at a time.
        if (sortAscending) {
            sortAscendingIcon.setVisibility(View.VISIBLE);
            sortDescendingIcon.setVisibility(View.GONE);
        } else {
            sortAscendingIcon.setVisibility(View.GONE);
            sortDescendingIcon.setVisibility(View.VISIBLE);
        }
    }

    public int measureSortMenuWidth() {
        // Sizes the sort menu to its longest label plus 60 dp. The longest label is picked by
        // character count, then measured in pixels with a Paint set to a default TextView's text
        // size. At a density of 2 the padding is 120 px, so a label measuring 200 px gives 320.
        String[] optionsText = new String[6];
        optionsText[0] = getString(R.string.descending);
        optionsText[1] = getString(R.string.ascending);
        optionsText[2] = getString(R.string.sort_date);
        optionsText[3] = getString(R.string.sort_duration);
        optionsText[4] = getString(R.string.sort_name);
        optionsText[5] = getString(R.string.sort_size);
        String maxWidthString = optionsText[0];

        for (int i = 0; i < optionsText.length; i++) {
            if (maxWidthString.length() < optionsText[i].length()) {
                maxWidthString = optionsText[i];
            }
        }
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, getResources().getDisplayMetrics());
        TextView textView = new TextView(this);
        textView.getTextSize();
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        float textWidth = paint.measureText(maxWidthString, 0, maxWidthString.length());
        int width = (int) (textWidth + padding);
        return width;
    }

    public int measureOptionMenuWidth() {

        String menuText[] = new String[3];
        menuText[0] = getString(R.string.tv_delete_multi);
        menuText[1] = getString(R.string.tv_sort);
        menuText[2] = getString(R.string.query_hint);

        String maxText = menuText[0];

        for (int i = 0; i < menuText.length; i++) {
            if (maxText.length() < menuText[i].length()) {
                maxText = menuText[i];
            }
        }

        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, getResources().getDisplayMetrics());
        TextView textView = new TextView(this);
        textView.getTextSize();

        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        float textWidth = paint.measureText(maxText, 0, maxText.length());
        int width = (int) (textWidth + padding);
        return width;
    }

    /**
     * Returns the length as mm:ss, or as hh:mm:ss from one hour on. The metadata value is
     * milliseconds, cut down to whole seconds: 3725000 gives 01:02:05. A failure is logged and the
     * initial text is returned, and a created retriever is released either way.
     */
    @SuppressLint("NewApi") 
    private String getDurationText(String path) throws IOException {
        String duration = "";
        long dur = 0;
        MediaMetadataRetriever retriever = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(path);
                dur = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                duration = dur >= 3600 ? String.format(Locale.US, "%02d:%02d:%02d", dur / 3600, dur / 60 % 60, dur % 60)
                        : String.format(Locale.US, "%02d:%02d", dur / 60 % 60, dur % 60);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (retriever != null) {
            retriever.release();
        }
        return duration;
    }

    private void openFilePlayer(int index) {
        // Checks that the file still exists, then passes the whole static fileItems list wrapped
        // in a serializable FileItemList, plus the index under two keys.
        File file = new File(FileListAdapter.fileItems.get(index).getFile().getPath());
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(activity, FilePlayActivity.class);
        Bundle bundle = new Bundle();
        FileItemList fileInfo = new FileItemList(FileListAdapter.fileItems);
        bundle.putSerializable(UtilsFun.EXTRACT_FILE_INFO, fileInfo);
        bundle.putInt(UtilsFun.EXTRACT_FILE_INFO_POST, index);
        bundle.putInt(UtilsFun.EXTRACT_KIND_INFO, index);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openFileInPlayer(int index) {
        // Like openFilePlayer, but with no existence check and without the second index key.
        Intent intent = new Intent(activity, FilePlayActivity.class);
        Bundle bundle = new Bundle();
        FileItemList fileInfo = new FileItemList(FileListAdapter.fileItems);
        bundle.putSerializable(UtilsFun.EXTRACT_FILE_INFO, fileInfo);
        bundle.putInt(UtilsFun.EXTRACT_FILE_INFO_POST, index);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Handles only request code 1, which both cut actions use. On success, the path in the result
     * extra is opened in FilePlayActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1) return;
        if (resultCode == RESULT_OK) {
            String filePath = data.getStringExtra("result");
            Intent intent = new Intent(ListFileActivity.this, FilePlayActivity.class);
            intent.putExtra("extra_string_file_path", filePath);
            startActivity(intent);
        }
    }

    private void resetSearch() {
        // Setting empty text fires the TextWatcher, which refilters to every file, re-sorts and
        // updates the count. Only after that is the selected position looked up by path and the
        // list redrawn.
        searchEdit.setText("");
        searchEdit.clearFocus();
        FileListAdapter.setSelectedPosition(adapter.indexOfPath(currentFilePath));
        adapter.notifyDataSetChanged();
    }

    public void playSelectedFile(String path) {
        // Stores the path before resetSearch so the selection lookup finds it. The panels stay
        // hidden until the player reports a start through message 1, and the path goes out with
        // command 1.
        currentFilePath = path;
        resetSearch();
        controlLayout.setVisibility(View.GONE);
        slideLayout.setVisibility(View.GONE);
        ServiceMediaPlayer.sendCommand(activity, currentFilePath, 1, -1);
    }

    @Override
    public void onBackPressed() {
        // Clears the shared panel flag and the selection, and stops the loop and playback before
        // finishing, so leaving the list also ends playback.
        PlayerPanelState.setVisible(false);
        FileListAdapter.setSelectedPosition(-1);
        stopProgressUpdates();
        ServiceMediaPlayer.stopPlayback(activity);
        finish();
    }

    @Override
    public void onDestroy() {
        // Repeats the back-press cleanup for every other way the screen can finish. It also sets
        // destroyed, so late handler messages are dropped.
        if (adView != null) {
            adView.destroy();
        }
        destroyed = true;
        PlayerPanelState.setVisible(false);
        FileListAdapter.setSelectedPosition(-1);
        stopProgressUpdates();
        ServiceMediaPlayer.stopPlayback(activity);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the banner while the screen is hidden.
        if (adView != null) {
            adView.pause();
        }
        ServiceMediaPlayer.listVisible = false;
        super.onPause();
    }

    private void onPlaybackStarted() {
        nextButton.setEnabled(true);
        previousButton.setEnabled(true);
        playPauseButton.setImageResource(R.drawable.button_pause_mini);
        // Sets the seek bar maximum to the duration, so progress and maximum both count
        // milliseconds, then starts the 100 ms loop.
        progressSeekBar.setMax(ServiceMediaPlayer.getDuration());
        durationTimeText.setText(formatTime(ServiceMediaPlayer.getDuration()));
        scheduleProgressUpdate();
    }

    private void updateProgress(int progress) {
        // Moves the bar and the elapsed label together, so the two always show the same position.
        elapseTimeText.setText(formatTime(progress));
        progressSeekBar.setProgress(progress);
    }

    /**
     * Milliseconds are shown as mm:ss below one hour and hh:mm:ss from it on. 125000 ms gives
     * "02:05"; 3725000 ms gives 3725 s, shown as "01:02:05". Locale.US keeps the digits ASCII
     * whatever the device locale is.
     */
    private String formatTime(long millis) {
        long seconds = millis / 1000;
        String text = seconds >= 3600 ? String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
        return text;
    }

    public void stopProgressUpdates() {
        // The only way to end the progress loop: it removes any pending run.
        handler.removeCallbacks(progressUpdater);
    }

    private void scheduleProgressUpdate() {
        // When nothing is playing the bar is left alone, but the loop keeps polling, so a resume
        // shows up within 100 ms. The time text uses the same format as formatTime.
        if (ServiceMediaPlayer.isPlaying()) {
            progressSeekBar.setProgress(ServiceMediaPlayer.getCurrentPosition());
            long seconds = ServiceMediaPlayer.getCurrentPosition() / 1000;
            String text = seconds >= 3600 ? String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                    : String.format(Locale.US, "%02d:%02d", seconds / 60 % 60, seconds % 60);
            elapseTimeText.setText(text);
        }
        handler.postDelayed(progressUpdater, 100);
    }

    private void onPlaybackCompleted() {
        // Resets to the start and disables the forward button, then picks what plays next unless
        // UtilsFun.isCutFile is set. With both repeat-all and auto-next, the list wraps around.
        // With auto-next alone, it stops after the last row. With repeat-all alone, the same file
        // restarts.
        playPauseButton.setImageResource(R.drawable.button_play_mini);
        updateProgress(0);
        nextButton.setEnabled(false);
        if (!UtilsFun.isCutFile) {
            if (SoundRecorderPreferenceActivity.isRepeatAll(activity) && SoundRecorderPreferenceActivity.isAutoNext(activity)) {
                playNextWithRepeat();
            } else if (SoundRecorderPreferenceActivity.isAutoNext(activity)) {
                playNextFile();
            } else if (SoundRecorderPreferenceActivity.isRepeatAll(activity)) {
                resumePlayback();
            }
        }
    }

    private void playNextFile() {
        try {
            // Advances only when the selection is not the last row: with 5 rows and row 4
            // selected, nothing happens. The next path comes from the static fileItems list.
            if (FileListAdapter.getSelectedPosition() != adapter.getCount() - 1) {
                FileListAdapter.setSelectedPosition(FileListAdapter.getSelectedPosition() + 1);
                updateCurrentPath(FileListAdapter.getSelectedPosition());
                controlLayout.setVisibility(View.VISIBLE);
                ServiceMediaPlayer.sendCommand(activity, FileListAdapter.fileItems.get(FileListAdapter.getSelectedPosition()).getFile().getPath(), 1, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resumePlayback() {
        // Handles repeat-all without auto-next: it re-enables forward, shows the pause icon and
        // restarts the same file.
        nextButton.setEnabled(true);
        playPauseButton.setImageResource(R.drawable.button_pause_mini);
        ServiceMediaPlayer.restartPlayback();
    }

    private void playNextWithRepeat() {
        try {
            // Wraps from the last row to row 0: with 5 rows, row 4 is followed by 0, and any other
            // row by the next one.
            if (FileListAdapter.getSelectedPosition() == adapter.getCount() - 1) {
                FileListAdapter.setSelectedPosition(0);
            } else {
                FileListAdapter.setSelectedPosition(FileListAdapter.getSelectedPosition() + 1);
            }
            updateCurrentPath(FileListAdapter.getSelectedPosition());
            controlLayout.setVisibility(View.VISIBLE);
            ServiceMediaPlayer.sendCommand(activity, FileListAdapter.fileItems.get(FileListAdapter.getSelectedPosition()).getFile().getPath(), 1, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Message 1: playback started, message 0: playback completed
    class PlaybackHandler extends Handler {
        public PlaybackHandler() {
        }

        public void handleMessage(Message msg) {
            // Ignores every message after onDestroy. On a start it shows and animates the panels,
            // refreshes the rows, sends command 6 and marks the panel visible so onResume can
            // restore it. On completion it hands off to onPlaybackCompleted.
            if (destroyed) return;
            switch (msg.what) {
                case 1:
                    controlLayout.setVisibility(View.VISIBLE);
                    slideLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.right_to_left_top_list);
                    slideLayout.startAnimation(animation);
                    onPlaybackStarted();
                    adapter.notifyDataSetChanged();
                    ServiceMediaPlayer.sendCommand(activity, null, 6, -1);
                    PlayerPanelState.setVisible(true);
                    break;
                case 0:
                    onPlaybackCompleted();
                    break;
            }
        }
    }

    /**
     * Copies the menu's file into the SD card folder under the same name. onPreExecute and
     * onPostExecute run on the UI thread, and doInBackground runs on a worker.
     */
    class SdCardCopyTask extends AsyncTask<Void, Void, String> {
        protected String doInBackground(Void... unused) {
            String sdCard = RecorderService.pathExtSDCard;

            String dst = sdCard + "/" + selectedFilePath.substring(selectedFilePath.lastIndexOf("/") + 1);

            copySucceeded = false;
            try {
                copySucceeded = AppUtils.copyFile(getApplicationContext(), selectedFilePath, dst);
            } catch (IOException e) {

            }
            // The destination path is returned even when the copy fails; only copySucceeded
            // decides which message appears.
            return dst;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
            }
            progressDialog.show();
        }

        protected void onPostExecute(String result) {
            onCopyComplete(result);
        }

        protected void onCopyComplete(String result) {
            // The list is reloaded whether or not the copy worked. Success shows the new path in a
            // toast, and failure shows the file-exists warning.
            adapter.reload();
            sortFiles(SoundRecorderPreferenceActivity.getSortType(activity));
            adapter.notifyDataSetChanged();
            updateFileCount();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (copySucceeded) {
                String newPath = getResources().getString(R.string.new_path) + " " + result;
                AppUtils.showToast(activity, newPath);
            } else {
                String errorTitle = getString(R.string.title_warning);
                String errorMessage = getString(R.string.title_warning_file_exist);
                UtilsFun.dialogWarning(activity, errorTitle, errorMessage);
            }
        }
    }
}
