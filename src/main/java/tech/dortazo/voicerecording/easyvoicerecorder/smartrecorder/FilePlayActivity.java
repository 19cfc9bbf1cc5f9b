/*
 * Plays one recording through the static ServiceMediaPlayer calls and keeps a player screen in
 * step with it. The screen works in one of two modes. In list mode, an intent carries a
 * FileItemList and a start index, and the user can step between files, repeat or advance
 * automatically. In single-file mode, an intent carries a bare path or the split editor returns
 * one; UtilsFun.isCutFile is set and list controls are disabled. Loading is asynchronous: playFile
 * sends command 1, and the screen is redrawn only when message 1 reaches the static
 * PlaybackHandler. Progress is polled every 100 ms. Selection, panel visibility and
 * currentFilePath are static state shared with the list screen.
 */
package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.misoundrecorder.SoundRecorderPreferenceActivity;
import com.android.misoundrecorder.UtilsFun;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.mediaplayer.ServiceMediaPlayer;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.ringdroid.RingtoneEditActivity;

import unnamed.AdEventListener;
import unnamed.AdRequestData;
import unnamed.AdsConfig;
import unnamed.AppUtils;
import unnamed.FileItem;
import unnamed.FileItemList;
import unnamed.FileListAdapter;
import unnamed.PlayerPagerAdapter;
import unnamed.PlayerPanelState;

public class FilePlayActivity extends FragmentActivity {
    private ImageView deleteButton;
    private ImageView uploadButton;
    private ImageView splitButton;
    private String currentFileName;
    private TextView titleText;
    private TextView elapsedTimeText;
    private TextView durationText;
    private SeekBar progressSeekBar;
    /**
     * Index of the current file in fileInfoList, which is also used to index
     * FileListAdapter.fileItems. It is changed by the previous and next file buttons, by automatic
     * advance, after a rename, and by message 29.
     */
    private int currentPosition;
    private ImageButton firstButton;
    private ImageButton lastButton;
    /**
     * Replaced by a new PlaybackHandler in every onCreate, so the static senders below reach the
     * most recently created screen. Before the first onCreate it is null, and messages are
     * silently dropped.
     */
    private static Handler messageHandler;
    private ViewPager pager;
    private PlayerPagerAdapter pagerAdapter;
    private ImageButton prevButton;
    private ImageButton nextButton;
    /**
     * Loaded from resources in initViews, before any time is formatted. It takes three numbers:
     * hours, minutes and seconds.
     */
    private String timerFormat = "";
    private ImageView backButton;
    private ImageView detailButton;
    private ImageView repeatButton;
    private ImageView autoNextButton;
    private ImageView playPauseButton;
    private ImageView stopButton;
    private ImageView renameButton;
    private ImageView firstDotView;
    private ImageView secondDotView;
    private RelativeLayout playPauseLayout;
    /**
     * Public and static so that other classes and the message senders can read or change the
     * playing path. It is replaced on file navigation, rename, split result and message 30.
     */
    public static String currentFilePath;
    private AdView adView;
    private AlertDialog warningDialog;
    private FileItemList fileInfoList;
    private LinearLayout timerLayout;
    private Dialog renameDialog;
    private EditText fileNameEdit;
    /**
     * Set only in onDestroy. The static handler may still receive messages after that, and this
     * flag makes it ignore them.
     */
    private boolean destroyed;
    /**
     * True from Stop until a file is loaded. A play press meanwhile loads the file again from the
     * start instead of resuming.
     */
    private boolean stopped = false;
    /**
     * Root of external storage. showDetailDialog checks whether the current path contains it to
     * choose the storage note.
     */
    private String storagePath;
    private FileItem currentFileInfo;
    /**
     * Same object as this. It must be assigned before initViews, because initViews reads
     * preferences through it.
     */
    private FilePlayActivity activityContext;
    /**
     * Last page chosen in the pager. resetPager restores it, because setting the adapter again
     * returns the pager to page 0.
     */
    private int currentPage = 0;

