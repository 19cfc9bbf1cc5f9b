package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.android.misoundrecorder.UtilsFun;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import tech.dortazo.voicerecording.easyvoicerecorder.smartrecorder.R;

public class AppUtils {

    /**
     * Gives the banner its ad unit. Returns false when ads are off; the caller then neither adds
     * nor loads the banner.
     */
    public static boolean setupBannerAd(Activity activity, AdView adView) {
        if (!AdsConfig.showAds) {
            return false;
        }
        adView.setAdUnitId(activity.getString(R.string.ads_id_banner));
        return true;
    }

    /**
     * An interstitial may be shown whenever ads are on.
     */
    public static boolean canShowInterstitial(Context context) {
        return AdsConfig.showAds;
    }

    public static Uri getShareUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static void showNoFileSelected(Activity activity) {
        Toast.makeText(activity, activity.getString(R.string.no_file_selected), Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies src to dst and tells the media scanner about the copy. Returns false, copying
     * nothing, when dst already exists.
     */
    public static boolean copyFile(Context context, String src, String dst) throws IOException {
        File dstFile = new File(dst);
        if (dstFile.exists()) {
            return false;
        }
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dstFile)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
        UtilsFun.sendBroadcastFile(context, dst);
        return true;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
