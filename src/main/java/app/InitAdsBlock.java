package app;

import ads.BannerView;
import ads.LoadRequest;

import common.Holder;

import tk.bellalix.yesorno.MainActivity;

/**
 * initializeAds' block, run in the background: on the main thread it loads a banner into the ad
 * frame and asks for an interstitial.
 */
public final class InitAdsBlock implements Runnable {
    public final MainActivity activity;

    public InitAdsBlock(MainActivity activity, Object completion) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        LoadRequest request = new LoadRequest(new Holder(2));
        activity.runOnUiThread(() -> {
            BannerView banner = new BannerView(activity);
            activity.binding.adFrame.addView(banner);
            activity.bannerView = banner;
            banner.load(request);
            activity.loadInterstitial();
        });
    }
}
