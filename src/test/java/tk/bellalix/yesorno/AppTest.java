/*
 * Drives MainActivity and PrivacyPolicy under Robolectric through the app's user paths: first
 * start, the tip, answers with the interstitial, the update dialog, the privacy screen, the banner
 * lifecycle, and consent inside and outside the EEA through locale qualifiers. Each test starts
 * from cleared singletons, builds the screen with start() and picks menu items with choose().
 * Background consent and ad work is awaited with waitFor(), which polls while idling the main
 * looper. holdConsentThread blocks the consent SDK's executor so a test can look at state before
 * that work runs.
 */
package tk.bellalix.yesorno;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowDialog.getShownDialogs;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.PopupMenu;
import app.ConsentManager;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import ump.Components;
import ump.ConsentInfoImpl;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Menu item ids for choose, which looks them up in the menu that start fills.
     */
    static final int PRIVACY_OPTIONS = 2131230962, PRIVACY_POLICY = 2131230963, UPDATE = 2131230964;
    /**
     * Text of the consent form dialog, compared through latestMessage.
     */
    static final String FORM = "This app and its ad partners use data from this device to show ads.";
    ActivityController<MainActivity> controller;
    Menu menu;

    @Before
    public void newProcess() {
        // Static singletons outlive a test in the same JVM, so clearing them makes each test act
        // like a fresh process. The EEA test also calls this mid-test to act out a restart.
        ConsentManager.instance = null;
        Components.instance = null;
    }

    static void idle() {
        // Runs the main-looper tasks that are due, such as runOnUiThread blocks posted from
        // background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper
        // each round so that results posted from background threads are delivered. The final check
        // fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    MainActivity start() {
        // setup takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill, so choose has items
        // to find.
        menu = new PopupMenu(controller.get(), null).getMenu();
        controller.get().onCreateOptionsMenu(menu);
        return controller.get();
    }

    /** Chooses a menu item; returns whether the item was visible. */
    boolean choose(MainActivity activity, int item) {
        // Prepared first so item visibility matches the current consent state.
        activity.onPrepareOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
        idle();
        // Visibility is read after the selection so the caller can assert on it.
        return menu.findItem(item).isVisible();
    }

    static String latestMessage() {
        // The cast fails unless the newest dialog is an AlertDialog.
        return shadowOf((AlertDialog) getLatestDialog()).getMessage().toString();
    }

    /** Holds the consent SDK's thread until the gate is released. */
    static Semaphore holdConsentThread() {
        Semaphore gate = new Semaphore(0);
        // Occupies the consent SDK's thread until release, so SDK work queued behind it waits; the
        // consent tests rely on this.
        Components.of(RuntimeEnvironment.getApplication()).backgroundExecutor.execute(gate::acquireUninterruptibly);
        return gate;
    }

    @Test
    public void firstStartShowsTheScreenTheTipAndTheUpdateDialog() {
        MainActivity activity = start();
        assertEquals("Yes or No", activity.getActionBar().getTitle());
        assertSame(activity.tryButton, activity.findViewById(2131231153));
        assertEquals(View.VISIBLE, activity.tipBackground.getVisibility());
        // On first start the tip icon runs a scale animation.
        assertTrue(activity.tipIcon.getAnimation() instanceof ScaleAnimation);
        // The update dialog is looked up by its tag through the activity's fragment manager.
        assertTrue(activity.fragments.host.fragmentManager.findFragmentByTag("updateAppDialog").dialog.isShowing());
    }

    @Test
    public void tappingTheTipHidesItForGood() {
        // The second start in the same test sees the saved flag, so the tip neither shows nor
        // animates.
        start().tipIcon.performClick();
        MainActivity next = start();
        assertEquals(View.GONE, next.tipBackground.getVisibility());
        assertNull(next.tipIcon.getAnimation());
    }

    @Test
    public void tryButtonAnswersAndShowsTheInterstitialOnTheEighthTap() throws InterruptedException {
        MainActivity activity = start();
        // Outside the EEA, ads start in the background with no form; wait for the first
        // interstitial.
        waitFor(() -> activity.interstitialAd != null);
        Object shown = activity.interstitialAd;
        // Loading again while an ad is held must keep the current ad.
        activity.loadInterstitial();
        idle();
        assertSame(shown, activity.interstitialAd);
        // Taps one to seven only answer, each time with a yes or no image.
        for (int tap = 1; tap < 8; tap++) {
            activity.tryButton.performClick();
            int image = shadowOf(activity.tryButton.getDrawable()).getCreatedFromResId();
            assertTrue(image == R.drawable.yes || image == R.drawable.no);
        }
        // The eighth tap reaches the limit: the ad is shown and cleared, the count resets to 0,
        // and a new load starts.
        activity.tryButton.performClick();
        assertEquals(0, activity.count);
        // The latest dialog is no longer the update AlertDialog, so showing the interstitial
        // opened a dialog of another kind.
        assertFalse(getLatestDialog() instanceof AlertDialog);
        // A fresh ad, different from the shown one, arrives after the reload.
        waitFor(() -> activity.interstitialAd != null && activity.interstitialAd != shown);
    }

    @Test
    public void updateDialogOpensTheStorePageAndShowsOnceAtATime() {
        MainActivity activity = start();
        choose(activity, UPDATE);
        // Still one dialog: choosing Update while the start-up dialog is open shows no second one.
        assertEquals(1, getShownDialogs().size());
        ((AlertDialog) getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so idle is needed before
        // the intent is sent.
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=tk.bellalix.yesorno", store.getDataString());
        choose(activity, UPDATE);
        // Once the positive button has closed the first dialog, Update shows a new one, making two
        // in total.
        assertEquals(2, getShownDialogs().size());
    }

    @Test
    public void privacyScreenOpensFromTheMenuItsItemsOpenTheirPagesAndUpReturns() {
        MainActivity main = start();
        choose(main, PRIVACY_POLICY);
        // Robolectric records the started intent instead of starting the activity, so the test
        // builds PrivacyPolicy from that intent.
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        activity.binding.firstItem.performClick();
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), first.getDataString());
        activity.binding.secondItem.performClick();
        assertEquals("https://policies.google.com/technologies/partner-sites", shadowOf(activity).getNextStartedActivity().getDataString());
        // Selecting home, the Up arrow, finishes the screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void outsideTheEeaAdsStartWithoutAFormAndTheBannerFollowsTheLifecycle() throws InterruptedException {
        MainActivity activity = start();
        // With no form needed, the banner appears once the background ad setup posts to the main
        // thread.
        waitFor(() -> activity.bannerView != null);
        assertSame(activity.bannerView, activity.binding.adFrame.getChildAt(0));
        assertTrue(activity.bannerView.loaded);
        // Only the update dialog was shown, with no consent form.
        assertEquals(1, getShownDialogs().size());
        // The privacy options item is hidden; choosing it anyway toasts that it is not required.
        assertFalse(choose(activity, PRIVACY_OPTIONS));
        assertEquals("Privacy options are not required here.", getTextOfLatestToast());
        // Pause, resume and destroy reach the banner through the activity lifecycle.
        controller.pause();
        assertTrue(activity.bannerView.paused);
        controller.resume();
        assertFalse(activity.bannerView.paused);
        controller.pause().stop().destroy();
        assertTrue(activity.bannerView.destroyed);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void inTheEeaTheFormComesFirstAndTheNextStartRequestsAdsAtOnce() throws InterruptedException {
        MainActivity activity = start();
        // Two dialogs: the update dialog and the consent form.
        waitFor(() -> getShownDialogs().size() == 2);
        assertEquals(FORM, latestMessage());
        // Ads wait until the form is dismissed.
        assertFalse(activity.adsInitialized.get());
        getLatestDialog().dismiss();
        // Dismissing the form ends the pass. The test then waits both for the banner and for a
        // form loaded again for privacy options.
        waitFor(() -> activity.bannerView != null && activity.consentManager.consentInformation.state.loadedForm.get() != null);
        // Privacy options is now visible and shows the form as a third dialog.
        assertTrue(choose(activity, PRIVACY_OPTIONS));
        assertEquals(3, getShownDialogs().size());
        assertEquals(FORM, latestMessage());

        newProcess();
        // With the consent thread held, no info update can finish, so ads starting in create alone
        // show that consent stored by the earlier run is used.
        Semaphore gate = holdConsentThread();
        assertTrue(Robolectric.buildActivity(MainActivity.class).create().get().adsInitialized.get());
        gate.release();
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void privacyOptionsReportEachProblemAndRetryOnceAtATime() throws InterruptedException {
        // Held before start so the first info update cannot finish.
        Semaphore gate = holdConsentThread();
        MainActivity activity = start();
        ConsentInfoImpl consent = activity.consentManager.consentInformation;
        choose(activity, PRIVACY_OPTIONS);
        // With no consent information yet, privacy options toasts a message and starts a retry.
        assertEquals("No valid consent information yet. Try again later.", getTextOfLatestToast());
        assertTrue(consent.isRetryInProgress());
        choose(activity, PRIVACY_OPTIONS);
        // A second try while the retry is pending is refused and logged by the consent SDK.
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").get(0).msg.startsWith("Retry request is not executed."));
        gate.release();
        waitFor(() -> !consent.isRetryInProgress() && consent.state.loadedForm.get() != null);
        consent.state.loadedForm.set(null);
        // With no loaded form, choosing privacy options reports that the form is still loading.
        choose(activity, PRIVACY_OPTIONS);
        assertEquals("The privacy options form is still loading. Try again later.", getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "fr")
    public void anUpdateWithoutARegionFailsAndStartsNoAds() throws InterruptedException {
        MainActivity activity = start();
        // The fr qualifier gives no region, so the update fails. FormDismissedListener logs the
        // failure under the MainActivity tag, and ads stay off.
        waitFor(() -> !ShadowLog.getLogsForTag("MainActivity").isEmpty());
        assertEquals("Consent gathering failed: The device's region is unknown.", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
        assertFalse(activity.adsInitialized.get());
    }
}
