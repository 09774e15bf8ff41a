package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the second ad network's interstitial: a load makes it loaded at once; shown, it is
 * used up and reports itself dismissed, as nobody is there to look at it.
 */
public class InterstitialAd implements Ad {
    private LoadConfig<InterstitialAdListener> config;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<InterstitialAdListener> config) {
        this.config = config;
    }

    public boolean isAdLoaded() {
        return config != null;
    }

    /**
     * Dismisses at once, unlike the SDK, which first displays the ad.
     */
    public void show() {
        LoadConfig<InterstitialAdListener> shown = config;
        config = null;
        shown.listener.onInterstitialDismissed(this);
    }
}
