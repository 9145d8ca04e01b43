// Stand-in for AdMob's AdListener (the ad service is not rebuilt here): the one callback the game overrides.
package com.google.android.gms.ads;

/**
 * The real AdListener also has onAdFailedToLoad, onAdClosed and others.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
