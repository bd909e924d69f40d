package requests;

import android.app.Activity;
import android.util.Log;

import java.util.Set;

import listeners.FailureListener;

import misc.Token;

import support.SuccessAdapter;

import tasks.TaggedRunnable;

import ump.Components;
import ump.ConsentForm;
import ump.ConsentInfoImpl;
import ump.MainThread;

/**
 * Stand-in for the consent server (no network): an EEA region needs consent, another not, none
 * fails. The outcome is logged at logPriority, handled on the main thread if onMainThread.
 */
public final class RequestTask implements Runnable {
    static final Set<String> EEA = Set.of("AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR",
            "HR", "HU", "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MT", "NL", "NO", "PL", "PT", "RO", "SE", "SI", "SK");
    final Components components;
    final Activity activity;
    final SuccessAdapter success;
    final FailureListener failure;
    final int logPriority;
    final boolean onMainThread;

    public RequestTask(Components components, Activity activity, Token params, SuccessAdapter success, FailureListener failure, int logPriority, boolean onMainThread) {
        this.components = components;
        this.activity = activity;
        this.success = success;
        this.failure = failure;
        this.logPriority = logPriority;
        this.onMainThread = onMainThread;
    }

    @Override
    public void run() {
        // This stub reads the region from the first locale's country and fails when it is empty,
        // while the real consent service determines the region itself.
        String region = this.activity.getResources().getConfiguration().getLocales().get(0).getCountry();
        ConsentInfoImpl info = (ConsentInfoImpl) this.components.consentInfoProvider.get();
        Runnable outcome = () -> {
            Log.println(this.logPriority, "UserMessagingPlatform", "Consent update for region '" + region + "'");
            if (region.isEmpty()) {
                this.failure.onFailure("The device's region is unknown.");
                return;
            }
            boolean eea = EEA.contains(region);
            info.store(eea ? 3 : 2, !eea ? 2 : info.getConsentStatus() == 4 ? 4 : 3);
            info.state.form.set(eea ? new ConsentForm(info) : null);
            if (eea) {
                info.state.executor.execute(new TaggedRunnable(4, info.state));
            }
            this.success.onSuccess();
        };
        if (this.onMainThread) {
            MainThread.handler.post(outcome);
        } else {
            outcome.run();
        }
    }
}
