/*
 * Holds the consent SDK's info object for the context and runs one consent pass. An info update
 * runs first; on success it either reports no error to the listener at once or loads and shows the
 * form, which reports to the same listener when dismissed. Update failures go to FailureListener
 * with that same listener.
 */
package app;

import android.app.Activity;
import android.content.Context;

import listeners.FailureListener;

import misc.Token;

import support.SuccessAdapter;

import ump.Components;
import ump.ConsentInfoImpl;

/**
 * Gathers consent through the consent SDK. The app shares one instance (MainActivity makes it).
 */
public final class ConsentManager {
    public static final Token lock = new Token();
    public static ConsentManager instance;
    public final ConsentInfoImpl consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = (ConsentInfoImpl) Components.of(context).consentInfoProvider.get();
    }

    public void gatherConsent(Activity activity, ConsentGatheredListener listener) {
        ConsentInfoImpl consentInfo = this.consentInformation;
        consentInfo.requestConsentInfoUpdate(activity, new Token(), new SuccessAdapter(0, (Runnable) () -> {
            // Only status 3 leads to the form.
            if (consentInfo.getConsentStatus() != 3) {
                listener.onConsentFormDismissed(null);
                return;
            }
            consentInfo.state.load();
            consentInfo.state.loadedForm.get().show(activity, listener);
        }), new FailureListener(consentInfo, listener));
    }
}
