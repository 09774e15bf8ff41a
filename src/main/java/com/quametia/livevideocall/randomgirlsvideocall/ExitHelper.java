/*
 * Shows the interstitial that the gender screen created, but only when it exists and has finished
 * loading; otherwise nothing happens.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

/** Back-press helper: shows the shared interstitial when one is loaded. */
public class ExitHelper {

    public static void onExit() {
        if (Unplagged_GenderActivity.interstitialAd != null
                && Unplagged_GenderActivity.interstitialAd.isAdLoaded()) {
            Unplagged_GenderActivity.interstitialAd.show();
        }
    }
}
