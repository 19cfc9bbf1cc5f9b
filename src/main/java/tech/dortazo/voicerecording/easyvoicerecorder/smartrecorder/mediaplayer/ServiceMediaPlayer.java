package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.mediaplayer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.FilePlayActivity;
import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.ListFileActivity;

/**
 * Plays one recording at a time for both screens. The screens send commands through sendCommand
 * and read the state through the static getters; events go back to the visible screen:
 * 1 ready, 0 completed, and to the player screen 2 (a load begins) and 3 (load again).
 * Commands: 1 load path, 2 pause, 3 resume, 5 seek to arg ms, 6 start.
 */
public class ServiceMediaPlayer extends Service {
    private static final String TAG = "ServiceMediaPlayer";
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_WHAT = "what";
    private static final String EXTRA_ARG = "arg";

    /**
     * The loaded (prepared) player, or null when nothing is loaded.
     */
    private static MediaPlayer player;
    /**
     * The length of the file last loaded, kept after a stop; 0 when the last load failed.
     */
    private static int duration;
    /**
     * True from a completion until the next load.
     */
    public static boolean playbackCompleted = false;
    /**
     * Set by ListFileActivity: true between its onResume and onPause.
     */
    public static boolean listVisible = false;

    public static void sendCommand(Context ctx, String path, int what, int arg) {
        Intent intent = new Intent(ctx, ServiceMediaPlayer.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_WHAT, what);
        intent.putExtra(EXTRA_ARG, arg);
        ctx.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int arg = intent.getIntExtra(EXTRA_ARG, -1);
        switch (intent.getIntExtra(EXTRA_WHAT, -1)) {
            case 1:
                load(intent.getStringExtra(EXTRA_PATH));
                break;
            case 2:
                if (isPlaying()) {
                    player.pause();
                }
                break;
            case 3:
                if (player != null) {
                    player.start();
                } else if (!listVisible) {
                    // Nothing loaded any more (after a stop): the player screen loads its file again.
                    FilePlayActivity.sendMessageWithArg(3, -1);
                }
                break;
            case 5:
                if (player != null) {
                    player.seekTo(arg);
                }
                break;
            case 6:
                if (player != null) {
                    player.start();
                }
                break;
        }
        return START_NOT_STICKY;
    }

    /**
     * Prepares synchronously: the recordings are local files, so prepare() returns quickly, and
     * every later command finds the player ready instead of still preparing.
     */
    private static void load(String path) {
        if (!listVisible) {
            FilePlayActivity.sendMessageWithArg(2, -1);
        }
        release();
        playbackCompleted = false;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            Log.e(TAG, "cannot load " + path, e);
            duration = 0;
            mediaPlayer.release();
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playbackCompleted = true;
                sendToScreen(0, -1);
            }
        });
        player = mediaPlayer;
        sendToScreen(1, -1);
    }

    private static void sendToScreen(int what, int arg) {
        if (listVisible) {
            ListFileActivity.postMessage(what, arg);
        } else {
            FilePlayActivity.sendMessageWithArg(what, arg);
        }
    }

    private static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public static int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public static int getDuration() {
        return player != null ? player.getDuration() : duration;
    }

    /**
     * Plays the loaded file again from its start (the list's repeat).
     */
    public static void restartPlayback() {
        if (player != null) {
            player.seekTo(0);
            player.start();
        }
    }

    public static void stopPlayback(Context ctx) {
        if (player != null) {
            player.stop();
        }
        release();
        ctx.stopService(new Intent(ctx, ServiceMediaPlayer.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
