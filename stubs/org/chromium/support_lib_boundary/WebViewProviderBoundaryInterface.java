package org.chromium.support_lib_boundary;

import android.webkit.WebView;

/**
 * Stand-in for the WebView provider's boundary interface: the provider behind one WebView.
 */
public interface WebViewProviderBoundaryInterface {
    WebView getWebView();
}
