package appcompat;

import android.app.ActionBar;
import android.app.Activity;
import android.widget.Toolbar;

import androidx.fragment.app.G;
import androidx.fragment.app.s_2;

import support.HostHolder;

import widgets.ActionBarSupport;

/**
 * Stand-in for AppCompat's activity: hosts dialog fragments, takes a toolbar as action bar.
 */
public class CompatActivity extends Activity {
    public final HostHolder fragments = new HostHolder(new s_2(new G(this)));

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBarSupport getBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBarSupport(bar);
    }
}
