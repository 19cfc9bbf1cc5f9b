package unnamed;

public class AdsConfig {
    /**
     * True: this is the free app, which shows ads.
     */
    public static boolean showAds = true;
}
