// Plain stand-in for the ad service's banner view: no ads are fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import unnamed.AdEventListener;
import unnamed.AdRequestData;

/**
 * An empty view the height of a banner. loadAd reports a load to the listener at once.
 */
public class AdView extends View {
    private static final int HEIGHT_DP = 50;
    private AdEventListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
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
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEIGHT_DP, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