    /**
     * Opens the rename dialog only when the file still exists and no rename dialog is already
     * showing, so repeated taps do not stack dialogs.
     */
    View.OnClickListener renameClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (new File(FilePlayActivity.currentFilePath).exists()) {
                if (FilePlayActivity.this.renameDialog == null) {
                    FilePlayActivity.this.showRenameDialog(FilePlayActivity.currentFilePath);
                } else if (!FilePlayActivity.this.renameDialog.isShowing()) {
                    FilePlayActivity.this.showRenameDialog(FilePlayActivity.currentFilePath);
                }
            }
        }
    };

    /**
     * Asks for confirmation before deleting. On success, it broadcasts the old path, clears the
     * list selection, hides the player panel, stops the service, and leaves through onBackPressed.
     * If delete fails, the dialog just closes.
     */
    View.OnClickListener deleteClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            final File file = new File(FilePlayActivity.currentFilePath);
            if (file.exists()) {
                String name = file.getName();
                final Dialog deleteDialog = new Dialog(FilePlayActivity.this.activityContext);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                deleteDialog.setContentView(R.layout.dialog_delete_a_file);
                ((TextView) deleteDialog.findViewById(R.id.name_file)).setText(name);
                TextView okButton = (TextView) deleteDialog.findViewById(R.id.btn_ok);
                TextView cancelButton = (TextView) deleteDialog.findViewById(R.id.btn_cancel);
                okButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        boolean deleted = file.delete();
                        deleteDialog.dismiss();
                        if (deleted) {
                            UtilsFun.sendBroadcastFile(FilePlayActivity.this.activityContext, FilePlayActivity.currentFilePath);
                            FileListAdapter.setSelectedPosition(-1);
                            PlayerPanelState.setVisible(false);
                            ServiceMediaPlayer.stopPlayback(FilePlayActivity.this.activityContext);
                            // onBackPressed also reloads and re-sorts the list screen's adapter,
                            // so the deleted file drops out of the list.
                            FilePlayActivity.this.onBackPressed();
                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
            }
        }
    };

    /**
     * Drives the progress poll. updateProgressLoop reposts progressUpdater here every 100 ms, and
     * stopPlayback or cancelProgressUpdates removes it.
     */
    private Handler progressHandler = new Handler();
    private Runnable progressUpdater = new Runnable() {
        public void run() {
            FilePlayActivity.this.updateProgressLoop();
        }
    };

    /**
     * Sets stopped so that the next play press reloads from the start. It then stops the service
     * and the poll, stops blinking, resets the bar and clock to zero, and clears the list
     * selection.
     */
    View.OnClickListener stopClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            FilePlayActivity.this.stopped = true;
            PlayerPanelState.setVisible(false);
            FilePlayActivity.this.stopPlayback();
            FilePlayActivity.this.playPauseButton.setImageResource(R.drawable.btn_play);
            FilePlayActivity.this.progressSeekBar.setProgress(0);
            FilePlayActivity.this.elapsedTimeText.setText("00:00");
            FilePlayActivity.this.resetPagerAndSelection();
        }
    };

    /**
     * Toggles only the repeat-all preference and its icon. initViews may show the repeat-one icon,
     * but this handler tests only repeat-all, so a tap from that state turns repeat-all on.
     */
    View.OnClickListener repeatClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (SoundRecorderPreferenceActivity.isRepeatAll(FilePlayActivity.this.activityContext)) {
                SoundRecorderPreferenceActivity.setRepeatAll(FilePlayActivity.this.activityContext, false);
                FilePlayActivity.this.repeatButton.setImageResource(R.drawable.ic_repeat_dis);
                Toast.makeText(FilePlayActivity.this.activityContext, FilePlayActivity.this.getResources().getString(R.string.repeat_off), Toast.LENGTH_SHORT).show();
            } else {
                SoundRecorderPreferenceActivity.setRepeatAll(FilePlayActivity.this.activityContext, true);
                FilePlayActivity.this.repeatButton.setImageResource(R.drawable.ic_repeat_all);
                Toast.makeText(FilePlayActivity.this.activityContext, FilePlayActivity.this.getResources().getString(R.string.repeat_on), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Toggles the auto-next preference, swaps its icon and shows a short toast.
     * onPlaybackCompleted reads this preference when a file ends.
     */
    View.OnClickListener autoNextClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (SoundRecorderPreferenceActivity.isAutoNext(FilePlayActivity.this.activityContext)) {
                SoundRecorderPreferenceActivity.setAutoNext(FilePlayActivity.this.activityContext, false);
                FilePlayActivity.this.autoNextButton.setImageResource(R.drawable.ic_auto_next_dis);
                Toast.makeText(FilePlayActivity.this.activityContext, FilePlayActivity.this.getResources().getString(R.string.auto_next_off), Toast.LENGTH_SHORT).show();
            } else {
                SoundRecorderPreferenceActivity.setAutoNext(FilePlayActivity.this.activityContext, true);
                FilePlayActivity.this.autoNextButton.setImageResource(R.drawable.ic_auto_next_ena);
                Toast.makeText(FilePlayActivity.this.activityContext, FilePlayActivity.this.getResources().getString(R.string.auto_next_on), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Blink half-period: the button is shown for 300 ms, then hidden for 300 ms.
     */
    private int delayMillis = 300;
    private Handler visibilityHandler = new Handler();
    // Blinks the play/pause button while playback is paused
    private Runnable toggleControlsRunnable = new Runnable() {
        public void run() {
            // Each run flips the button's visibility and reposts itself, so the blink continues
            // until updatePlayControls(1) removes the callback. The surrounding layout is enabled
            // only while the button is hidden, so the pause area still takes taps; both views
            // share the same listener.
            if (FilePlayActivity.this.playPauseButton.isShown()) {
                FilePlayActivity.this.playPauseButton.setVisibility(View.GONE);
                FilePlayActivity.this.playPauseLayout.setEnabled(true);
                FilePlayActivity.this.visibilityHandler.postDelayed(FilePlayActivity.this.toggleControlsRunnable, FilePlayActivity.this.delayMillis);
            } else {
                FilePlayActivity.this.playPauseButton.setVisibility(View.VISIBLE);
                FilePlayActivity.this.playPauseLayout.setEnabled(false);
                FilePlayActivity.this.visibilityHandler.postDelayed(FilePlayActivity.this.toggleControlsRunnable, FilePlayActivity.this.delayMillis);
            }
        }
    };

    /**
     * Handles three cases. While playing, it sends command 2 and starts the blink. After Stop, it
     * reloads the file from the start through playFile. Otherwise it sends command 3, reselects
     * the current row and rebuilds the pager. In both non-playing cases, it shows the pause icon
     * and stops any blink. Exceptions are only printed.
     */
    View.OnClickListener playPauseClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            try {
                if (ServiceMediaPlayer.isPlaying()) {
                    ServiceMediaPlayer.sendCommand(FilePlayActivity.this.activityContext, null, 2, -1);
                    FilePlayActivity.this.updatePlayControls(0);
                } else {
                    if (FilePlayActivity.this.stopped) {
                        FilePlayActivity.this.stopped = false;
                        FilePlayActivity.this.playFile(FilePlayActivity.currentFilePath);
                    } else {
                        ServiceMediaPlayer.sendCommand(FilePlayActivity.this.activityContext, null, 3, -1);
                        FileListAdapter.setSelectedPosition(FilePlayActivity.this.currentPosition);
                        FilePlayActivity.this.resetPager();
                    }
                    FilePlayActivity.this.playPauseButton.setImageResource(R.drawable.btn_pause);
                    FilePlayActivity.this.nextButton.setEnabled(true);
                    FilePlayActivity.this.updatePlayControls(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    View.OnClickListener prevClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            // Jumps back 10,000 ms, clamped at 0. For example, at 4,000 ms the target is 0. It
            // also re-enables the forward button, which onPlaybackCompleted disables.
            int target = ServiceMediaPlayer.getCurrentPosition() - 10000;
            if (target < 0) {
                target = 0;
            }
            ServiceMediaPlayer.sendCommand(FilePlayActivity.this.activityContext, null, 5, target);
            FilePlayActivity.this.updateProgress(target);
            FilePlayActivity.this.nextButton.setEnabled(true);
        }
    };

    View.OnClickListener nextClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            // Jumps forward 10,000 ms, clamped to the duration. For example, at 55,000 ms of
            // 60,000 ms the target becomes 60,000.
            int target = ServiceMediaPlayer.getCurrentPosition() + 10000;
            if (target > ServiceMediaPlayer.getDuration()) {
                target = ServiceMediaPlayer.getDuration();
            }
            ServiceMediaPlayer.sendCommand(FilePlayActivity.this.activityContext, null, 5, target);
            FilePlayActivity.this.updateProgress(target);
        }
    };

    /**
     * Opens the fine-seek panel. Returning false leaves the long press unconsumed, so the button's
     * click handling can still run when the press ends.
     */
    View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        public boolean onLongClick(View view) {
            FilePlayActivity.this.setTimerVisible(true);
            return false;
        }
    };

    /**
     * Posts a message to the current screen with the path under "key_path_play", the key that case
     * 30 reads back.
     */
    public static void sendPathMessage(int messageWhat, String path) {
        if (messageHandler != null) {
            Message msg = Message.obtain(null, messageWhat);
            Bundle bundle = new Bundle();
            bundle.putString("key_path_play", path);
            msg.setData(bundle);
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * Posts a message with an integer in arg1; case 29 stores arg1 as the current position.
     */
    public static void sendMessageWithArg(int messageWhat, int arg) {
        if (messageHandler != null) {
            Message msg = Message.obtain(null, messageWhat);
            msg.arg1 = arg;
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * Setting the adapter again makes the pager rebuild its pages. setCurrentItem must follow, or
     * the pager returns to page 0.
     */
    private void resetPager() {
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setCurrentItem(this.currentPage);
    }

    /**
     * Same as resetPager, but first clears the list selection (-1) so that no row is marked as
     * playing.
     */
    private void resetPagerAndSelection() {
        FileListAdapter.setSelectedPosition(-1);
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setCurrentItem(this.currentPage);
    }

    /**
     * Sets activityContext, destroyed and the static handler before initViews and the intent
     * branches, because both depend on them. The intent must carry extras.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_k_player);
        this.activityContext = this;
        this.destroyed = false;
        messageHandler = new PlaybackHandler();
        initViews();
        this.storagePath = Environment.getExternalStorageDirectory().toString();
        if (getIntent().getExtras().getSerializable(UtilsFun.EXTRACT_FILE_INFO) != null) {
            try {
                // List mode uses a two-page pager. The position extra defaults to 0, and isCutFile
                // is cleared so that completion logic may advance through the list.
                setupPager(2);
                this.fileInfoList = (FileItemList) getIntent().getExtras().getSerializable(UtilsFun.EXTRACT_FILE_INFO);
                this.currentPosition = getIntent().getExtras().getInt(UtilsFun.EXTRACT_FILE_INFO_POST, 0);
                this.currentFileInfo = this.fileInfoList.getItems().get(this.currentPosition);
                this.currentFileName = this.fileInfoList.getItems().get(this.currentPosition).getFile().getName();
                currentFilePath = this.currentFileInfo.getFile().getAbsolutePath();
                UtilsFun.isCutFile = false;
                // With the kind extra, the file is loaded fresh and the UI waits for message 1.
                // Without it, the service is assumed to hold this file already, so the screen is
                // drawn from its current position and duration right away.
                if (getIntent().hasExtra(UtilsFun.EXTRACT_KIND_INFO)) {
                    ServiceMediaPlayer.sendCommand(this.activityContext, currentFilePath, 1, -1);
                } else {
                    updateUi();
                    setupProgress();
                    updateProgress(ServiceMediaPlayer.getCurrentPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getIntent().hasExtra("extra_string_file_path")) {
            try {
                this.firstDotView.setVisibility(View.GONE);
                this.secondDotView.setVisibility(View.GONE);
                setupPager(1);
                this.lastButton.setEnabled(false);
                this.firstButton.setEnabled(false);
                this.lastButton.setAlpha(0.5f);
                this.firstButton.setAlpha(0.5f);
                currentFilePath = getIntent().getExtras().getString("extra_string_file_path");
                File file = new File(currentFilePath);
                if (file.exists()) {
                    this.currentFileName = file.getName();
                    // Overwrites the name with the text after the last '/'. For
                    // "/sdcard/rec/b.mp3" this is "b.mp3", the same as getName.
                    this.currentFileName = currentFilePath.substring(currentFilePath.lastIndexOf("/") + 1, currentFilePath.length());
                    this.repeatButton.setEnabled(false);
                    this.autoNextButton.setEnabled(false);
                    this.repeatButton.setAlpha(0.5f);
                    this.autoNextButton.setAlpha(0.5f);
                    this.repeatButton.setImageResource(R.drawable.ic_repeat_dis);
                    this.autoNextButton.setImageResource(R.drawable.ic_auto_next_dis);
                    UtilsFun.isCutFile = true;
                    ServiceMediaPlayer.sendCommand(this.activityContext, currentFilePath, 1, -1);
                } else {
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Ads are built only when AdsConfig.showAds is set. Otherwise adView stays null, and the
        // lifecycle methods skip it.
        if (AdsConfig.showAds) {
            initAds();
        }
    }

    /**
     * The banner starts hidden and becomes visible only in onAdLoaded, so a failed load leaves no
     * empty space.
     */
    private void initAds() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_ads);
        this.adView = new AdView(this.activityContext);
        this.adView.setVisibility(View.GONE);
        // If setupBannerAd refuses, the view is neither added to the layout nor loaded.
        if (!AppUtils.setupBannerAd(this, this.adView)) {
            return;
        }
        this.adView.setAdListener(new AdEventListener() {
            public void onAdLoaded() {
                FilePlayActivity.this.adView.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        linearLayout.addView(this.adView);
        this.adView.loadAd(new AdRequestData.Builder().build());
    }

    /**
     * Looks up every view, attaches the listeners, and sets the repeat and auto-next icons from
     * the stored preferences. When a preference is off, the layout's own icon is kept.
     */
    private void initViews() {
        this.timerLayout = (LinearLayout) findViewById(R.id.ln_change_timer);
        this.firstDotView = (ImageView) findViewById(R.id.ic_dot_first);
        this.secondDotView = (ImageView) findViewById(R.id.ic_dot_second);
        this.autoNextButton = (ImageView) findViewById(R.id.btn_auto_next);
        this.autoNextButton.setOnClickListener(this.autoNextClickListener);
        this.repeatButton = (ImageView) findViewById(R.id.btn_repeat);
        this.repeatButton.setOnClickListener(this.repeatClickListener);
        this.stopButton = (ImageView) findViewById(R.id.btn_stop);
        this.stopButton.setOnClickListener(this.stopClickListener);
        if (SoundRecorderPreferenceActivity.isAutoNext(this.activityContext)) {
            this.autoNextButton.setImageResource(R.drawable.ic_auto_next_ena);
        }
        if (SoundRecorderPreferenceActivity.isRepeatAll(this.activityContext)) {
            this.repeatButton.setImageResource(R.drawable.ic_repeat_all);
        } else if (SoundRecorderPreferenceActivity.isRepeatOne(this.activityContext)) {
            this.repeatButton.setImageResource(R.drawable.ic_repeat_one);
        }
        this.playPauseButton = (ImageView) findViewById(R.id.btn_play_pause);
        this.playPauseLayout = (RelativeLayout) findViewById(R.id.ln_play_pause);
        this.playPauseLayout.setOnClickListener(this.playPauseClickListener);
        this.playPauseButton.setOnClickListener(this.playPauseClickListener);
        this.lastButton = (ImageButton) findViewById(R.id.btn_last);
        this.firstButton = (ImageButton) findViewById(R.id.btn_first);
        this.prevButton = (ImageButton) findViewById(R.id.btn_prev);
        this.nextButton = (ImageButton) findViewById(R.id.btn_next);
        this.prevButton.setOnClickListener(this.prevClickListener);
        this.nextButton.setOnClickListener(this.nextClickListener);
        this.prevButton.setOnLongClickListener(this.longClickListener);
        this.nextButton.setOnLongClickListener(this.longClickListener);
        // Wires the fine-seek panel, which the long-press listener opens.
        bindSeekButtons();
        this.progressSeekBar = (SeekBar) findViewById(R.id.progress_seekbar);
        this.elapsedTimeText = (TextView) findViewById(R.id.elapse_time);
        this.durationText = (TextView) findViewById(R.id.duration_time);
        this.titleText = (TextView) findViewById(R.id.tv_title);
        this.backButton = (ImageView) findViewById(R.id.image_back);
        this.splitButton = (ImageView) findViewById(R.id.image_split);
        this.detailButton = (ImageView) findViewById(R.id.image_detail);
        this.deleteButton = (ImageView) findViewById(R.id.image_delete);
        this.renameButton = (ImageView) findViewById(R.id.image_rename);
        this.uploadButton = (ImageView) findViewById(R.id.image_upload);
        this.timerFormat = getString(R.string.timer_format_remain);
        // Steps to the previous file. The path comes from FileListAdapter.fileItems while the bounds
        // come from fileInfoList, so both must hold the same files in the same order.
        this.firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                try {
                    // At index 0 nothing happens. Otherwise it stops the current file, then loads
                    // the previous one; the UI refreshes when message 1 arrives.
                    if (FilePlayActivity.this.currentPosition != 0) {
                        FilePlayActivity.this.currentPosition = FilePlayActivity.this.currentPosition - 1;
                        FilePlayActivity.this.stopPlayback();
                        FilePlayActivity.this.currentFileName = FileListAdapter.fileItems.get(FilePlayActivity.this.currentPosition).getFile().getName();
                        FilePlayActivity.currentFilePath = FileListAdapter.fileItems.get(FilePlayActivity.this.currentPosition).getFile().getPath();
                        FilePlayActivity.this.playFile(FilePlayActivity.currentFilePath);
                        // Both file-step buttons are disabled for 100 ms so rapid taps cannot
                        // start two loads. The delayed runnable re-enables them without checking
                        // bounds. updateNavButtons, run from updateUi on message 1, sets them from
                        // the position.
                        FilePlayActivity.this.lastButton.setEnabled(false);
                        view.setEnabled(false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                FilePlayActivity.this.lastButton.setEnabled(true);
                                FilePlayActivity.this.lastButton.setAlpha(1.0f);
                                view.setEnabled(true);
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.lastButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                try {
                    // The upper bound comes from fileInfoList. In single-file mode that list is
                    // null, but this button is disabled there.
                    if (FilePlayActivity.this.currentPosition != FilePlayActivity.this.fileInfoList.getItems().size() - 1) {
                        FilePlayActivity.this.currentPosition = FilePlayActivity.this.currentPosition + 1;
                        FilePlayActivity.this.stopPlayback();
                        FilePlayActivity.this.currentFileName = FileListAdapter.fileItems.get(FilePlayActivity.this.currentPosition).getFile().getName();
                        FilePlayActivity.currentFilePath = FileListAdapter.fileItems.get(FilePlayActivity.this.currentPosition).getFile().getPath();
                        FilePlayActivity.this.playFile(FilePlayActivity.currentFilePath);
                        FilePlayActivity.this.firstButton.setEnabled(false);
                        view.setEnabled(false);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                FilePlayActivity.this.firstButton.setEnabled(true);
                                FilePlayActivity.this.firstButton.setAlpha(1.0f);
                                view.setEnabled(true);
                            }
                        }, 100);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Seeks to the bar's value when a touch starts and when it ends. onProgressChanged does
        // nothing, so positions passed while dragging are not sent.
        this.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
                ServiceMediaPlayer.sendCommand(FilePlayActivity.this.activityContext, null, 5, seekBar.getProgress());
                updateProgress(seekBar.getProgress());
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                ServiceMediaPlayer.sendCommand(FilePlayActivity.this.activityContext, null, 5, seekBar.getProgress());
                updateProgress(seekBar.getProgress());
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilePlayActivity.this.onBackPressed();
            }
        });
        // Shares only when the file still exists on disk.
        this.uploadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (new File(FilePlayActivity.currentFilePath).exists()) {
                    FilePlayActivity.this.shareFile(FilePlayActivity.currentFilePath);
                }
            }
        });
        // Does nothing if the file is gone. If playing, it sends command 2 and starts the blink,
        // then opens the editor with request code 1; onActivityResult handles the edited file.
        this.splitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!new File(FilePlayActivity.currentFilePath).exists()) {
                    return;
                }
                if (ServiceMediaPlayer.isPlaying()) {
                    ServiceMediaPlayer.sendCommand(FilePlayActivity.this.activityContext, null, 2, -1);
                    FilePlayActivity.this.updatePlayControls(0);
                }
                try {
                    // The raw path is parsed as the intent's data URI and sent to this package's
                    // RingtoneEditActivity class.
                    Intent intent = new Intent(Intent.ACTION_EDIT, Uri.parse(FilePlayActivity.currentFilePath));
                    intent.setClassName(FilePlayActivity.this.getPackageName(), RingtoneEditActivity.class.getName());
                    FilePlayActivity.this.startActivityForResult(intent, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        this.detailButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (new File(FilePlayActivity.currentFilePath).exists()) {
                    FilePlayActivity.this.showDetailDialog();
                }
            }
        });
        this.deleteButton.setOnClickListener(this.deleteClickListener);
        this.renameButton.setOnClickListener(this.renameClickListener);
    }

    /**
     * Forces the soft keyboard open before building the dialog, then prefills the name without its
     * extension and puts the cursor at the end.
     */
    private void showRenameDialog(final String oldPath) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        this.renameDialog = new Dialog(this);
        this.renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.renameDialog.setCanceledOnTouchOutside(false);
        this.renameDialog.setContentView(R.layout.dialog_rename_file);
        TextView okButton = (TextView) this.renameDialog.findViewById(R.id.btn_ok);
        TextView cancelButton = (TextView) this.renameDialog.findViewById(R.id.btn_cancel);
        this.fileNameEdit = (EditText) this.renameDialog.findViewById(R.id.edt_file_name);
        final File file = new File(oldPath);
        if (!file.exists()) {
            return;
        }
        final String dir = file.getParent();
        final String oldFilename = file.getName();
        // The name must contain a dot. For "voice.take1.m4a", ext is ".m4a" and the edited part is
        // "voice.take1"; only the part before the last dot can be changed.
        final String ext = oldFilename.substring(oldFilename.lastIndexOf("."));
        String filename = oldFilename.substring(0, oldFilename.lastIndexOf("."));
        this.fileNameEdit.setText(filename);
        this.fileNameEdit.setSelection(filename.length());
        // Passes the text through UtilsFun.cutSpaceCharFirst and renames with the kept extension.
        // On success, it broadcasts both paths and refreshes the list screen if it exists. The
        // keyboard is hidden and the dialog dismissed whether or not the rename succeeded.
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String filename = FilePlayActivity.this.fileNameEdit.getText().toString();
                filename = UtilsFun.cutSpaceCharFirst(filename);
                if (UtilsFun.renameFileUtils(FilePlayActivity.this.activityContext, null, dir, oldFilename, filename, ext)) {
                    String newPath = dir + "/" + filename + ext;
                    UtilsFun.sendBroadcastFile(FilePlayActivity.this.activityContext, oldPath);
                    UtilsFun.sendBroadcastFile(FilePlayActivity.this.activityContext, newPath);
                    if (!(ListFileActivity.getInstance() == null || ListFileActivity.getInstance().adapter == null)) {
                        ListFileActivity.getInstance().adapter.reload();
                        ListFileActivity.getInstance().sortFiles(SoundRecorderPreferenceActivity.getSortType(FilePlayActivity.this));
                        ListFileActivity.getInstance().adapter.notifyDataSetChanged();
                        // Re-sorting may move the renamed file, so the list copy is rebuilt from
                        // the adapter, and the position is looked up again by the new path.
                        FilePlayActivity.this.fileInfoList = new FileItemList(FileListAdapter.fileItems);
                        FilePlayActivity.this.currentPosition = ListFileActivity.getInstance().adapter.indexOfPath(newPath);
                        // The row is marked only while playback is not completed, matching
                        // onPlaybackCompleted and onResume, which clear the selection.
                        if (!ServiceMediaPlayer.playbackCompleted) {
                            FileListAdapter.setSelectedPosition(FilePlayActivity.this.currentPosition);
                        }
                    }
                    // Updated even when the list screen is absent, so later actions on this screen
                    // use the new name.
                    FilePlayActivity.currentFilePath = newPath;
                    FilePlayActivity.this.currentFileName = filename + ext;
                    FilePlayActivity.this.titleText.setText(FilePlayActivity.this.currentFileName);
                    FilePlayActivity.this.resetPager();
                } else {
                    FilePlayActivity.this.showWarningDialog(FilePlayActivity.this.getResources().getString(R.string.error_file_was_not_be_rename));
                }
                ((InputMethodManager) FilePlayActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(FilePlayActivity.this.fileNameEdit.getWindowToken(), 0);
                FilePlayActivity.this.renameDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((InputMethodManager) FilePlayActivity.this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(FilePlayActivity.this.fileNameEdit.getWindowToken(), 0);
                FilePlayActivity.this.renameDialog.dismiss();
            }
        });
        this.renameDialog.show();
    }

    /**
     * Kept in a field so that its OK button can dismiss it. Each call builds a new dialog.
     */
    private void showWarningDialog(String message) {
        this.warningDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.title_warning)).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FilePlayActivity.this.warningDialog.dismiss();
            }
        }).create();
        this.warningDialog.show();
    }

    /**
     * Builds a dialog with the file's name, last-modified time, path, formatted size and the
     * service's duration.
     */
    public void showDetailDialog() {
        Dialog detailDialog = new Dialog(this);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detailDialog.setContentView(R.layout.dialog_detail);
        File detailFile = new File(currentFilePath);
        ((TextView) detailDialog.findViewById(R.id.dialog_detail_name)).setText(getResources().getString(R.string.detail_name) + ": " + this.currentFileName);
        TextView timeCreate = (TextView) detailDialog.findViewById(R.id.dialog_detail_time_creat);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());
        // java.sql.Date extends java.util.Date, so SimpleDateFormat formats it; the pattern puts
        // two spaces between the date and the time.
        timeCreate.setText(getResources().getString(R.string.create_time) + " " + formatter.format(new Date(detailFile.lastModified())));
        ((TextView) detailDialog.findViewById(R.id.dialog_detail_location)).setText(getResources().getString(R.string.detail_location) + ": " + currentFilePath);
        ((TextView) detailDialog.findViewById(R.id.dialog_detail_size)).setText(getResources().getString(R.string.detail_size) + ": " + MainActivity.formatFileSize(detailFile.length()));
        ((TextView) detailDialog.findViewById(R.id.dialog_detail_duration)).setText(getResources().getString(R.string.duration) + " " + formatDuration(ServiceMediaPlayer.getDuration()));
        TextView noteLocation = (TextView) detailDialog.findViewById(R.id.note_location);
        // A plain substring test: any path containing the external storage root gets the false
        // note, and every other path gets the true one.
        if (currentFilePath.contains(this.storagePath)) {
            noteLocation.setText(UtilsFun.noteStorage(this, false));
        } else {
            noteLocation.setText(UtilsFun.noteStorage(this, true));
        }
        detailDialog.show();
    }

    /**
     * Clears the stopped flag and asks the service to load the path with command 1. Controls and
     * progress are updated later, when message 1 arrives.
     */
    public void playFile(String path) {
        this.stopped = false;
        ServiceMediaPlayer.sendCommand(this.activityContext, path, 1, -1);
    }

    /**
     * Sets the title, marks the row, rebuilds the pager and sets the file-step buttons. It also
     * re-enables forward seek. The pause icon is set only while playing; otherwise the icon is
     * left as it was.
     */
    private void updateUi() {
        this.titleText.setText(this.currentFileName);
        FileListAdapter.setSelectedPosition(this.currentPosition);
        resetPager();
        updateNavButtons();
        this.nextButton.setEnabled(true);
        if (ServiceMediaPlayer.isPlaying()) {
            this.playPauseButton.setImageResource(R.drawable.btn_pause);
        }
    }

    /**
     * The seek bar's maximum is the duration in milliseconds, so bar values and positions share
     * one scale. The call also starts the progress poll.
     */
    private void setupProgress() {
        this.progressSeekBar.setMax(ServiceMediaPlayer.getDuration());
        this.durationText.setText(formatDuration(ServiceMediaPlayer.getDuration()));
        updateProgressLoop();
    }

    /**
     * Resets the screen to a finished state, then in list mode only, picks what plays next. With
     * repeat-all and auto-next on, it wraps to the start. With only auto-next on, it advances and
     * stops at the end. With only repeat-all on, it replays the same file.
     */
    private void onPlaybackCompleted() {
        this.nextButton.setEnabled(false);
        this.playPauseButton.setImageResource(R.drawable.btn_play);
        setTimerVisible(false);
        updateProgress(0);
        resetPagerAndSelection();
        if (!UtilsFun.isCutFile) {
            // An open rename dialog is closed first, because its OK handler holds the old path and
            // the current file may change below.
            if (this.renameDialog != null && this.renameDialog.isShowing()) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.fileNameEdit.getWindowToken(), 0);
                this.renameDialog.dismiss();
            }
            if (SoundRecorderPreferenceActivity.isRepeatAll(this.activityContext) && SoundRecorderPreferenceActivity.isAutoNext(this.activityContext)) {
                playNextRepeatAll();
            } else if (SoundRecorderPreferenceActivity.isAutoNext(this.activityContext)) {
                playNext();
            } else if (SoundRecorderPreferenceActivity.isRepeatAll(this.activityContext)) {
                replayCurrent();
            }
        }
    }

    /**
     * Does nothing at the last index. For example, with 3 files, index 1 moves to 2, and index 2
     * stays.
     */
    private void playNext() {
        try {
            if (this.currentPosition != this.fileInfoList.getItems().size() - 1) {
                this.currentPosition = this.currentPosition + 1;
                stopPlayback();
                this.currentFileName = this.fileInfoList.getItems().get(this.currentPosition).getFile().getName();
                currentFilePath = this.fileInfoList.getItems().get(this.currentPosition).getFile().getAbsolutePath();
                playFile(currentFilePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void replayCurrent() {
        playFile(currentFilePath);
    }

    /**
     * Wraps at the end. With 3 files, index 2 moves to 0, and index 0 moves to 1.
     */
    private void playNextRepeatAll() {
        try {
            if (this.currentPosition == this.fileInfoList.getItems().size() - 1) {
                this.currentPosition = 0;
                stopPlayback();
                this.currentFileName = this.fileInfoList.getItems().get(this.currentPosition).getFile().getName();
                currentFilePath = this.fileInfoList.getItems().get(this.currentPosition).getFile().getAbsolutePath();
                playFile(currentFilePath);
            } else {
                this.currentPosition = this.currentPosition + 1;
                stopPlayback();
                this.currentFileName = this.fileInfoList.getItems().get(this.currentPosition).getFile().getName();
                currentFilePath = this.fileInfoList.getItems().get(this.currentPosition).getFile().getAbsolutePath();
                playFile(currentFilePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reposts itself every 100 ms even while paused, so the display resumes without a restart. The
     * bar and clock change only while the service reports playing.
     */
    private void updateProgressLoop() {
        if (ServiceMediaPlayer.isPlaying()) {
            this.progressSeekBar.setProgress(ServiceMediaPlayer.getCurrentPosition());
            long currSec = ServiceMediaPlayer.getCurrentPosition() / 1000;
            // From an hour on, timerFormat gets hours, minutes and seconds; for example, 3,725 s
            // gives 1, 2, 5. Otherwise it shows minutes and seconds; for example, 125 s gives
            // "02:05".
            String elapsedText = currSec >= 3600 ? String.format(Locale.US, this.timerFormat, currSec / 3600, (currSec / 60) % 60, currSec % 60) : String.format(Locale.US, "%02d:%02d", (currSec / 60) % 60, currSec % 60);
            this.elapsedTimeText.setText(elapsedText);
        }
        this.progressHandler.postDelayed(this.progressUpdater, 100);
    }

    /**
     * Turns milliseconds into the same text as the clock. For example, 3,725,000 ms is 3,725 s,
     * which goes to timerFormat as 1, 2 and 5. 125,000 ms gives "02:05".
     */
    private String formatDuration(long duration) {
        long currSec = duration / 1000;
        return currSec >= 3600 ? String.format(Locale.US, this.timerFormat, currSec / 3600, (currSec / 60) % 60, currSec % 60) : String.format(Locale.US, "%02d:%02d", (currSec / 60) % 60, currSec % 60);
    }

    /**
     * Stops any blink, stops the service and cancels the poll. Any exception is printed and
     * otherwise ignored.
     */
    private void stopPlayback() {
        try {
            updatePlayControls(1);
            ServiceMediaPlayer.stopPlayback(this.activityContext);
            this.progressHandler.removeCallbacks(this.progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like stopPlayback, but leaves the service playing.
     */
    private void cancelProgressUpdates() {
        try {
            updatePlayControls(1);
            this.progressHandler.removeCallbacks(this.progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only single-file mode stops the service when leaving, so list-mode playback can continue
     * after this screen is closed.
     */
    protected void onDestroy() {
        this.destroyed = true;
        cancelProgressUpdates();
        if (UtilsFun.isCutFile) {
            ServiceMediaPlayer.stopPlayback(this.activityContext);
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Sends the file with ACTION_SEND, a stream URI from AppUtils.getShareUri, and type audio/mpeg
     * whatever the extension. Any exception while building or launching the chooser shows the
     * send-error alert.
     */
    private void shareFile(String path) {
        try {
            if (path == null || new File(path) == null) {
                showAlert(getResources().getString(R.string.title_warning), getResources().getString(R.string.delete_file_no_file));
                return;
            }
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                sendIntent.putExtra(Intent.EXTRA_STREAM, AppUtils.getShareUri(this.activityContext, new File(path)));
                sendIntent.setType("audio/mpeg");
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.common_share)));
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e) {
            showAlert(getResources().getString(R.string.title_warning), getResources().getString(R.string.error_to_send_file));
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows an alert whose OK button dismisses it, and returns it to the caller.
     */
    private AlertDialog showAlert(String title, String message) {
        AlertDialog alert = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).create();
        alert.show();
        return alert;
    }

    /**
     * Refreshes the bar maximum and duration, and restarts the poll. If the service reports
     * completion, it clears the selection and shows zero. Keep-screen-on is added only when the
     * preference is set.
     */
    protected void onResume() {
        setupProgress();
        if (ServiceMediaPlayer.playbackCompleted) {
            resetPagerAndSelection();
            updateProgress(0);
        }
        if (SoundRecorderPreferenceActivity.getKeepScreenOn(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    /**
     * Request 1 is the split editor. On RESULT_OK, the edited file's path is read from the
     * "result" extra, and the screen switches to single-file mode. Message 1 then rebuilds a
     * one-page pager and disables list controls.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.firstDotView.setVisibility(View.GONE);
            this.secondDotView.setVisibility(View.GONE);
            updatePlayControls(1);
            currentFilePath = data.getStringExtra("result");
            this.currentFileName = currentFilePath.substring(currentFilePath.lastIndexOf("/") + 1, currentFilePath.length());
            UtilsFun.isCutFile = true;
            playFile(currentFilePath);
        }
    }

    /**
     * A first back press with the fine-seek panel open only closes it. Single-file mode stops the
     * service and clears its flag. In list mode with the panel visible, the current row stays
     * marked.
     */
    public void onBackPressed() {
        if (this.timerLayout.isShown()) {
            setTimerVisible(false);
            return;
        }
        if (UtilsFun.isCutFile) {
            ServiceMediaPlayer.stopPlayback(this.activityContext);
            FileListAdapter.setSelectedPosition(-1);
            UtilsFun.isCutFile = false;
        } else if (PlayerPanelState.isVisible()) {
            FileListAdapter.setSelectedPosition(this.currentPosition);
        }
        // If the file at the current index no longer exists, for example after a delete, the
        // selection and panel are cleared. The list screen is then reloaded, sorted and redrawn
        // before finishing.
        if (!(ListFileActivity.getInstance() == null || ListFileActivity.getInstance().adapter == null)) {
            if (ListFileActivity.getInstance().adapter.getCount() > 0 && !ListFileActivity.getInstance().adapter.getFileItem(this.currentPosition).getFile().exists()) {
                FileListAdapter.setSelectedPosition(-1);
                PlayerPanelState.setVisible(false);
            }
            ListFileActivity.getInstance().adapter.reload();
            ListFileActivity.getInstance().sortFiles(SoundRecorderPreferenceActivity.getSortType(this));
            ListFileActivity.getInstance().adapter.notifyDataSetChanged();
        }
        finish();
    }

    /**
     * An argument of 1 stops the blink and shows the button. Any other value, such as the 0 passed
     * on pause, sets the pause icon and starts the blink after 300 ms.
     */
    private void updatePlayControls(int needShow) {
        if (needShow == 1) {
            this.visibilityHandler.removeCallbacks(this.toggleControlsRunnable);
            this.playPauseButton.setVisibility(View.VISIBLE);
            return;
        }
        this.playPauseButton.setImageResource(R.drawable.btn_pause);
        this.visibilityHandler.postDelayed(this.toggleControlsRunnable, this.delayMillis);
    }

    /**
     * Creates a new adapter each call, with 2 pages in list mode and 1 in single-file mode. The
     * listener records the page and swaps the two dot icons for pages 0 and 1.
     */
    private void setupPager(int pagerType) {
        this.pagerAdapter = new PlayerPagerAdapter(getSupportFragmentManager());
        this.pagerAdapter.setPageCount(pagerType);
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                FilePlayActivity.this.currentPage = position;
                if (FilePlayActivity.this.currentPage == 0) {
                    FilePlayActivity.this.firstDotView.setImageResource(R.drawable.ic_dot_sel);
                    FilePlayActivity.this.secondDotView.setImageResource(R.drawable.ic_dot);
                } else if (FilePlayActivity.this.currentPage == 1) {
                    FilePlayActivity.this.secondDotView.setImageResource(R.drawable.ic_dot_sel);
                    FilePlayActivity.this.firstDotView.setImageResource(R.drawable.ic_dot);
                }
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Does nothing in single-file mode, where there is no list. With a list of one file, both
     * file-step buttons end up disabled and dimmed.
     */
    private void updateNavButtons() {
        if (this.fileInfoList == null) {
            return;
        }
        if (this.currentPosition == this.fileInfoList.getItems().size() - 1) {
            this.lastButton.setEnabled(false);
            this.lastButton.setAlpha(0.5f);
        } else {
            this.lastButton.setEnabled(true);
            this.lastButton.setAlpha(1.0f);
        }
        if (this.currentPosition == 0) {
            this.firstButton.setEnabled(false);
            this.firstButton.setAlpha(0.5f);
            return;
        }
        this.firstButton.setEnabled(true);
        this.firstButton.setAlpha(1.0f);
    }

    /**
     * Updates only the clock and bar. It does not seek; callers send the seek command themselves.
     */
    private void updateProgress(int time) {
        this.elapsedTimeText.setText(formatDuration(time));
        this.progressSeekBar.setProgress(time);
    }

    /**
     * Shows either the fine-seek panel or the ads area, never both. The ads layout may be absent,
     * so it is checked for null.
     */
    private void setTimerVisible(boolean isShowTimer) {
        LinearLayout layoutAds = (LinearLayout) findViewById(R.id.layout_ads);
        if (isShowTimer) {
            this.timerLayout.setVisibility(View.VISIBLE);
            if (layoutAds != null) {
                layoutAds.setVisibility(View.GONE);
                return;
            }
            return;
        }
        this.timerLayout.setVisibility(View.GONE);
        if (layoutAds != null) {
            layoutAds.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the panel's close button and six jumps: forward or back by 5, 30 or 60 seconds, all
     * through seekBy.
     */
    private void bindSeekButtons() {
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilePlayActivity.this.setTimerVisible(false);
            }
        });
        LinearLayout forward5 = (LinearLayout) findViewById(R.id.ln_forw_5);
        LinearLayout forward30 = (LinearLayout) findViewById(R.id.ln_forw_30);
        LinearLayout forward60 = (LinearLayout) findViewById(R.id.ln_forw_60);
        LinearLayout backward5 = (LinearLayout) findViewById(R.id.ln_backw_5);
        LinearLayout backward30 = (LinearLayout) findViewById(R.id.ln_backw_30);
        LinearLayout backward60 = (LinearLayout) findViewById(R.id.ln_backw_60);
        forward5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilePlayActivity.this.seekBy(5000, true);
            }
        });
        forward30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilePlayActivity.this.seekBy(30000, true);
            }
        });
        forward60.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilePlayActivity.this.seekBy(60000, true);
            }
        });
        backward5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilePlayActivity.this.seekBy(5000, false);
            }
        });
        backward30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilePlayActivity.this.seekBy(30000, false);
            }
        });
        backward60.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FilePlayActivity.this.seekBy(60000, false);
            }
        });
    }

    /**
     * Clamps the target to the file. For example, at 50,000 ms of 60,000 ms, +30,000 gives 80,000;
     * it seeks to 60,000, shows the play icon and stops the blink. At 20,000 ms, -30,000 gives
     * -10,000, so it seeks to 0.
     */
    private void seekBy(int delta, boolean forward) {
        try {
            if (forward) {
                int duration = ServiceMediaPlayer.getDuration();
                int target = ServiceMediaPlayer.getCurrentPosition() + delta;
                if (target > duration) {
                    ServiceMediaPlayer.sendCommand(this.activityContext, null, 5, duration);
                    updateProgress(duration);
                    this.playPauseButton.setImageResource(R.drawable.btn_play);
                    updatePlayControls(1);
                    return;
                }
                ServiceMediaPlayer.sendCommand(this.activityContext, null, 5, target);
                updateProgress(target);
                return;
            }
            int newPos = ServiceMediaPlayer.getCurrentPosition() - delta;
            if (newPos < 0) {
                ServiceMediaPlayer.sendCommand(this.activityContext, null, 5, 0);
                updateProgress(0);
                return;
            }
            ServiceMediaPlayer.sendCommand(this.activityContext, null, 5, newPos);
            updateProgress(newPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the main thread in onCreate, so messages are handled there and may touch views
     * directly. Every message is ignored once destroyed is set.
     */
    class PlaybackHandler extends Handler {
        public PlaybackHandler() {
        }

        public void handleMessage(Message msg) {
            if (!FilePlayActivity.this.destroyed) {
                switch (msg.what) {
                    // Message 0 runs the completion logic, which may start the next file.
                    case 0:
                        FilePlayActivity.this.onPlaybackCompleted();
                        return;
                    // Message 1 re-enables the file action buttons, redraws the screen, restarts
                    // progress, sends command 6 and shows the pause icon. In single-file mode, it
                    // also hides the panel, clears the selection, rebuilds a one-page pager, and
                    // disables the list controls.
                    case 1:
                        FilePlayActivity.this.deleteButton.setEnabled(true);
                        FilePlayActivity.this.uploadButton.setEnabled(true);
                        FilePlayActivity.this.splitButton.setEnabled(true);
                        FilePlayActivity.this.detailButton.setEnabled(true);
                        FilePlayActivity.this.renameButton.setEnabled(true);
                        FilePlayActivity.this.updateUi();
                        FilePlayActivity.this.setupProgress();
                        ServiceMediaPlayer.sendCommand(FilePlayActivity.this.activityContext, null, 6, -1);
                        FilePlayActivity.this.playPauseButton.setImageResource(R.drawable.btn_pause);
                        if (UtilsFun.isCutFile) {
                            PlayerPanelState.setVisible(false);
                            FileListAdapter.setSelectedPosition(-1);
                            FilePlayActivity.this.setupPager(1);
                            FilePlayActivity.this.resetPager();
                            FilePlayActivity.this.lastButton.setEnabled(false);
                            FilePlayActivity.this.firstButton.setEnabled(false);
                            FilePlayActivity.this.lastButton.setAlpha(0.5f);
                            FilePlayActivity.this.firstButton.setAlpha(0.5f);
                            FilePlayActivity.this.repeatButton.setEnabled(false);
                            FilePlayActivity.this.autoNextButton.setEnabled(false);
                            FilePlayActivity.this.repeatButton.setImageResource(R.drawable.ic_repeat_dis);
                            FilePlayActivity.this.autoNextButton.setImageResource(R.drawable.ic_auto_next_dis);
                            return;
                        }
                        PlayerPanelState.setVisible(true);
                        return;
                    // Message 2 disables the five file action buttons until message 1 enables them
                    // again.
                    case 2:
                        FilePlayActivity.this.deleteButton.setEnabled(false);
                        FilePlayActivity.this.uploadButton.setEnabled(false);
                        FilePlayActivity.this.splitButton.setEnabled(false);
                        FilePlayActivity.this.detailButton.setEnabled(false);
                        FilePlayActivity.this.renameButton.setEnabled(false);
                        return;
                    // Message 3 reloads the current path from the start.
                    case 3:
                        FilePlayActivity.this.playFile(FilePlayActivity.currentFilePath);
                        return;
                    // Message 29 changes only the index. Nothing is redrawn until a later load.
                    case 29:
                        FilePlayActivity.this.currentPosition = msg.arg1;
                        return;
                    // Message 30 takes a new path from the bundle, stops the blink, clears the
                    // selection and loads the file. The selection is cleared again after playFile.
                    case 30:
                        FilePlayActivity.currentFilePath = msg.getData().getString("key_path_play");
                        FilePlayActivity.this.currentFileName = new File(FilePlayActivity.currentFilePath).getName();
                        FilePlayActivity.this.updatePlayControls(1);
                        FilePlayActivity.this.resetPagerAndSelection();
                        FilePlayActivity.this.playFile(FilePlayActivity.currentFilePath);
                        FileListAdapter.setSelectedPosition(-1);
                        return;
                    default:
                        return;
                }
            }
        }
    }

}
