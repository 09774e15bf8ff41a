package c.f.a.c.a.u;

/** Stand-in for the ad SDK's native ad: a plain ad with no content. */
public class h_2 {
    /** Told when a native ad has loaded. */
    public interface a_2 {
        void a(h_2 nativeAd);
    }
}
