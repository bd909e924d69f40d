/*
 * Reacts to main-screen taps through MainActivity fields that other helpers also use. The try
 * button picks yes or no at random and counts taps. Every other index stops the tip animation,
 * hides both tip views and saves that the tip is off.
 */
package app;

import android.view.View;

import java.util.Random;

import tk.bellalix.yesorno.MainActivity;
import tk.bellalix.yesorno.R;

/**
 * Main screen clicks: 0 tip icon and 1 tip background hide the tip for good; 2 try button answers.
 */
public final class ClickHandler implements View.OnClickListener {
    private static final Random RANDOM = new Random();
    public final MainActivity activity;
    public final int index;

    public ClickHandler(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        if (this.index == 2) {
            activity.tryButton.setImageResource(RANDOM.nextBoolean() ? R.drawable.yes : R.drawable.no);
            // Pre-increment, so with a limit of 8, taps one to seven only answer and the eighth
            // shows the ad. The count resets even when no ad was loaded.
            if (++activity.count == activity.limit) {
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    // Cleared so the same ad is not shown twice.
                    activity.interstitialAd = null;
                }
                activity.count = 0;
                activity.loadInterstitial();
            }
            return;
        }
        activity.tipIcon.clearAnimation();
        activity.tipIcon.setVisibility(View.GONE);
        activity.tipBackground.setVisibility(View.GONE);
        activity.sharedPref.edit().putBoolean("shouldShowTip", false).apply();
    }
}
