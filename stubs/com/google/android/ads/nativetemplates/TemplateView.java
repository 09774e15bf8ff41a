package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.f.a.a.a.a_2;
import c.f.a.c.a.u.h_2;

/** Stand-in for the native-ad template view: it keeps the ad it is given and shows a plain box;
 * the plain box has no style to take. */
public class TemplateView extends FrameLayout {
    public h_2 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the styles, unlike the template, which applies them.
     */
    public void setStyles(a_2 styles) {
    }

    public void setNativeAd(h_2 nativeAd) {
        this.nativeAd = nativeAd;
        setBackgroundColor(Color.LTGRAY);
    }
}
