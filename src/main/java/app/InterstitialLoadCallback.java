package app;

import fullscreen.FullScreenAd;

import java.util.function.Consumer;

import tk.bellalix.yesorno.MainActivity;

/**
 * Keeps the interstitial that a load gives, or null when the load failed, and ends the request.
 */
public final class InterstitialLoadCallback implements Consumer<FullScreenAd> {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(FullScreenAd ad) {
        this.activity.interstitialAd = ad;
        this.activity.interstitialRequested = false;
    }
}
