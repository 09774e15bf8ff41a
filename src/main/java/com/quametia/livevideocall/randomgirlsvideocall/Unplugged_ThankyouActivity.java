/*
 * Shows a full-screen thank-you page with five promotional image buttons, an exit button and a
 * native banner ad. onCreate registers the activity itself as the click listener for the five
 * buttons, and onClick picks a store listing URL by view id and opens it with an ACTION_VIEW
 * intent. loadBannerAd requests the banner after the Audience Network SDK is initialized and, once
 * it loads, renders it into the R.id.admob container. The exit button only finishes this activity.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Unplugged_ThankyouActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView instant,exit, vplayer, recover, allinone, kissan;
    public NativeBannerAd bannerAdv1;
    @Override
    public void onClick(View view) {
        // Stays null for any id not listed in the switch, so no activity starts.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.instant:
                Uri instantURI = Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo.two");
                intent = new Intent(Intent.ACTION_VIEW, instantURI);
                // If no installed app can handle the link, the exception is swallowed and the tap
                // does nothing; each case below follows the same pattern.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case R.id.saxvideoplayer:
                Uri videoURI = Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo.five");
                intent = new Intent(Intent.ACTION_VIEW, videoURI);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case R.id.recoverphoto:
                Uri recoverURI = Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo.four");
                intent = new Intent(Intent.ACTION_VIEW, recoverURI);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case R.id.allinone:
                Uri allinURI = Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo.one");
                intent = new Intent(Intent.ACTION_VIEW, allinURI);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case R.id.kissan:
                Uri insuranceURI = Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo.three");
                intent = new Intent(Intent.ACTION_VIEW, insuranceURI);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thankyou);
        // The SDK is initialized before loadBannerAd builds its first request.
        AudienceNetworkAds.initialize(this);
        // Called after setContentView because onAdLoaded looks up the R.id.admob container in this
        // layout.
        loadBannerAd();

        instant = findViewById(R.id.instant);
        vplayer = findViewById(R.id.saxvideoplayer);
        recover = findViewById(R.id.recoverphoto);
        allinone = findViewById(R.id.allinone);
        kissan = findViewById(R.id.kissan);

        // All five share onClick, which tells them apart by view id, so a new button needs a
        // matching case there.
        instant.setOnClickListener(this);
        vplayer.setOnClickListener(this);
        recover.setOnClickListener(this);
        allinone.setOnClickListener(this);
        kissan.setOnClickListener(this);


        exit = findViewById(R.id.exitapp);
        // Finishes only this screen; the exit ImageView field holds the R.id.exitapp view.
        exit.setOnClickListener(v -> finish());
    }


    public final void loadBannerAd() {
        // Kept in a field because onAdLoaded renders this same instance into a view.
        bannerAdv1 = new NativeBannerAd(this, getResources().getString(R.string.facebook_nativebanner_id));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // Failures are neither reported nor retried, so the container simply stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            // Renders the banner in the fixed HEIGHT_120 layout and appends it to the container.
            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Banner Ad into Container
                View adView = NativeBannerAdView.render(Unplugged_ThankyouActivity.this, bannerAdv1, NativeBannerAdView.Type.HEIGHT_120);
                // findViewById runs on the activity, so the container must exist in
                // activity_thankyou.
                RelativeLayout nativeAdContainer = findViewById(R.id.admob);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // request an ad
        bannerAdv1.loadAd(
                bannerAdv1.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }
}
