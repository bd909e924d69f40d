package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fragment manager: A finds an added fragment by tag.
 */
public final class G {
    public final Activity activity;
    public final List<l_2> added = new ArrayList<>();

    public G(Activity activity) {
        this.activity = activity;
    }

    public l_2 A(String tag) {
        for (l_2 fragment : this.added) {
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }
}
