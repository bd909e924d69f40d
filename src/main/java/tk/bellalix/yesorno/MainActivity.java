/*
 * Main screen. onCreate binds the layout, obtains the shared ConsentManager and starts consent
 * gathering. It starts ad setup at once when requests are already allowed, then shows an optional
 * tip and an update dialog. The options menu opens the privacy policy screen, reopens the update
 * dialog, or runs the privacy options form through the consent components. Banner pause, resume
 * and destroy calls follow the activity lifecycle. initializeAds and loadInterstitial each check a
 * flag first, so repeated calls do not start duplicate work.
 */
package tk.bellalix.yesorno;

import ads.BannerView;
import ads.BaseBannerView;
import ads.LoadRequest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import app.ActivityContract;
import app.ClickHandler;
import app.ConsentGatheredListener;
import app.ConsentManager;
import app.FormDismissedListener;
import app.InitAdsBlock;
import app.InterstitialLoadCallback;
import app.UpdateAppDialog;

import appcompat.CompatActivity;

import binding.MainBinding;

import com.google.android.material.appbar.MaterialToolbar;

import common.Holder;

import context.CoroutineContext;
import context.EmptyContext;

import coroutines.Dispatchers;
import coroutines.Scopes;
import coroutines.StandaloneCoroutine;

import fullscreen.FullScreenAd;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.FailureListener;

import misc.Token;

import requests.RequestTask;

import scope.ContextScope;

import support.HostHolder;
import support.SuccessAdapter;

import tasks.TaggedRunnable;

import ump.Components;
import ump.ConsentForm;
import ump.ConsentInfoImpl;
import ump.FormLoader;
import ump.MainThread;
import ump.PostedCallback;

import widgets.ActionBarSupport;

public final class MainActivity extends CompatActivity implements ActivityContract {
    public MainBinding binding;
    public ConsentManager consentManager;
    /**
     * Set by the first initializeAds call and never cleared here, so ad setup runs once per
     * activity instance.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public BannerView bannerView;

    public FullScreenAd interstitialAd;
    /**
     * True from the moment loadInterstitial issues a request, and blocks further loads while it
     * stays set.
     */
    public boolean interstitialRequested;
    public int count;

    public ImageView tryButton;
    public View tipBackground;
    public ImageView tipIcon;
    public SharedPreferences sharedPref;
    public final int limit;

