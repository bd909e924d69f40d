package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Stand-in for a dialog fragment: shows its dialog; once closed it is dismissed (s0) and, shown
 * by itself (t0), leaves its manager.
 */
public abstract class l_2 {
    public boolean s0;
    public boolean t0;
    public String tag;
    public Activity activity;
    public Dialog dialog;

    public abstract Dialog onCreateDialog(Bundle state);

    void show(G manager) {
        this.activity = manager.activity;
        this.dialog = onCreateDialog(null);
        this.dialog.setOnDismissListener(closed -> {
            if (!this.s0) {
                this.s0 = true;
                if (this.t0) {
                    manager.added.remove(this);
                }
            }
        });
        this.dialog.show();
    }
}
