/*
 * Index 0 finishes a consent pass on the shared MainActivity: it logs any error, starts ads if the
 * SDK allows ad requests, and refreshes the options menu when the privacy options requirement
 * status is 3. Index 1 only toasts a non-null error.
 */
package app;

import android.util.Log;
import android.widget.Toast;

import tk.bellalix.yesorno.MainActivity;

import ump.ConsentInfoImpl;

/**
 * Hears how a consent form ended (error message or null): 0 ends consent gathering, 1 toasts it.
 */
public class FormDismissedListener {
    public final int index;
    public final MainActivity activity;

    public FormDismissedListener(int index, MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    public void onConsentFormDismissed(String error) {
        if (this.index == 1) {
            if (error != null) {
                Toast.makeText(this.activity, error, Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (error != null) {
            Log.w("MainActivity", "Consent gathering failed: " + error);
        }
        ConsentInfoImpl consentInfo = this.activity.consentManager.consentInformation;
        // Checked even after an error, so a failed pass can still start ads.
        if (consentInfo.canRequestAds()) {
            this.activity.initializeAds();
        }
        if (consentInfo.getPrivacyOptionsRequirementStatus() == 3) {
            this.activity.invalidateOptionsMenu();
        }
    }
}
