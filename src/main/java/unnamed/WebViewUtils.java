package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Common WebView settings for the app's in-app browser pages: JavaScript and DOM storage on, file
 * access off, pages fitted to the screen.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    public static void setup(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
    }

    public static void configure(WebView webView) {
        setup(webView);
    }

    public static void applySettings(WebView webView) {
        setup(webView);
    }

    public static void applyDefaults(WebView webView) {
        setup(webView);
    }
}
