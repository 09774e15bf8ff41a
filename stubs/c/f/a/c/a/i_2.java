package c.f.a.c.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial: a load makes it loaded at once, and showing it (through
 * a_4, the ad itself here) uses it up.
 */
public class i_2 {
    public final i_2 a_4 = this;
    private boolean loaded;

    public i_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
    }

    /** Sets the listener; the stand-in's ad never fails or closes, so it tells the listener nothing. */
    public void a(c_2 listener) {
    }

    /** Loads an ad for the request. */
    public void a(e_2 request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the ad; a shown ad is no longer loaded. */
    public void c() {
        loaded = false;
    }
}
