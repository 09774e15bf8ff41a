package c.f.a.c.a;

/** Stand-in for the ad SDK's ad request. */
public class e_2 {
    /** The request's builder. */
    public static class a_2 {
        /** Names a test device; the stand-in serves every device alike. */
        public a_2 b(String testDeviceId) {
            return this;
        }

        public e_2 a() {
            return new e_2();
        }
    }
}
