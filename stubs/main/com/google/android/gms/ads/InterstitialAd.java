// Stand-in for AdMob's interstitial (the ad service is not rebuilt here): loadAd finishes later on the
// main looper and then tells the listener, as the service does; show() only logs, no ad is drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "ad unit " + adUnitId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd");
        // Always succeeds, later on the main looper; the real ad can fail to load.
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(TAG, "loaded");
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        Log.i(TAG, "show");
    }
}
