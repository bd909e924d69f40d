/*
 * Gives field access to the privacy layout's scrolling root, its two rows and its toolbar, all set
 * once.
 */
package layout;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the privacy layout.
 */
public final class PolicyBinding {
    public final ScrollView root;
    /**
     * Per AppTest, tapping it opens the privacy policy page; secondItem opens the partner-sites
     * page.
     */
    public final LinearLayout firstItem;
    public final LinearLayout secondItem;
    public final MaterialToolbar toolbar;

    public PolicyBinding(ScrollView root, LinearLayout firstItem, LinearLayout secondItem, MaterialToolbar toolbar) {
        this.root = root;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.toolbar = toolbar;
    }
}
