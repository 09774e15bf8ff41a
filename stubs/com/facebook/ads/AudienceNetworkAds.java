package com.facebook.ads;

import android.content.Context;

/** Stand-in for the second ad network's start; there is no service here to start. */
public class AudienceNetworkAds {
    /**
     * Does nothing; the SDK initializes itself here.
     */
    public static void initialize(Context context) {
    }
}
