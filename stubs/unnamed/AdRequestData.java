// Plain stand-in for the ad service's request: no ads are fetched or shown.
package unnamed;

public class AdRequestData {
    private AdRequestData() {
    }

    public static class Builder {
        public AdRequestData build() {
            return new AdRequestData();
        }
    }
}
