/*
 * Shows a full-screen exit screen with a native ad and two image buttons, and prepares an
 * interstitial for leaving. onCreate creates the interstitial through initInterstitialAd, which
 * sets its unit id and sends one load request. It then requests a native ad whose callback puts it
 * into templateView. Home and the back key return to Unplagged_StartActivity; the exit button
 * opens Unplugged_ThankyouActivity and only then checks the interstitial.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

import a.a.b.a.r;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import c.f.a.c.a.c_2;
import c.f.a.c.a.d_2;
import c.f.a.c.a.e_2;
import c.f.a.c.a.i_2;

import com.google.android.ads.nativetemplates.TemplateView;

public class Unplugged_ExitActivity extends AppCompatActivity {

    public ImageView home, exit;
    public TemplateView templateView;
    public c.f.a.a.a.a_2 styles;
    public i_2 interstitialAd;

    public final void loadInterstitialAd() {
        try {
            if (interstitialAd != null) {
                e_2.a_2 adRequestBuilder = new e_2.a_2();
                adRequestBuilder.b("C68053D076017E2F8591897B2342DF90");
                interstitialAd.a(adRequestBuilder.a());
            }
        } catch (Exception exception) {
            // Any failure while building or sending the request is printed and ignored, so the
            // screen still opens without an interstitial.
            exception.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        ExitHelper.onExit();
        // Back does not leave the app here: it calls ExitHelper.onExit, opens the start screen and
        // finishes this one.
        startActivity(new Intent(this, Unplagged_StartActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android accepts window features only before content is set, so this must stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit_actyvity);
        initInterstitialAd();
        templateView = findViewById(R.id.my_template2);
        styles = new c.f.a.a.a.a_2.a_3().a();
        r.a_2.a(this, getResources().getString(R.string.YOUR_ADMOB_APP_ID));
        d_2.a_2 builder = new d_2.a_2(this, getString(R.string.admob_native_id));

        builder.a(unifiedNativeAd -> {
            templateView.setStyles(styles);
            templateView.setNativeAd(unifiedNativeAd);
        });

        d_2 adLoader = builder.a();
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        adRequestBuilder.b("C68053D076017E2F8591897B2342DF90");
        adLoader.a(adRequestBuilder.a());

        home = findViewById(R.id.home);
        exit = findViewById(R.id.exit);

        home.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Unplugged_ExitActivity.this, Unplagged_StartActivity.class);
                startActivity(i);
                finish();
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Unplugged_ExitActivity.this, Unplugged_ThankyouActivity.class);
                startActivity(i);
                finish();
                // This activity is already finishing when this runs; the call on a_4 happens only
                // if interstitialAd exists and b() returns true.
                if (interstitialAd != null && interstitialAd.b()) {
                    interstitialAd.a_4.c();
                }
            }
        });
    }

    public final void initInterstitialAd() {
        // The unit id is given before loadInterstitialAd sends the first request, and the listener
        // is attached only after that request.
        interstitialAd = new i_2(this);
        interstitialAd.a(getResources().getString(R.string.admob_fullscreen_id));
        loadInterstitialAd();
        interstitialAd.a(new c_2() {
            // Only this callback has a body, passing the int with the tag "ads"; the other three
            // are empty.
            public void b(int i) {
                c.b.a.a.a_2.b("ads", i);
            }

            public void J() {

            }

            public void M() {

            }

            public void N() {

            }
        });
    }
}
