/*
 * Gives direct field access to the main layout's root and its five child views, all final and set
 * once by the constructor.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the main layout.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    /**
     * InitAdsBlock adds the banner view here.
     */
    public final FrameLayout adFrame;
    public final MaterialToolbar toolbar;
    /**
     * ClickHandler swaps this view's image between yes and no.
     */
    public final ImageView tryButton;
    /**
     * A plain View, hidden together with tipIcon when the tip is dismissed.
     */
    public final View tipBackground;
    public final ImageView tipIcon;

    public MainBinding(ConstraintLayout root, FrameLayout adFrame, MaterialToolbar toolbar, ImageView tryButton, View tipBackground, ImageView tipIcon) {
        this.root = root;
        this.adFrame = adFrame;
        this.toolbar = toolbar;
        this.tryButton = tryButton;
        this.tipBackground = tipBackground;
        this.tipIcon = tipIcon;
    }
}
