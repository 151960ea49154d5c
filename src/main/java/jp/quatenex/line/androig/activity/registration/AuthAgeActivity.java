/*
 * Shows a web page in a WebView for an age check and returns a URL to its caller. The page URL
 * travels in the "url" extra, which createIntent writes and getUrlFromIntent reads back.
 * returnResult puts the result URL under the same key, sets RESULT_OK and finishes. Both web
 * clients are given this activity.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import jp.quatenex.line.androig.activity.multidevice.DesktopLoginManager;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.passlock.PassLockManager;

import unnamed.WebViewUtils;

@GAScreenTracking(screenName = "registration_agevendor")
public class AuthAgeActivity extends CommonBaseActivity
{
    static final String TAG = AuthAgeActivity.class.getSimpleName();
    WebView webView;
    ProgressBar progressBar;
    private WebViewClient webViewClient = new AuthAgeWebViewClient(this);

    public static final Intent createIntent(Context context, String s)
    {
        Intent intent = new Intent(context, AuthAgeActivity.class);
        intent.putExtra("url", s);
        return intent;
    }

    public static final String getUrlFromIntent(Intent intent)
    {
        return intent.getStringExtra("url");
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        setContentView(2130903884);
        
        progressBar = (ProgressBar)findViewById(2131692782);
        String url = getIntent().getStringExtra("url");
        webView = (WebView)findViewById(2131692783);
        webView.setScrollBarStyle(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        // setSavePassword is deprecated from API 18, so it is only called on older releases.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            webView.getSettings().setSavePassword(false);
        }

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new AuthAgeWebChromeClient(this));
        WebViewUtils.configure(webView);
        webView.loadUrl(url);

    }

    /**
     * Each resume runs DesktopLoginManager.checkAndLogin and notifies PassLockManager; the
     * onActivityStopped call in onStop is its counterpart.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        DesktopLoginManager.getInstance();
        DesktopLoginManager.checkAndLogin();
        PassLockManager.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        PassLockManager.getInstance().onActivityStopped(this);
    }

    /**
     * Back first stops any page load and steps back through the WebView history. Only when there
     * is no history left does the key reach the activity, which closes it without a result, so the
     * caller sees RESULT_CANCELED.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);

        webView.stopLoading();
        if(webView.canGoBack())
        {
            webView.goBack();
            return true;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The URL goes back under "url" with RESULT_OK; CheckUserAgeActivity reads it with
     * getUrlFromIntent in onActivityResult and branches on the request code.
     */
    final void returnResult(String s)
    {
        Intent intent = new Intent();
        intent.putExtra("url", s);
        setResult(-1, intent);
        finish();
    }
}
