package widgets;

import android.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's view lookup and action bar.
 */
public final class ActionBarSupport {
    public final ActionBar bar;

    public ActionBarSupport(ActionBar bar) {
        this.bar = bar;
    }

    public static View findChildViewById(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        this.bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
