/*
 * Reads a recording's WAV header once, lets the user pick a start and an end in milliseconds on
 * two seek bars, and copies the chosen frames into a new file. onCreate parses the file given as
 * intent data with WavInfo.read and closes the screen with a toast if it is not usable PCM.
 * Otherwise sourceFile and wavInfo stay fixed for the activity's life, and saveCut uses them when
 * Save is pressed. saveCut turns the two bar positions into frame indexes, has WavInfo.writePart
 * copy that range, tells the media scanner, and returns the new path to the caller.
 */
package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.ringdroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.misoundrecorder.UtilsFun;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Locale;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.R;

/**
 * The editor. Opened with ACTION_EDIT and the recording's path as data. The user picks a start
 * and an end; Save writes that part of a PCM WAV file as a new file beside the original and
 * returns RESULT_OK with its path in the extra "result".
 */
public class RingtoneEditActivity extends Activity {
    private TextView nameText;
    private TextView lengthText;
    private TextView startTimeText;
    private TextView endTimeText;
    private SeekBar startSeekBar;
    private SeekBar endSeekBar;
    private Button saveButton;
    private Button cancelButton;
    /**
     * Both are set in onCreate, and the buttons are only wired after wavInfo proved non-null, so
     * saveCut never sees a null wavInfo.
     */
    private File sourceFile;
    private WavInfo wavInfo;

    /**
     * One listener serves both bars and tells them apart by identity; it only updates labels, so
     * start may pass end, and saveCut rejects that case.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar == startSeekBar) {
                startTimeText.setText(formatTime(progress));
            } else {
                endTimeText.setText(formatTime(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The callers pass Uri.parse(path): the Uri's text is the path as given (getPath() would
        // decode "%" and drop anything after "#" or "?"; a ':' in a name looks like a scheme).
        sourceFile = new File(getIntent().getData().toString());
        // A null result means the header was unreadable or not 8/16/24/32-bit PCM; refuse runs
        // before any layout is set, so the editor never appears.
        wavInfo = WavInfo.read(sourceFile);
        if (wavInfo == null) {
            refuse(R.string.editor_cannot_cut);
            return;
        }

        setContentView(R.layout.activity_ringtone_edit);
        nameText = (TextView) findViewById(R.id.tv_edit_name);
        lengthText = (TextView) findViewById(R.id.tv_edit_length);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);
        startSeekBar = (SeekBar) findViewById(R.id.seekbar_start);
        endSeekBar = (SeekBar) findViewById(R.id.seekbar_end);
        saveButton = (Button) findViewById(R.id.btn_save);
        cancelButton = (Button) findViewById(R.id.btn_cancel);

        // Bars count milliseconds: for example, 441000 frames at 44100 Hz gives a maximum of
        // 10000.
        int lengthMs = (int) wavInfo.lengthMs();
        nameText.setText(sourceFile.getName());
        lengthText.setText(formatTime(lengthMs));
        startSeekBar.setMax(lengthMs);
        endSeekBar.setMax(lengthMs);
        startSeekBar.setProgress(0);
        endSeekBar.setProgress(lengthMs);
        startTimeText.setText(formatTime(0));
        endTimeText.setText(formatTime(lengthMs));
        startSeekBar.setOnSeekBarChangeListener(seekBarListener);
        endSeekBar.setOnSeekBarChangeListener(seekBarListener);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCut();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void refuse(int messageId) {
        Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT).show();
        finish();
    }

    private void saveCut() {
        // The cast to long keeps progress * sampleRate from overflowing int (100000 ms * 44100 is
        // over 2^31); 1500 ms at 44100 Hz gives frame 66150. The min matters because lengthMs
        // rounds up: 100 frames at 44100 Hz show as 3 ms, which is 132 frames and is clamped to
        // 100.
        long startFrame = Math.min(startSeekBar.getProgress() * (long) wavInfo.sampleRate / 1000, wavInfo.frames);
        long endFrame = Math.min(endSeekBar.getProgress() * (long) wavInfo.sampleRate / 1000, wavInfo.frames);
        // Catches both an empty range and a start placed after the end.
        if (endFrame <= startFrame) {
            Toast.makeText(this, getString(R.string.editor_empty_range), Toast.LENGTH_SHORT).show();
            return;
        }
        File outFile = newCutFile(sourceFile);
        try {
            wavInfo.writePart(sourceFile, outFile, startFrame, endFrame);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written file so a failed save leaves nothing behind.
            outFile.delete();
            Toast.makeText(this, getString(R.string.editor_save_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        // The scanner is told about the new file before the path is handed back through the
        // "result" extra.
        UtilsFun.sendBroadcastFile(this, outFile.getPath());
        setResult(RESULT_OK, new Intent().putExtra("result", outFile.getPath()));
        finish();
    }

    /**
     * "<base>_cut.wav" beside the original, then "<base>_cut1.wav", "<base>_cut2.wav", ... : the
     * first name not taken.
     */
    private static File newCutFile(File source) {
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name whole: "memo.wav" gives base "memo", but ".wav" stays
        // ".wav" and yields ".wav_cut.wav".
        String base = dot > 0 ? name.substring(0, dot) : name;
        File file = new File(source.getParentFile(), base + "_cut.wav");
        for (int i = 1; file.exists(); i++) {
            file = new File(source.getParentFile(), base + "_cut" + i + ".wav");
        }
        return file;
    }

