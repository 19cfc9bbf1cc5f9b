package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;

import com.android.misoundrecorder.RecorderService;
import com.android.misoundrecorder.UtilsFun;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.mediaplayer.ServiceMediaPlayer;

import unnamed.FileListAdapter;
import unnamed.PlayerPanelState;

/**
 * Does Android's part under Robolectric, and no more: tells the media shadows each recording's
 * duration (read from its WAV header), runs the services the app started, and idles the main looper.
 */
public class AndroidHost {

    private final Application app;
    private ServiceController<ServiceMediaPlayer> service;
    private int startId;

    public AndroidHost(Application app) {
        this.app = app;
    }

    /**
     * The app keeps its playback and selection in static fields, which outlive a test in the same
     * sandbox: a test clears them first, as a fresh process would have them.
     */
    public void clearStaticState() {
        ServiceMediaPlayer.stopPlayback(app);
        ServiceMediaPlayer.listVisible = false;
        ServiceMediaPlayer.playbackCompleted = false;
        FileListAdapter.setSelectedPosition(-1);
        PlayerPanelState.setVisible(false);
        UtilsFun.isCutFile = false;
        RecorderService.isStartCut = false;
        RecorderService.pathExtSDCard = null;
        FilePlayActivity.currentFilePath = null;
        MainActivity.commonAd = null;
        shadowOf(app).clearStartedServices();
    }

    /** Registers the file's duration, read from its WAV header, with MediaPlayer and MediaMetadataRetriever. */
    public static void register(File file) throws IOException {
        int ms = durationMs(file);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
    }

    /** The length of a PCM WAV file in ms: data bytes / byte rate. */
    public static int durationMs(File file) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long byteRate = 0;
            long pos = 12;
            while (pos + 8 <= in.length()) {
                in.seek(pos);
                byte[] head = new byte[8];
                in.readFully(head);
                String id = new String(head, 0, 4, "US-ASCII");
                long size = le(head, 4, 4);
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[16];
                    in.readFully(fmt);
                    byteRate = le(fmt, 8, 4);
                } else if (id.equals("data") && byteRate > 0) {
                    return (int) (size * 1000 / byteRate);
                }
                pos += 8 + size + (size & 1);
            }
        }
        throw new IOException("not a PCM WAV file: " + file);
    }

    private static long le(byte[] b, int off, int len) {
        long v = 0;
        for (int i = len - 1; i >= 0; i--) {
            v = (v << 8) | (b[off + i] & 0xff);
        }
        return v;
    }

    /** Writes a mono 16-bit PCM WAV of the given length whose samples count up from 0. */
    public static File writeWav(File file, int sampleRate, int ms) throws IOException {
        int frames = (int) ((long) sampleRate * ms / 1000);
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + frames * 2));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(sampleRate));
            out.writeInt(Integer.reverseBytes(sampleRate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(frames * 2));
            for (int i = 0; i < frames; i++) {
                out.writeShort(Short.reverseBytes((short) i));
            }
        }
        return file;
    }

    /** Starts the list as the launcher does, then runs what it started. */
    public ActivityController<ListFileActivity> startList() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, ListFileActivity.class.getName());
        ActivityController<ListFileActivity> list = Robolectric.buildActivity(ListFileActivity.class, launcher).setup();
        settle();
        return list;
    }

    /** Runs each service start the app asked for, in order, then idles the main looper. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent == null) {
                return;
            }
            if (service == null) {
                service = Robolectric.buildService(ServiceMediaPlayer.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets playback time pass on the main looper's clock, then runs what it started. */
    public void play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }
}
