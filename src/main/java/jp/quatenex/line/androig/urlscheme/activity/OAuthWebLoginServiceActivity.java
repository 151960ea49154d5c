/*
 * Runs a web login for an outside client inside this app and hands the resulting redirect back as
 * a view intent. createIntent packs the redirect uri, client id, state and response type as
 * extras. onCreate reads them back, builds the login url's query from them and loads it in a
 * WebView. The WebViewClient checks each navigation the page starts, and the first one aimed at
 * the redirect uri ends the screen.
 */
package jp.quatenex.line.androig.urlscheme.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web login for an outside service: shows the login page for the given client in a web view and,
 * when the page redirects to the service's redirect url, hands that url (with the code or request
 * token the page added) back to the system and closes.
 */
public class OAuthWebLoginServiceActivity extends Activity {

    private static final String LOGIN_URL = "https://access.auth.example/dialog/oauth/weblogin";

    private static final String EXTRA_REDIRECT_URI = "redirectUri";
    private static final String EXTRA_CLIENT_ID = "clientId";
    private static final String EXTRA_STATE = "state";
    private static final String EXTRA_RESPONSE_TYPE = "responseType";

    public static Intent createIntent(Context context, String redirectUri, String clientId, String state,
            String responseType) {
        Intent intent = new Intent(context, OAuthWebLoginServiceActivity.class);
        intent.putExtra(EXTRA_REDIRECT_URI, redirectUri);
        intent.putExtra(EXTRA_CLIENT_ID, clientId);
        intent.putExtra(EXTRA_STATE, state);
        intent.putExtra(EXTRA_RESPONSE_TYPE, responseType);
        // Starting an activity from a context that is not an activity requires NEW_TASK, so it is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        final String redirectUri = intent.getStringExtra(EXTRA_REDIRECT_URI);
        String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
        // An empty redirect uri would make the startsWith check below match every url, so the
        // screen closes at once instead of loading anything.
        if (TextUtils.isEmpty(redirectUri) || TextUtils.isEmpty(clientId)) {
            finish();
            return;
        }
        Uri loginUri = Uri.parse(LOGIN_URL).buildUpon()
                .appendQueryParameter("response_type", intent.getStringExtra(EXTRA_RESPONSE_TYPE))
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("state", intent.getStringExtra(EXTRA_STATE))
                .build();

        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith(redirectUri)) {
                    Intent view2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(view2);
                    finish();
                    // Returning true keeps the WebView from loading the redirect itself, and
                    // finish above leaves no login page behind.
                    return true;
                }
                return false;
            }
        });
        setContentView(webView);
        webView.loadUrl(loginUri.toString());
    }
}