    /**
     * mm:ss.S (minutes are not wrapped into hours).
     */
    private static String formatTime(long millis) {
        // 75300 ms gives "01:15.3"; 3725000 ms gives "62:05.0".
        return String.format(Locale.US, "%02d:%02d.%d", millis / 60000, millis / 1000 % 60, millis / 100 % 10);
    }

    /**
     * The format and data chunk of a PCM WAV file, and the cut written from it.
     */
    private static class WavInfo {
        int channels;
        int sampleRate;
        int bitsPerSample;
        int blockAlign;
        /**
         * Byte offset of the first sample, just past the data chunk's 8-byte header.
         */
        long dataOffset;
        /**
         * Whole frames only; any trailing partial frame is ignored.
         */
        long frames;

        /**
         * Walks the RIFF chunks. Returns null unless the file is RIFF/WAVE with a PCM (format 1)
         * fmt chunk of 8, 16, 24 or 32 bits and a data chunk. The data size is clamped to the
         * file and to whole frames.
         */
        static WavInfo read(File file) {
            RandomAccessFile in = null;
            try {
                in = new RandomAccessFile(file, "r");
                long fileLength = in.length();
                byte[] header = new byte[12];
                if (fileLength < 12) return null;
                in.readFully(header);
                if (!"RIFF".equals(new String(header, 0, 4, "US-ASCII"))
                        || !"WAVE".equals(new String(header, 8, 4, "US-ASCII"))) {
                    return null;
                }
                WavInfo info = null;
                long dataOffset = -1;
                long dataSize = 0;
                long pos = 12;
                byte[] chunk = new byte[8];
                // Stops once both fmt and data are found, or when fewer than 8 bytes remain for a
                // chunk header; data may come before fmt.
                while (pos + 8 <= fileLength && (info == null || dataOffset < 0)) {
                    in.seek(pos);
                    in.readFully(chunk);
                    String id = new String(chunk, 0, 4, "US-ASCII");
                    // The mask reads the chunk size as unsigned 32-bit, since readInt can return a
                    // negative value.
                    long size = readInt(chunk, 4) & 0xFFFFFFFFL;
                    if (id.equals("fmt ")) {
                        // Only the first 16 fmt bytes are read; larger fmt chunks (for example 18
                        // or 40 bytes) have their extra bytes skipped when pos advances. A format
                        // code other than 1 is refused at the next check.
                        if (size < 16) return null;
                        byte[] fmt = new byte[16];
                        in.readFully(fmt);
                        if (readShort(fmt, 0) != 1) return null;
                        info = new WavInfo();
                        info.channels = readShort(fmt, 2);
                        info.sampleRate = readInt(fmt, 4);
                        info.blockAlign = readShort(fmt, 12);
                        info.bitsPerSample = readShort(fmt, 14);
                    } else if (id.equals("data")) {
                        dataOffset = pos + 8;
                        // Clamps the declared size to the bytes actually in the file, for
                        // recordings whose header claims more than was written.
                        dataSize = Math.min(size, fileLength - dataOffset);
                    }
                    // Chunks are padded to an even size.
                    pos += 8 + size + (size & 1);
                }
                if (info == null || dataOffset < 0) return null;
                int bits = info.bitsPerSample;
                // blockAlign must equal bytes per frame, for example 2 channels * 16 bits / 8 = 4;
                // a sample rate that read as negative is refused here too.
                if ((bits != 8 && bits != 16 && bits != 24 && bits != 32) || info.channels < 1
                        || info.sampleRate <= 0 || info.blockAlign != info.channels * (bits / 8)) {
                    return null;
                }
                info.dataOffset = dataOffset;
                // For example, 1001 data bytes at blockAlign 4 give 250 frames.
                info.frames = dataSize / info.blockAlign;
                return info;
            } catch (IOException e) {
                // This also covers readFully hitting the end of a truncated chunk.
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // nothing to do
                    }
                }
            }
        }

        /**
         * 44100 frames at 44100 Hz give 1000 ms; 44101 frames give 1001 ms.
         */
        long lengthMs() {
            // Rounded up, so the end bar at its maximum reaches the last frame.
            return (frames * 1000 + sampleRate - 1) / sampleRate;
        }

        /**
         * Writes frames [startFrame, endFrame) of source to dest with a canonical 44-byte header.
         */
        void writePart(File source, File dest, long startFrame, long endFrame) throws IOException {
            // Bytes to copy: frames 66150 to 110250 at blockAlign 4 give 176400.
            long dataSize = (endFrame - startFrame) * blockAlign;
            byte[] header = new byte[44];
            putAscii(header, 0, "RIFF");
            // The RIFF size counts everything after its own 8 bytes: the 36 remaining header bytes
            // plus the data.
            putInt(header, 4, (int) (36 + dataSize));
            putAscii(header, 8, "WAVE");
            putAscii(header, 12, "fmt ");
            putInt(header, 16, 16);
            putShort(header, 20, 1);
            putShort(header, 22, channels);
            putInt(header, 24, sampleRate);
            // The byte rate is sampleRate * blockAlign, for example 44100 * 4 = 176400.
            putInt(header, 28, sampleRate * blockAlign);
            putShort(header, 32, blockAlign);
            putShort(header, 34, bitsPerSample);
            putAscii(header, 36, "data");
            putInt(header, 40, (int) dataSize);

            // This is opened before the try, so if creating dest then fails, the finally block
            // still closes it.
            RandomAccessFile in = new RandomAccessFile(source, "r");
            OutputStream out = null;
            try {
                out = new FileOutputStream(dest);
                out.write(header);
                // startFrame is a frame index, so it is scaled by blockAlign to a byte offset
                // within the data chunk.
                in.seek(dataOffset + startFrame * blockAlign);
                byte[] buffer = new byte[65536];
                long left = dataSize;
                while (left > 0) {
                    // read can return fewer bytes than asked, so the loop counts down left; a
                    // premature end throws, and saveCut then deletes dest.
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (n < 0) throw new IOException("Unexpected end of " + source);
                    out.write(buffer, 0, n);
                    left -= n;
                }
            } finally {
                in.close();
                if (out != null) out.close();
            }
        }

        private static int readShort(byte[] b, int off) {
            // Little-endian, unsigned 16-bit: bytes 1 and 0 give 1.
            return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8;
        }

        private static int readInt(byte[] b, int off) {
            // Little-endian; the top byte's shift sets the sign, so values of 2^31 and above come
            // back negative.
            return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8 | (b[off + 2] & 0xFF) << 16 | (b[off + 3] & 0xFF) << 24;
        }

        private static void putShort(byte[] b, int off, int v) {
            // Low byte first, to match the little-endian readers.
            b[off] = (byte) v;
            b[off + 1] = (byte) (v >> 8);
        }

        private static void putInt(byte[] b, int off, int v) {
            putShort(b, off, v);
            // The upper half goes into bytes off+2 and off+3; putShort keeps only its low 16 bits.
            putShort(b, off + 2, v >> 16);
        }

        private static void putAscii(byte[] b, int off, String s) {
            // Always writes exactly four bytes, each char truncated to a byte, so ids must be four
            // ASCII characters.
            for (int i = 0; i < 4; i++) {
                b[off + i] = (byte) s.charAt(i);
            }
        }
    }
}
