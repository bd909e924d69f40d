package support;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Stand-in for the WebView provider's factory (a renderer a device supplies).
 */
public final class FactoryHolder {
    public static final FactoryHolder factory = new FactoryHolder();

    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return () -> webView;
    }
}
