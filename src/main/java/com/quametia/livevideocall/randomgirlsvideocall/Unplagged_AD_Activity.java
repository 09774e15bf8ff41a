/*
 * Shows a screen with one native ad template and four image buttons, each of which opens a fixed
 * store-page URL. onCreate builds the ad style and a loader whose callback writes the loaded ad
 * into nativeAdView, then sends the request. The callback reads the nativeAdView and adStyles
 * fields, so both are assigned before the request goes out. Back press calls ExitHelper.onExit and
 * then closes the activity.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

import a.a.b.a.r;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import c.f.a.c.a.d_2;
import c.f.a.c.a.e_2;
import c.f.a.c.a.u.h_2;

import com.google.android.ads.nativetemplates.TemplateView;

public class Unplagged_AD_Activity extends AppCompatActivity implements View.OnClickListener{

    public TemplateView nativeAdView;
    public c.f.a.a.a.a_2 adStyles;
    public ImageView instantButton, videoPlayerButton, photoRecoverButton, allInOneButton, extraButton;


    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_d_);
        // The layout must contain this id, or the callback would call setStyles on null.
        nativeAdView = findViewById(R.id.my_template2);
        // Built once here and reused by the callback for each ad it receives.
        adStyles = new c.f.a.a.a.a_2.a_3().a();
        r.a_2.a(this, getResources().getString(R.string.YOUR_ADMOB_APP_ID));
        d_2.a_2 builder = new d_2.a_2(this, getString(R.string.admob_native_id));
        // Runs when an ad arrives and applies the style before handing over the ad.
        builder.a(new h_2.a_2() {
            @Override
            public void a(h_2 unifiedNativeAd) {
                nativeAdView.setStyles(adStyles);
                nativeAdView.setNativeAd(unifiedNativeAd);
            }
        });
        d_2 adLoader = builder.a();
        e_2.a_2 requestBuilder = new e_2.a_2();
        requestBuilder.b("C68053D076017E2F8591897B2342DF90");
        // The request is sent only after the callback is registered and both fields are set.
        adLoader.a(requestBuilder.a());

        // Each id must exist in the layout, since setOnClickListener is called below without a
        // null check.
        instantButton = findViewById(R.id.instant);
        videoPlayerButton = findViewById(R.id.saxvideoplayer);
        photoRecoverButton = findViewById(R.id.recoverphoto);
        allInOneButton = findViewById(R.id.allinone);

        instantButton.setOnClickListener(this);
        videoPlayerButton.setOnClickListener(this);
        photoRecoverButton.setOnClickListener(this);
        allInOneButton.setOnClickListener(this);
        // extraButton is never looked up, so it may be unset here
        if (extraButton != null) {
            extraButton.setOnClickListener(this);
        }
    }

    /**
     * Picks a URL by the clicked view's id and opens it with an ACTION_VIEW intent; all four
     * button cases follow the same pattern.
     */
    @Override
    public void onClick(View view) {
        Uri uri;
        Intent i;
        switch (view.getId()){

            case R.id.saxvideoplayer:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.mx.mxvideoplayer.fullhdplayer.hdvideoplayer");
                i = new Intent(Intent.ACTION_VIEW,uri);
                // If no installed app can handle the URL, the exception is swallowed and the click
                // does nothing.
                try {
                    startActivity(i);
                }catch (ActivityNotFoundException e){}
                break;

            case R.id.instant:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.instantloan.emicalculatoreasyloans");
                i = new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(i);
                }catch (ActivityNotFoundException e){}
                break;

            case R.id.allinone:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.quametia.rechargeandshopping.allinonerecharge");
                i = new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(i);
                }catch (ActivityNotFoundException e){}
                break;

            case R.id.recoverphoto:
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.photovideorecovery.recoverydata");
                i = new Intent(Intent.ACTION_VIEW,uri);
                try {
                    startActivity(i);
                }catch (ActivityNotFoundException e){

                }
                break;

            // Any other id, including extraButton's if it is ever set, is ignored.
            default:
                break;
        }
    }
}
