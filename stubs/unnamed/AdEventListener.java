// Plain stand-in for the ad service's listener: no ads are fetched or shown.
package unnamed;

/**
 * Ad events; the screens override the ones they need and may call super.
 */
public class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
