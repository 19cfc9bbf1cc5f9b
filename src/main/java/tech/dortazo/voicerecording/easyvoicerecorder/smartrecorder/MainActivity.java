package tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * Not a screen: static helpers the list and player screens share.
 */
public class MainActivity {
    /**
     * The ad shown in the rename and item menu dialogs. Null until something loads one.
     */
    public static AdView commonAd;

    /**
     * 512 gives "512 B", 1536 gives "1.5 KB", 2411724 gives "2.3 MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024.0);
        }
        if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1f GB", size / (1024.0 * 1024 * 1024));
    }

    /**
     * Moves the ad into the container and shows it; with no ad the container is hidden.
     */
    public static void showCommonAd(LinearLayout container, AdView ad) {
        if (container == null) {
            return;
        }
        if (ad == null) {
            container.setVisibility(View.GONE);
            return;
        }
        ViewGroup parent = (ViewGroup) ad.getParent();
        if (parent != null) {
            parent.removeView(ad);
        }
        container.addView(ad);
        container.setVisibility(View.VISIBLE);
    }
}
