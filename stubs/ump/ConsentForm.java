package ump;

import android.app.Activity;
import android.app.AlertDialog;

import app.FormDismissedListener;

/**
 * Stand-in for the consent form: a plain dialog whose closing records consent.
 */
public final class ConsentForm {
    public final ConsentInfoImpl info;

    public ConsentForm(ConsentInfoImpl info) {
        this.info = info;
    }

    public void show(Activity activity, FormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent (stand-in form)")
                .setMessage("This app and its ad partners use data from this device to show ads.")
                .setPositiveButton("Consent", null)
                .setOnDismissListener(closed -> {
                    // Any dismissal stores consent 4 in this stub, while the real form stores the
                    // user's choice.
                    this.info.store(this.info.getPrivacyOptionsRequirementStatus(), 4);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }
}
