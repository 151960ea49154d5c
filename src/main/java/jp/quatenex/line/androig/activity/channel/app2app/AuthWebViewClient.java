/*
 * Filters navigation in the auth WebView. The lineconnect allow, disallow and emailregistration
 * URLs become abstract callbacks and are never loaded. https URLs on the dialog's host load
 * normally, and everything else is blocked.
 */
package jp.quatenex.line.androig.activity.channel.app2app;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class AuthWebViewClient extends WebViewClient
{
    protected abstract void onAllow();
    protected abstract void onDisallow();
    protected abstract void onEmailRegistration();
    
    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
        // Returning true stops the WebView from loading the URL, so blocking is the default.
        boolean doOverride = true;
        if (s.startsWith("lineconnect://allow")) {
            onAllow();
        }
        else if (s.startsWith("lineconnect://disallow")) {
            onDisallow();
        }
        else if (s.startsWith("lineconnect://emailregistration")) {
            onEmailRegistration();
        }
        else {
            final Uri parse = Uri.parse(s);
            // only https pages on the auth dialog host load inside the WebView
            if ("https".equalsIgnoreCase(parse.getScheme()) && parse.getHost().equals(Uri.parse("https://access.example/dialog/allow?").getHost())) {
                doOverride = false;
            }
        }
        return doOverride;
    }
}
