/*
 * Decides on each call whether to show a rate dialog, keeping its state in a private preferences
 * file. The first call records a first-start time. Until the given number of days has passed since
 * then, or once the done flag is set, a call returns false and shows nothing. The rate and
 * feedback buttons set the flag before starting their intents, so the dialog is retired even when
 * no activity handles the intent. The later button stores nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.R;

/**
 * Asks the user to rate the app once some days have passed since the first start. After the user
 * chose rate or feedback it never shows again; "later" lets it show on a later start.
 */
public class RateAppDialog {
    private static final String PREFS_NAME = "rate_app";
    private static final String KEY_FIRST_START = "first_start";
    private static final String KEY_DONE = "done";
    /**
     * A long, so days * DAY_MILLIS is computed in long arithmetic: 30 days is 2,592,000,000 ms,
     * beyond the int range.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Returns true when the dialog is shown. The first call remembers the first start time.
     */
    public static boolean showIfNeeded(final Activity activity, int days, final String email, final String title) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        if (!prefs.contains(KEY_FIRST_START)) {
            // apply updates the in-memory preferences at once, so the getLong below already sees
            // this value.
            prefs.edit().putLong(KEY_FIRST_START, now).apply();
        }
        // Checked after the first start is recorded, so the start time is stored even for a user
        // who has already chosen.
        if (prefs.getBoolean(KEY_DONE, false)) {
            return false;
        }
        // The default of now is never used, because the key was written above if it was missing.
        long firstStart = prefs.getLong(KEY_FIRST_START, now);
        // With days 3, a first start 2 days ago gives 172,800,000 < 259,200,000 ms and returns
        // false; after 3 days or more the dialog shows. With days 0 it shows on the very first
        // call.
        if (now - firstStart < days * DAY_MILLIS) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before starting the intent, so an ActivityNotFoundException still
                        // leaves the dialog retired.
                        prefs.edit().putBoolean(KEY_DONE, true).apply();
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(R.string.rate_dialog_feedback, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_DONE, true).apply();
                        // ACTION_SENDTO with a mailto URI, so the user picks an email app; the
                        // subject is the given title.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                        intent.putExtra(Intent.EXTRA_SUBJECT, title);
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNeutralButton(R.string.rate_dialog_later, null)
                .show();
        // True means only that the dialog was shown; the user's choice is handled later, in the
        // listeners.
        return true;
    }
}
