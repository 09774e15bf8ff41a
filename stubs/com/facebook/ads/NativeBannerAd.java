package com.facebook.ads;

import android.content.Context;

/** Stand-in for the second ad network's native banner: a load hands its listener the ad at once. */
public class NativeBannerAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<NativeAdListener> config) {
        // Reports loaded at once, unlike the networked SDK.
        config.listener.onAdLoaded(this);
    }
}
