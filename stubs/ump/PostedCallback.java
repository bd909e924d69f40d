package ump;

import app.FormDismissedListener;

/**
 * Stand-in task that tells a form listener why no form was shown.
 */
public final class PostedCallback implements Runnable {
    static final String[] REASONS = {
        "No consent information.",
        "No valid consent information yet. Try again later.",
        "Privacy options are not required here.",
        "The privacy options form is still loading. Try again later.",
    };
    public final FormDismissedListener listener;
    public final int reason;

    public PostedCallback(FormDismissedListener listener, int reason) {
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public void run() {
        this.listener.onConsentFormDismissed(REASONS[this.reason]);
    }
}
