package c.f.a.c.a;

/** Stand-in for the ad SDK's interstitial listener; the stand-in interstitial tells it nothing. */
public abstract class c_2 {
    public void b(int code) {
    }

    public void J() {
    }

    public void M() {
    }

    public void N() {
    }
}
