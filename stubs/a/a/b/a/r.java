package a.a.b.a;

import android.content.Context;

/** Stand-in for the ad SDK's entry point: there is no ad service here to start. */
public class r {
    public static class a_2 {
        /** Starts the SDK with the app id; the stand-in needs no start. */
        public static void a(Context context, String appId) {
        }
    }
}
