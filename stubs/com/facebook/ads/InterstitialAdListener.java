package com.facebook.ads;

/** Stand-in for the second ad network's interstitial listener. */
public interface InterstitialAdListener {
    /**
     * The only callback here; the SDK's listener declares more.
     */
    void onInterstitialDismissed(Ad ad);
}
