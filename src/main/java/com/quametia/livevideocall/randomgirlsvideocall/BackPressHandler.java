package com.quametia.livevideocall.randomgirlsvideocall;

/** The exit screen's back-press helper: the same as the promo screen's. */
public class BackPressHandler {

    public static void handle() {
        ExitHelper.onExit();
    }
}