    public MainActivity() {
        this.limit = 8;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131427356, null, false);
        // The layout lookups are nested, and i always holds the ID being checked, so a missing
        // view produces an exception that names that resource.
        int i = 2131230791;
        FrameLayout frameLayout = (FrameLayout) ActionBarSupport.findChildViewById(inflate, 2131230791);
        if (frameLayout != null) {
            i = 2131230980;
            MaterialToolbar materialToolbar = (MaterialToolbar) ActionBarSupport.findChildViewById(inflate, 2131230980);
            if (materialToolbar != null) {
                i = 2131231135;
                // This view must exist but is not kept in the binding.
                if (ActionBarSupport.findChildViewById(inflate, 2131231135) != null) {
                    i = 2131231153;
                    ImageView buttonView = (ImageView) ActionBarSupport.findChildViewById(inflate, 2131231153);
                    if (buttonView != null) {
                        i = 2131231208;
                        View tipBackgroundView = ActionBarSupport.findChildViewById(inflate, 2131231208);
                        if (tipBackgroundView != null) {
                            i = 2131231209;
                            ImageView tipIconView = (ImageView) ActionBarSupport.findChildViewById(inflate, 2131231209);
                            if (tipIconView != null) {
                                this.binding = new MainBinding((ConstraintLayout) inflate, frameLayout, materialToolbar, buttonView, tipBackgroundView, tipIconView);
                                setContentView(inflate);
                                setToolbar(this.binding.toolbar);
                                ConsentManager manager = ConsentManager.instance;
                                // Lazily create the shared consent manager
                                if (manager == null) {
                                    // The instance is read again inside the lock, so two callers
                                    // that both pass the first null check still create only one
                                    // manager.
                                    synchronized (ConsentManager.lock) {
                                        manager = ConsentManager.instance;
                                        if (manager == null) {
                                            manager = new ConsentManager(getApplicationContext());
                                            ConsentManager.instance = manager;
                                        }
                                    }
                                }
                                this.consentManager = manager;
                                manager.gatherConsent(this, new ConsentGatheredListener(this));
                                // initializeAds ignores repeat calls, so it is harmless if other
                                // code also calls it after consent gathering.
                                if (this.consentManager.consentInformation.canRequestAds()) {
                                    initializeAds();
                                }
                                this.tryButton = this.binding.tryButton;
                                this.tipBackground = this.binding.tipBackground;
                                this.tipIcon = this.binding.tipIcon;
                                // Private preference file whose shouldShowTip flag decides whether
                                // the tip overlay and its animated icon appear.
                                this.sharedPref = getSharedPreferences("tip", MODE_PRIVATE);
                                // A missing key defaults to true, so the tip shows until the
                                // preference is set to false.
                                if (this.sharedPref.getBoolean("shouldShowTip", true)) {
                                    this.tipBackground.setVisibility(View.VISIBLE);
                                    this.tipIcon.setVisibility(View.VISIBLE);
                                    this.tipIcon.startAnimation(AnimationUtils.loadAnimation(this, 2130772012));
                                } else {
                                    this.tipBackground.setVisibility(View.GONE);
                                    this.tipIcon.setVisibility(View.GONE);
                                }
                                // The icon and the background each get their own ClickHandler,
                                // told apart by the integer argument.
                                this.tipIcon.setOnClickListener(new ClickHandler(this, 0));
                                this.tipBackground.setOnClickListener(new ClickHandler(this, 1));
                                HostHolder holder = this.fragments;
                                // The dialog is added only when no fragment carries the tag. The
                                // fragment manager restores fragments on recreation, so this stops
                                // a recreated activity from stacking a second update dialog.
                                if (holder.host.fragmentManager.findFragmentByTag("updateAppDialog") == null) {
                                    DialogFragment dialog = new UpdateAppDialog();
                                    FragmentHostCallback host = holder.host;
                                    // These steps do what DialogFragment.show does. They mark the
                                    // dialog as shown by this code, add it under its tag in a
                                    // transaction that allows reordering, and commit without
                                    // permitting state loss.
                                    dialog.dismissed = false;
                                    dialog.shownByMe = true;
                                    FragmentManager fragmentManager = host.fragmentManager;
                                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                                    transaction.reorderingAllowed = true;
                                    transaction.doAddOp(0, dialog, "updateAppDialog", 1);
                                    transaction.commitInternal(false);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override 
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(2131558400, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override 
    public final void onDestroy() {
        super.onDestroy();
        // bannerView may be null, so this hook and the pause and resume hooks check it before
        // forwarding the lifecycle call.
        BaseBannerView banner = this.bannerView;
        if (banner != null) {
            banner.destroy();
        }
    }

    @Override 
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Three items are handled here, and any other ID goes to the superclass.
        if (itemId == 2131230963) {
            startActivity(new Intent(this, PrivacyPolicy.class));
            return true;
        } else if (itemId == 2131230964) {
            HostHolder holder = this.fragments;
            // Same guarded dialog add as in onCreate, so repeated taps while the dialog is showing
            // add nothing.
            if (holder.host.fragmentManager.findFragmentByTag("updateAppDialog") == null) {
                DialogFragment dialog = new UpdateAppDialog();
                FragmentHostCallback host = holder.host;
                dialog.dismissed = false;
                dialog.shownByMe = true;
                FragmentManager fragmentManager = host.fragmentManager;
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.reorderingAllowed = true;
                transaction.doAddOp(0, dialog, "updateAppDialog", 1);
                transaction.commitInternal(false);
            }
            return true;
        } else if (itemId != 2131230962) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // Privacy options flow. Except when a loaded form is shown, each outcome is reported
            // by posting a PostedCallback with a distinct code to the main-thread handler.
            FormDismissedListener listener = new FormDismissedListener(1, this);
            FormLoader formLoader = (FormLoader) Components.of(this).formLoaderProvider.get();
            MainThread.ensureMainThread();
            ConsentInfoImpl consentInfo = (ConsentInfoImpl) Components.of(this).consentInfoProvider.get();
            if (consentInfo == null) {
                MainThread.handler.post(new PostedCallback(listener, 0));
            } else if (consentInfo.state.form.get() != null || consentInfo.getPrivacyOptionsRequirementStatus() == 2) {
                if (consentInfo.getPrivacyOptionsRequirementStatus() == 2) {
                    MainThread.handler.post(new PostedCallback(listener, 2));
                } else {
                    // When the loader holds no form, code 3 is posted and nothing is shown.
                    ConsentForm form = (ConsentForm) formLoader.loadedForm.get();
                    if (form == null) {
                        MainThread.handler.post(new PostedCallback(listener, 3));
                        return true;
                    }
                    form.show(this, listener);
                    formLoader.executor.execute(new TaggedRunnable(4, formLoader));
                }
                return true;
            } else {
                // Otherwise code 1 is posted first, and a retry of the consent info request may
                // follow.
                MainThread.handler.post(new PostedCallback(listener, 1));
                // Retry the consent info update unless one is already running
                if (consentInfo.isConsentInfoUpdateCalled()) {
                    boolean retrying;
                    // The flag is read under retryLock. Setting it before the background request
                    // is submitted makes a second tap during the retry fall through to the warning
                    // log.
                    synchronized (consentInfo.retryLock) {
                        retrying = consentInfo.retryInProgress;
                    }
                    if (!retrying) {
                        consentInfo.setRetryInProgress(true);
                        // The retry reuses the parameters of the last consent info update.
                        Token params = consentInfo.lastParams;
                        SuccessAdapter successListener = new SuccessAdapter(8, consentInfo);
                        FailureListener failureListener = new FailureListener(consentInfo);
                        Components components = consentInfo.components;
                        components.backgroundExecutor.execute(new RequestTask(components, this, params, successListener, failureListener, 4, false));
                        return true;
                    }
                }
                // Logged when no update has been called yet or a retry is already running.
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isConsentInfoUpdateCalled() + ", retryRequestIsInProgress=" + consentInfo.isRetryInProgress());
                return true;
            }
            return true;
        }
    }

    @Override 
    public final void onPause() {
        super.onPause();
        BaseBannerView banner = this.bannerView;
        if (banner != null) {
            banner.pause();
        }
    }

    @Override 
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem findItem = menu.findItem(2131230962);
        // The privacy options item shows only when the requirement status is 3.
        findItem.setVisible(this.consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == 3);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override 
    public final void onResume() {
        super.onResume();
        BaseBannerView banner = this.bannerView;
        if (banner != null) {
            banner.resume();
        }
        // The try button's listener is attached again on every resume.
        this.binding.tryButton.setOnClickListener(new ClickHandler(this, 2));
    }

    public final void initializeAds() {
        // getAndSet makes the check and the flag update one atomic step, so concurrent calls
        // cannot both start setup.
        if (!this.adsInitialized.getAndSet(true)) {
            // InitAdsBlock runs as a coroutine in a scope built on Dispatchers.background.
            ContextScope scope = Scopes.create(Dispatchers.background);
            InitAdsBlock block = new InitAdsBlock(this, null);
            CoroutineContext coroutineContext = Scopes.newContext(scope, EmptyContext.INSTANCE);
            StandaloneCoroutine coroutine = new StandaloneCoroutine(coroutineContext, true, 1);
            coroutine.start(1, coroutine, block);
        }
    }

    public final void loadInterstitial() {
        // Loads when no interstitial is held and no request is pending. The flag is set before
        // the load call.
        if (!this.interstitialRequested && this.interstitialAd == null) {
            this.interstitialRequested = true;
            // The load request wraps a Holder builder, and InterstitialLoadCallback is handed the
            // load outcome for this activity.
            Holder requestBuilder = new Holder(2);
            FullScreenAd.load(this, "ca-app-pub-0000000000000000/0000000000", new LoadRequest(requestBuilder), new InterstitialLoadCallback(this));
        }
    }
}
