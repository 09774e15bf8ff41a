package c.f.a.c.a;

import android.content.Context;

import c.f.a.c.a.u.h_2;

/** Stand-in for the ad SDK's native ad loader: every load hands its listener a plain ad at once. */
public class d_2 {
    private final h_2.a_2 listener;

    d_2(h_2.a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(e_2 request) {
        listener.a(new h_2());
    }

    /** The loader's builder, for one ad unit. */
    public static class a_2 {
        private h_2.a_2 listener;

        public a_2(Context context, String unitId) {
        }

        public a_2 a(h_2.a_2 listener) {
            this.listener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(listener);
        }
    }
}
