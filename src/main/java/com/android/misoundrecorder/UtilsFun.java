package com.android.misoundrecorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.R;

public class UtilsFun {
    // Keys of the extras that open the player in list mode
    public static final String EXTRACT_FILE_INFO = "extract_file_info";
    public static final String EXTRACT_FILE_INFO_POST = "extract_file_info_post";
    public static final String EXTRACT_KIND_INFO = "extract_kind_info";

    /**
     * True while the player plays a single file (an editor result) rather than the list.
     */
    public static boolean isCutFile = false;

    /**
     * Asks the media scanner to look at the path again, so an added, renamed or deleted file is
     * updated in the media store.
     */
    public static void sendBroadcastFile(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * Drops leading spaces: "  memo" gives "memo".
     */
    public static String cutSpaceCharFirst(String text) {
        int start = 0;
        while (start < text.length() && text.charAt(start) == ' ') {
            start++;
        }
        return text.substring(start);
    }

    /**
     * Renames dir/oldName to dir/newName + ext. Returns false for an empty or blank new name, a
     * name already taken in dir, or a rename that fails. The second parameter is not used;
     * callers pass null.
     */
    public static boolean renameFileUtils(Context context, String unused, String dir, String oldName,
                                          String newName, String ext) {
        if (newName == null || newName.trim().length() == 0) {
            return false;
        }
        File oldFile = new File(dir, oldName);
        File newFile = new File(dir, newName + ext);
        if (newFile.exists()) {
            return false;
        }
        return oldFile.renameTo(newFile);
    }

    /**
     * The note shown under a file's location in the details dialog.
     */
    public static String noteStorage(Context context, boolean isSdCard) {
        if (isSdCard) {
            return context.getString(R.string.note_storage_sd_card);
        }
        return context.getString(R.string.note_storage_internal);
    }

    public static void dialogWarning(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
