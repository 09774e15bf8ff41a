/*
 * Starts the call activity under Robolectric and drives the call fragment's buttons. It checks
 * their effect on the activity's public fields, on the fragment's views and on the shared ad
 * flags. Each test starts with no shared interstitial; a test that needs one builds the gender
 * screen first, because that screen creates and loads the ad. On the ad path, the disconnect click
 * first leaves a dialog up and the call running. Only after the main looper has run two seconds of
 * posted work is the ad shown and the call ended.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quametia.livevideocall.randomgirlsvideocall.fragments.Unplagged_CFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.webrtc.RendererCommon.ScalingType;

/** The call screen: its controls, hanging up with and without the shared ad, and reporting the user. */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {

    Unplagged_CallActivity activity;
    Unplagged_CFragment fragment;

    @Before
    public void noSharedAd() {
        // Static fields outlive each test's activities, so they are reset here; otherwise an ad
        // loaded by one test would switch the next test's disconnect onto the ad path.
        Unplagged_GenderActivity.interstitialAd = null;
        Unplagged_GenderActivity.pendingFragmentRefresh = false;
    }

    void startCall(Intent intent) {
        activity = Robolectric.buildActivity(Unplagged_CallActivity.class, intent).setup().get();
        // The activity adds the fragment into android.R.id.content, so that container id finds it.
        fragment = (Unplagged_CFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void controlsReachTheHost() {
        // The extras reach the fragment as its arguments: the room id shows as the contact name,
        // and an audio-only call hides the camera switch and the capture-format controls.
        startCall(new Intent().putExtra("org.appspot.apprtc.ROOMID", "Alice")
                .putExtra("org.appspot.apprtc.VIDEO_CALL", false));
        assertEquals("Alice", fragment.contactNameText.getText().toString());
        assertEquals(View.INVISIBLE, fragment.switchCameraButton.getVisibility());
        assertEquals(View.GONE, fragment.captureFormatText.getVisibility());
        assertEquals(View.GONE, fragment.captureFormatSlider.getVisibility());
        assertEquals(434, fragment.callBackground.getLayoutParams().width);
        assertEquals(93, fragment.callBackground.getLayoutParams().height);
        assertEquals(106, fragment.disconnectButton.getLayoutParams().width);

        // The click reaches switchCamera on the activity, which flips frontCamera from its
        // starting true.
        fragment.switchCameraButton.performClick();
        assertFalse(activity.frontCamera);

        // Each click flips the activity's scaling between fit and fill, starting from fill, and
        // swaps the button's icon to match the new mode.
        fragment.scalingModeButton.performClick();
        assertEquals(ScalingType.SCALE_ASPECT_FIT, activity.scalingType);
        assertEquals(R.drawable.ic_action_full_screen,
                shadowOf(fragment.scalingModeButton.getBackground()).getCreatedFromResId());
        fragment.scalingModeButton.performClick();
        assertEquals(ScalingType.SCALE_ASPECT_FILL, activity.scalingType);
        assertEquals(R.drawable.ic_action_return_from_full_screen,
                shadowOf(fragment.scalingModeButton.getBackground()).getCreatedFromResId());

        // The first click turns the mic off, which the button shows by dimming to 0.3 alpha; the
        // second click restores full opacity.
        fragment.toggleMicButton.performClick();
        assertEquals(0.3f, fragment.toggleMicButton.getAlpha(), 0f);
        fragment.toggleMicButton.performClick();
        assertEquals(1f, fragment.toggleMicButton.getAlpha(), 0f);
    }

    @Test
    public void disconnectWithoutAdEndsCallAtOnce() {
        // An empty intent is enough here; with no shared ad, disconnect finishes the activity
        // directly and never sets the pending flag.
        startCall(new Intent());
        fragment.disconnectButton.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(Unplagged_GenderActivity.pendingFragmentRefresh);
    }

    @Test
    public void disconnectWithAdEndsCallWhenAdIsDismissed() {
        // Building the gender screen creates and loads the shared ad, which sends the disconnect
        // down the ad path.
        Robolectric.buildActivity(Unplagged_GenderActivity.class).setup();
        startCall(new Intent());
        fragment.disconnectButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        // By now the ad has been shown and used up, its dismissal has cleared the pending flag,
        // and the call has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Unplagged_GenderActivity.interstitialAd.isAdLoaded());
        assertTrue(activity.isFinishing());
        assertFalse(Unplagged_GenderActivity.pendingFragmentRefresh);
    }

    @Test
    public void eachReportEntryLeadsBackToGenderScreen() {
        // A fresh call is started for each entry, because every report finishes the activity.
        for (int entry : new int[] {R.id.top2, R.id.top3, R.id.top4, R.id.top5}) {
            startCall(new Intent());
            fragment.moreButton.performClick();
            // The more button opens a dialog holding the report entries; any of the four returns
            // to the gender screen with a toast and ends the call.
            ShadowDialog.getLatestDialog().findViewById(entry).performClick();
            assertEquals(Unplagged_GenderActivity.class, ScreensTest.next(activity));
            assertEquals("Report user successfully", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }
    }
}
