package ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner (no network): a placeholder that says it is an ad.
 */
public class BaseBannerView extends FrameLayout {
    public boolean loaded;
    public boolean paused;
    public boolean destroyed;

    public BaseBannerView(Context context) {
        super(context);
    }

    /**
     * Ignores the request and fills in synchronously, where the SDK banner fetches its ad over the
     * network.
     */
    public void load(LoadRequest request) {
        TextView text = new TextView(getContext());
        text.setText("Ad (stand-in banner)");
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 24, 0, 24);
        text.setTextColor(0xFF000000);
        text.setBackgroundColor(0xFFFFE082);
        addView(text);
        this.loaded = true;
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    public void destroy() {
        removeAllViews();
        this.destroyed = true;
    }
}
