/*
 * Checks WebViewCompat under Robolectric. With no WebView provider loaded, loadPackageInfo gives
 * null, and createProvider returns a Holder whose value wraps the given WebView.
 */
package webview.compat;

import static org.junit.Assert.*;

import android.webkit.WebView;
import common.Holder;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewCompatTest {
    @Test
    public void packageInfoIsNullWithNoWebViewLoaded() throws Exception {
        assertNull(WebViewCompat.loadPackageInfo());
    }

    @Test
    public void eachCallWrapsANewProviderForTheWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        Holder first = WebViewCompat.createProvider(webView);
        // The value is cast to the Chromium boundary interface and must hand back the original
        // WebView.
        assertSame(webView, ((WebViewProviderBoundaryInterface) first.value).getWebView());
        // A second call gives a different wrapper object, so providers are not cached.
        assertNotSame(first.value, WebViewCompat.createProvider(webView).value);
    }
}
