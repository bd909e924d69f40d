package appcompat;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import support.HostHolder;

import widgets.ActionBarSupport;

/**
 * Stand-in for AppCompat's activity: hosts dialog fragments, takes a toolbar as action bar.
 */
public class CompatActivity extends Activity {
    public final HostHolder fragments = new HostHolder(new FragmentHostCallback(new FragmentManager(this)));

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Wraps the bar anew on each call, whereas AppCompat's getSupportActionBar returns one kept
     * object.
     */
    public ActionBarSupport getBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBarSupport(bar);
    }
}
