package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fragment manager.
 */
public final class FragmentManager {
    public final Activity activity;
    public final List<DialogFragment> added = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the earliest added match; androidx searches newest first.
     */
    public DialogFragment findFragmentByTag(String tag) {
        for (DialogFragment fragment : this.added) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }
}
