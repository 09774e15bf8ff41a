package com.facebook.ads;

/** Stand-in for the second ad network's ad, with its load request. */
public interface Ad {
    /** A load request: the listener that the ad tells. It is its own builder. */
    class LoadConfig<L> {
        L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }
}
