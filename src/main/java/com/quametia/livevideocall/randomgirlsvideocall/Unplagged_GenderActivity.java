/*
 * Loads a new interstitial into the static field on every create, replacing any earlier one, and
 * opens the call screen from its button. ExitHelper and the call screen read that static field, so
 * a shared ad exists only after this screen has been created. The ad's dismissal listener acts
 * only while pendingFragmentRefresh is set, posting message 1114 to the call fragment's static
 * handler.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.quametia.livevideocall.randomgirlsvideocall.fragments.Unplagged_CFragment;

/**
 * Gender screen: its button starts a call. It creates and loads the interstitial that the call
 * screen and ExitHelper share.
 */
public class Unplagged_GenderActivity extends AppCompatActivity {

    public static InterstitialAd interstitialAd;
    /** Set by the call screen's disconnect button while its ad is up: the ad's dismissal ends the call. */
    public static boolean pendingFragmentRefresh;
    public Button call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unplagged_activity_gender);
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_id));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(ad -> {
            if (pendingFragmentRefresh) {
                // Cleared before posting, so later dismissals, such as back on the promo or exit
                // screen, post nothing.
                pendingFragmentRefresh = false;
                Unplagged_CFragment.handler.sendEmptyMessage(1114);
            }
        }).build());
        call = findViewById(R.id.call);
        call.setOnClickListener(v -> startActivity(new Intent(this, Unplagged_CallActivity.class)));
    }
}
