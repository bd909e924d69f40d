package app;

import tk.bellalix.yesorno.MainActivity;

/**
 * Called when consent gathering ends (FormDismissedListener's index 0).
 */
public final class ConsentGatheredListener extends FormDismissedListener {
    public ConsentGatheredListener(MainActivity activity) {
        super(0, activity);
    }
}
