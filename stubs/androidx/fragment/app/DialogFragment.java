package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Stand-in for a dialog fragment: shows its dialog; once closed it is dismissed and, if shown by
 * itself, leaves its manager.
 */
public abstract class DialogFragment {
    public boolean dismissed;
    public boolean shownByMe;
    public String tag;
    public Activity activity;
    public Dialog dialog;

    public abstract Dialog onCreateDialog(Bundle state);

    void show(FragmentManager manager) {
        this.activity = manager.activity;
        this.dialog = onCreateDialog(null);
        this.dialog.setOnDismissListener(closed -> {
            if (!this.dismissed) {
                this.dismissed = true;
                if (this.shownByMe) {
                    manager.added.remove(this);
                }
            }
        });
        this.dialog.show();
    }
}
