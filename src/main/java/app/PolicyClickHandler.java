/*
 * Opens a web page for a privacy-screen row. The index picks one of two URL string resources, and
 * the URL goes out as an ACTION_VIEW intent for whichever app handles it.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tk.bellalix.yesorno.PrivacyPolicy;
import tk.bellalix.yesorno.R;

/**
 * Privacy screen clicks: 1 opens the app's privacy policy, 0 Google's partner-sites page.
 */
public final class PolicyClickHandler implements View.OnClickListener {
    public final PrivacyPolicy activity;
    public final int index;

    public PolicyClickHandler(PrivacyPolicy activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index but 1 gives the partner-sites URL.
        String url = this.activity.getString(this.index == 1 ? R.string.privacy_policy_url : R.string.partner_sites_url);
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
