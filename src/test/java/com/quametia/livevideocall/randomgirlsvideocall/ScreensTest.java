/*
 * Drives each screen other than the call screen under Robolectric. It checks where a screen goes
 * next by reading the intents it started, instead of moving on to the new screens. start builds an
 * activity through resume, next pops the latest started intent and maps it back to its class, and
 * opensListings clicks views and checks the view intents they start. The static shared ad is reset
 * before each test, so only tests that build the gender screen first have one. Those tests check
 * that back on the promo or exit screen uses that ad up.
 */
package com.quametia.livevideocall.randomgirlsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, gender, promo, exit and thank-you screens, started and clicked as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void noSharedAd() {
        Unplagged_GenderActivity.interstitialAd = null;
        Unplagged_GenderActivity.pendingFragmentRefresh = false;
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start and resume, so the screen is laid out and its click listeners
        // are set before any click.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Class<?> next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see each
        // started screen once, in order; null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : classOf(intent);
    }

    static Class<?> classOf(Intent intent) {
        try {
            // Needs an explicit component: an intent with no component would fail here on the null
            // getComponent().
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks each view and checks that it opens its store listing. */
    static void opensListings(Activity activity, int[] ids, String... apps) {
        // ids and apps pair up by index, so apps must be at least as long as ids. Each click must
        // start a view intent whose data carries the expected package in its id query parameter.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(apps[i], intent.getData().getQueryParameter("id"));
        }
    }

    /** The README's start command: the launcher that the manifest names, started as the system does. */
    @Test
    public void launcherStarts() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the merged manifest, so this fails if the manifest's launcher
        // entry stops pointing at the start screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(classOf(launch).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof Unplagged_StartActivity);
        assertTrue(activity.findViewById(R.id.starttext).isShown());
    }

    @Test
    public void startScreenLeadsToGenderPromoAndExit() {
        Unplagged_StartActivity activity = start(Unplagged_StartActivity.class);
        // Three checks on one activity, in order: the two buttons only start screens, while back
        // also finishes this one.
        activity.start.performClick();
        assertEquals(Unplagged_GenderActivity.class, next(activity));
        activity.moreApps.performClick();
        assertEquals(Unplagged_AD_Activity.class, next(activity));
        activity.onBackPressed();
        assertEquals(Unplugged_ExitActivity.class, next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void genderScreenLoadsSharedAdAndStartsCall() {
        Unplagged_GenderActivity activity = start(Unplagged_GenderActivity.class);
        // The interstitial stub loads synchronously, so the ad is already loaded once onCreate has
        // run.
        assertTrue(Unplagged_GenderActivity.interstitialAd.isAdLoaded());
        activity.call.performClick();
        assertEquals(Unplagged_CallActivity.class, next(activity));
    }

    @Test
    public void promoScreenShowsAdAndOpensListings() {
        Unplagged_AD_Activity activity = start(Unplagged_AD_Activity.class);
        // The promo screen's native ad has been handed to its template view by the end of setup.
        assertNotNull(((TemplateView) activity.findViewById(R.id.my_template2)).nativeAd);
        opensListings(activity, new int[] {R.id.instant, R.id.saxvideoplayer, R.id.recoverphoto, R.id.allinone},
                "com.instantloan.emicalculatoreasyloans", "com.mx.mxvideoplayer.fullhdplayer.hdvideoplayer",
                "com.photovideorecovery.recoverydata", "com.quametia.rechargeandshopping.allinonerecharge");
        // A view with no id matches no listing, so the click starts nothing.
        activity.onClick(new View(activity));
        assertNull(next(activity));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promoBackShowsLoadedSharedAd() {
        start(Unplagged_GenderActivity.class);
        // With a loaded shared ad, back on the promo screen shows it, and a shown ad no longer
        // counts as loaded.
        start(Unplagged_AD_Activity.class).onBackPressed();
        assertFalse(Unplagged_GenderActivity.interstitialAd.isAdLoaded());
    }

    @Test
    public void exitScreenGoesHomeOrOnToThanks() {
        Unplugged_ExitActivity activity = start(Unplugged_ExitActivity.class);
        // Home returns to the start screen and finishes this one; the next part uses a fresh
        // activity for that reason.
        activity.home.performClick();
        assertEquals(Unplagged_StartActivity.class, next(activity));
        assertTrue(activity.isFinishing());

        activity = start(Unplugged_ExitActivity.class);
        // b() reports the loaded flag of the exit screen's own interstitial, which is set on
        // create and cleared when exit is clicked.
        assertTrue(activity.interstitialAd.b());
        activity.exit.performClick();
        assertEquals(Unplugged_ThankyouActivity.class, next(activity));
        assertTrue(activity.isFinishing());
        assertFalse(activity.interstitialAd.b());

        // Building the gender screen again puts a loaded ad in the static field, which the exit
        // screen's back then shows on its way to the start screen.
        start(Unplagged_GenderActivity.class);
        activity = start(Unplugged_ExitActivity.class);
        activity.onBackPressed();
        assertEquals(Unplagged_StartActivity.class, next(activity));
        assertFalse(Unplagged_GenderActivity.interstitialAd.isAdLoaded());
    }

    @Test
    public void thankYouScreenShowsBannerAndOpensListings() {
        Unplugged_ThankyouActivity activity = start(Unplugged_ThankyouActivity.class);
        // Exactly one view has been added to the banner container by the end of setup.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.admob)).getChildCount());
        opensListings(activity,
                new int[] {R.id.allinone, R.id.instant, R.id.kissan, R.id.recoverphoto, R.id.saxvideoplayer},
                "com.example.promo.one", "com.example.promo.two", "com.example.promo.three",
                "com.example.promo.four", "com.example.promo.five");
        // Exit only finishes this screen; it starts nothing.
        activity.exit.performClick();
        assertTrue(activity.isFinishing());
    }
}
