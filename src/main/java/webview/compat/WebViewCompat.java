/*
 * Static helpers for WebView internals. One reads the loaded WebView package by reflection, and
 * the other wraps a provider made by the shared factory.
 */
package webview.compat;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import common.Holder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import support.FactoryHolder;

public abstract class WebViewCompat {
    public static final int NONE = 0;
    static {Uri.parse("*");}
    static {Uri.parse("");}

    public static PackageInfo loadPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // WebViewFactory is reached by name, and its static method is invoked with a null
        // receiver. Reflection failures propagate to the caller.
        Class<?> cls = Class.forName("android.webkit.WebViewFactory");
        Method declaredMethod = cls.getMethod("getLoadedPackageInfo", new Class[NONE]);
        return (PackageInfo) declaredMethod.invoke(null);
    }

    public static Holder createProvider(WebView webView) {
        WebViewProviderBoundaryInterface createWebView = FactoryHolder.factory.createWebView(webView);
        // The boundary interface from the factory is stored in the new Holder's value field.
        Holder holder = new Holder(27, false);
        holder.value = createWebView;
        return holder;
    }
}
