package com.android.misoundrecorder;

import java.io.File;

/**
 * No recorder is in this project: this class only holds the state the list and player screens
 * read from the recorder side. Nothing is ever being recorded, so getFilePath() is null and
 * isRecording() is false. It is not a Service and is never started.
 */
public class RecorderService {
    /**
     * Set by the list screen just before it opens the editor.
     */
    public static boolean isStartCut = false;

    /**
     * The removable SD card's folder as the platform reports it, or null when there is none.
     */
    public static String pathExtSDCard = findExtSdCard();

    /**
     * The path of the recording in progress or last made; null, since nothing records here.
     */
    public static String getFilePath() {
        return null;
    }

    public static boolean isRecording() {
        return false;
    }

    // The platform lists removable storage in SECONDARY_STORAGE (folders separated by ':').
    private static String findExtSdCard() {
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (secondary == null) {
            return null;
        }
        for (String path : secondary.split(":")) {
            if (path.length() > 0 && new File(path).isDirectory()) {
                return path;
            }
        }
        return null;
    }
}
