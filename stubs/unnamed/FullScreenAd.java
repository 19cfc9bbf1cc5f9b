// Plain stand-in for the ad service's full-screen ad: no ads are fetched or shown.
package unnamed;

import android.content.Context;

/**
 * loadAd marks the ad loaded and reports it; show() uses it up and reports it closed.
 */
public class FullScreenAd {
    private String adUnitId;
    private AdEventListener adListener;
    private boolean loaded = false;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * A listener set after a load is not told of that earlier load.
     */
    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequestData request) {
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
