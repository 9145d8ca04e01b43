package com.galvelin.game;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Android entry point: stacks the libGDX game view under an AdMob bottom banner and loads one
 * interstitial at start.
 */
public class AndroidLauncher extends AndroidApplication {
	private InterstitialAd interstitial;
    private FirebaseAnalytics mFirebaseAnalytics;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useCompass=false;
		config.useAccelerometer=false;

        // Create the layout
        RelativeLayout main_layout = new RelativeLayout(this);
        // Create the game view
        View gameView = initializeForView(new HuntingSubmarine(), config);

        /* === ADMOB BANNER === */
        // Create an ad.
        AdView banner = new AdView(this);
        banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        banner.setAdSize(AdSize.SMART_BANNER);
        // Add the game view to the layout.
        main_layout.addView(gameView);
        // Place the banner at the bottom center of the layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // WRAP_CONTENT plus these two rules keep the banner at its own size, centred along the
        // bottom.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Added after the game view, so the banner is drawn over the game's bottom edge instead of
        // taking space from it.
        main_layout.addView(banner, params);
        setContentView(main_layout);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
        	.addTestDevice("\u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440_\u0442\u0435\u0441\u0442\u043e\u0432\u043e\u0433\u043e_\u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430")
        	.build();
        // Start loading the ad in the background.
        banner.loadAd(adRequest);


		/* === ADMOB INTERSTITIAL === */

        // Initialize the Interstitial and set the Ad unit ID.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Create ad request.
        adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Set the AdListener.
		interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows as soon as loading finishes, so the interstitial covers the game wherever
                // the player is at that moment.
                interstitial.show();
            }
        });
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


    }

}
