/*
 * Launcher screen: its two buttons open the gender screen and the promo screen, and back replaces
 * it with the exit screen.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. Start opens the gender screen and the apps button the promo screen; back moves on to
 * the exit screen.
 */
public class Unplagged_StartActivity extends AppCompatActivity {

    public Button start, moreApps;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Unplugged_ExitActivity.class));
        // Finishing drops this screen from the back stack; the exit screen's back starts a new
        // one.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unplagged_activity_start);
        start = findViewById(R.id.starttext);
        moreApps = findViewById(R.id.moreapps);
        start.setOnClickListener(v -> startActivity(new Intent(this, Unplagged_GenderActivity.class)));
        moreApps.setOnClickListener(v -> startActivity(new Intent(this, Unplagged_AD_Activity.class)));
    }
}
