// Stand-in for AdMob's banner view (the ad service is not rebuilt here): an empty View that logs its
// settings and requests; no ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private static final String TAG = "AdView";

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "ad unit " + adUnitId);
    }

    public void setAdSize(AdSize adSize) {
        Log.i(TAG, "size " + adSize);
    }

    /**
     * Only logs; the real loadAd fetches an ad into the view.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd, " + request.testDevices.size() + " test device(s)");
    }
}
