/*
 * Adds the call fragment, passing it the starting intent's extras, and acts as the host the
 * fragment's buttons call back into. Camera, scaling and microphone state live only in the public
 * fields below, which those callbacks flip or set. Hanging up just finishes the activity. The
 * framework fragment manager is used, so the fragment is looked up through getFragmentManager.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quametia.livevideocall.randomgirlsvideocall.fragments.Unplagged_CFragment;

import org.webrtc.RendererCommon;

/**
 * Call screen: hosts the call fragment, handing it this intent's extras. With no camera,
 * microphone or call server here, it keeps the call's state itself.
 */
public class Unplagged_CallActivity extends AppCompatActivity implements Unplagged_CFragment.CallCallbacks {

    public boolean frontCamera = true, micEnabled = true;
    public RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second one.
        if (savedInstanceState == null) {
            Unplagged_CFragment fragment = new Unplagged_CFragment();
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    @Override
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    /** Turns the microphone on or off and returns its new state. */
    @Override
    public boolean isMicEnabled() {
        // Each call flips the flag before returning it, so from its starting true the first call
        // returns false and the second returns true.
        micEnabled = !micEnabled;
        return micEnabled;
    }

    @Override
    public void hangUp() {
        finish();
    }
}
