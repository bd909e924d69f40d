package listeners;

import android.util.Log;

import app.FormDismissedListener;

import ump.ConsentInfoImpl;

/**
 * Stand-in failure listener of a consent request: ends a retry, tells next or logs.
 */
public final class FailureListener {
    public final ConsentInfoImpl info;
    public final FormDismissedListener next;

    public FailureListener(ConsentInfoImpl info) {
        this(info, null);
    }

    public FailureListener(ConsentInfoImpl info, FormDismissedListener next) {
        this.info = info;
        this.next = next;
    }

    public void onFailure(String message) {
        this.info.setRetryInProgress(false);
        if (this.next != null) {
            this.next.onConsentFormDismissed(message);
        } else {
            Log.w("UserMessagingPlatform", message);
        }
    }
}
