package app;

/**
 * What the main screen offers its helpers.
 */
public interface ActivityContract {
    void initializeAds();

    void loadInterstitial();
}
