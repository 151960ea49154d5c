/*
 * Web view client for the terms screen that keeps terms pages inside the view and opens every
 * other link through an ACTION_VIEW intent.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TermsWebViewClient extends WebViewClient
{
    final TermsOfServiceActivity activity;

    TermsWebViewClient(TermsOfServiceActivity activity)
    {
        this.activity = activity;
    }

    // Terms pages load in place; any other link opens in an external viewer
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Returning true tells the web view that the app handled the URL, so the view does not
        // load it. Returning false lets the page load in place.
        boolean flag = true;
        // Matching is by plain prefix, so a listed page with any lang value appended stays in the
        // view, while a different host or path goes out through the intent.
        if (!url.startsWith("https://terms.app.example/app_terms/sp?lang=")
             && !url.startsWith("https://terms.app.example/app_rules/sp?lang=")
             && !url.startsWith("https://terms.app.example/app_terms_chinese/sp?lang=")
             && !url.startsWith("https://terms.app.example/app_privacy_chinese/sp?lang=")
             && !url.startsWith("https://terms.app.example/app_terms/sp?lang=")
             && !url.startsWith("https://terms.app.example/app_terms_privacy/sp?lang=")) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } else {
            flag = false;
        }
        return flag;
    }
}
