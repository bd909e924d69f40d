package fullscreen;

import ads.LoadRequest;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Stand-in for the ads SDK's interstitial (no network): load posts an ad, or null for a malformed
 * ad unit id; show puts a placeholder on screen.
 */
public final class FullScreenAd {
    public static void load(Activity activity, String adUnitId, LoadRequest request, Consumer<FullScreenAd> callback) {
        FullScreenAd ad = adUnitId.matches("ca-app-pub-\\d+/\\d+") ? new FullScreenAd() : null;
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(ad));
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad (stand-in interstitial)\nTap to close");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(24);
        text.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.show();
    }
}
