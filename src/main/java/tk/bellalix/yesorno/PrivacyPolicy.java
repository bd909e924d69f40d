/*
 * Screen that inflates a scroll view holding two clickable items under a toolbar, enables Up
 * navigation and closes itself when Up is pressed. onCreate must run before onResume, because
 * onResume attaches a PolicyClickHandler to each item through the binding that onCreate builds.
 */
package tk.bellalix.yesorno;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.PolicyClickHandler;

import appcompat.CompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import layout.PolicyBinding;

import widgets.ActionBarSupport;

public final class PrivacyPolicy extends CompatActivity {
    public PolicyBinding binding;

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131427357, null, false);
        // i tracks the ID under check, so the exception below names whichever required view is
        // missing.
        int i = 2131231096;
        LinearLayout firstLayout = (LinearLayout) ActionBarSupport.findChildViewById(inflate, 2131231096);
        if (firstLayout != null) {
            i = 2131231097;
            LinearLayout secondLayout = (LinearLayout) ActionBarSupport.findChildViewById(inflate, 2131231097);
            if (secondLayout != null) {
                i = 2131231098;
                MaterialToolbar materialToolbar = (MaterialToolbar) ActionBarSupport.findChildViewById(inflate, 2131231098);
                if (materialToolbar != null) {
                    // The inflated root is itself the ScrollView, which the binding wraps and
                    // which becomes the content view.
                    ScrollView scrollView = (ScrollView) inflate;
                    this.binding = new PolicyBinding(scrollView, firstLayout, secondLayout, materialToolbar);
                    setContentView(scrollView);
                    setToolbar(this.binding.toolbar);
                    ActionBarSupport bar = getBar();
                    // The bar is checked for null, so Up is enabled only when an action bar
                    // exists.
                    if (bar != null) {
                        bar.setDisplayHomeAsUpEnabled(true);
                    }
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override 
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The Up button finishes this activity, returning to the one below.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override 
    public final void onResume() {
        super.onResume();
        // Listeners are attached again on each resume, and the two handlers are told apart by
        // their integer argument.
        this.binding.secondItem.setOnClickListener(new PolicyClickHandler(this, 0));
        this.binding.firstItem.setOnClickListener(new PolicyClickHandler(this, 1));
    }
}
