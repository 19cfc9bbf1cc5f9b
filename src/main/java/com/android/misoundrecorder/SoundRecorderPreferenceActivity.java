package com.android.misoundrecorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

/**
 * The app's stored settings, read and written through the default SharedPreferences. There is no
 * settings screen: the screens change these values themselves.
 */
public class SoundRecorderPreferenceActivity {
    private static final String KEY_REPEAT_ALL = "repeat_all";
    private static final String KEY_AUTO_NEXT = "auto_next";
    private static final String KEY_REPEAT_ONE = "repeat_one";
    private static final String KEY_KEEP_SCREEN_ON = "keep_screen_on";
    private static final String KEY_SORT_TYPE = "sort_type";
    private static final String KEY_SORT_ASCENDING = "sort_ascending";
    private static final String KEY_SORT_DIRECTION = "sort_direction";
    private static final String KEY_SAVE_PATH = "save_path";
    private static final String KEY_COUNT_SHOW_ADS_LIST_VIEW = "count_show_ads_list_view";

    // Sort types: 1 date, 2 name, 3 duration, 4 size
    private static final int DEFAULT_SORT_TYPE = 1;
    private static final String DEFAULT_FOLDER_NAME = "VoiceRecorder";

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isRepeatAll(Context context) {
        return getPrefs(context).getBoolean(KEY_REPEAT_ALL, false);
    }

    public static void setRepeatAll(Context context, boolean repeatAll) {
        getPrefs(context).edit().putBoolean(KEY_REPEAT_ALL, repeatAll).apply();
    }

    public static boolean isAutoNext(Context context) {
        return getPrefs(context).getBoolean(KEY_AUTO_NEXT, false);
    }

    public static void setAutoNext(Context context, boolean autoNext) {
        getPrefs(context).edit().putBoolean(KEY_AUTO_NEXT, autoNext).apply();
    }

    public static boolean isRepeatOne(Context context) {
        return getPrefs(context).getBoolean(KEY_REPEAT_ONE, false);
    }

    public static boolean getKeepScreenOn(Context context) {
        return getPrefs(context).getBoolean(KEY_KEEP_SCREEN_ON, false);
    }

    public static int getSortType(Context context) {
        return getPrefs(context).getInt(KEY_SORT_TYPE, DEFAULT_SORT_TYPE);
    }

    public static void setSortType(Context context, int sortType) {
        getPrefs(context).edit().putInt(KEY_SORT_TYPE, sortType).apply();
    }

    /**
     * false (newest first) until the user picks a direction.
     */
    public static boolean getSortAscending(Context context) {
        return getPrefs(context).getBoolean(KEY_SORT_ASCENDING, false);
    }

    public static void setSortAscending(Context context, boolean ascending) {
        getPrefs(context).edit().putBoolean(KEY_SORT_ASCENDING, ascending).apply();
    }

    /**
     * Stores the direction under its own key and leaves the ascending value alone, so a
     * getSortAscending call after this one still sees the old value.
     */
    public static void setSortDirection(Context context, boolean ascending) {
        getPrefs(context).edit().putBoolean(KEY_SORT_DIRECTION, ascending).apply();
    }

    /**
     * The folder recordings are saved in now; the default folder until another one is stored.
     */
    public static String getChangSavePath(Context context) {
        return getPrefs(context).getString(KEY_SAVE_PATH, getV9pathDefault(context));
    }

    /**
     * The default save folder, under the external storage directory.
     */
    public static String getV9pathDefault(Context context) {
        return new File(Environment.getExternalStorageDirectory(), DEFAULT_FOLDER_NAME).getAbsolutePath();
    }

    public static int getCountShowAdsListView(Context context) {
        return getPrefs(context).getInt(KEY_COUNT_SHOW_ADS_LIST_VIEW, 0);
    }

    public static void setCountShowAdsListView(Context context, int count) {
        getPrefs(context).edit().putInt(KEY_COUNT_SHOW_ADS_LIST_VIEW, count).apply();
    }
}
