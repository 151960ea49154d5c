/*
 * Hosts a WebView that loads the URL from the launching intent, with an optional title, JavaScript
 * on and file access off. The custom web and chrome clients receive this activity, whose
 * package-visible flags and methods such as openExternal and isAllowedUrl are open to them. The
 * error button reloads the same URL, and onActivityResult passes a picked file's URI to a pending
 * callback.
 */
package com.linecorp.linepay.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.linecorp.linepay.PayBaseFragmentActivity;

import java.util.regex.Pattern;

import jp.quatenex.line.androig.R;

import unnamed.WebViewUtils;

public class WebViewActivity extends PayBaseFragmentActivity
{
    boolean hasTitle;
    boolean launchedExternal;
    boolean pageLoadFailed;
    private ValueCallback<Uri> filePathCallback;
    private Pattern allowedUrlPattern;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initViews();
        String title = getIntent().getStringExtra("intent_key_title");
        if (!TextUtils.isEmpty(title)) {
            this.hasTitle = true;
            setHeaderTitle(title);
        }
        this.webView = (WebView) findViewById(R.id.pay_webview);
        this.webView.setWebViewClient(new PayWebViewClient(this));
        this.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.setWebChromeClient(new PayWebChromeClient(this));
        WebViewUtils.configure(this.webView);
        loadPage();
    }

    @Override
    public final View createContentView() {
        return inflateContentView(2130903746);
    }

    /**
     * Starts the intent, then closes this screen unless launchedExternal is set.
     */
    public final void openExternal(Intent intent) {
        startActivity(intent);
        if (!this.launchedExternal) {
            finish();
        }
    }

    /**
     * The pattern is compiled on first use and then reused. matches() requires the whole URL to
     * fit, so only https addresses under a fixed set of host and path prefixes pass; an http
     * address or another path on the same host returns false.
     */
    protected final boolean isAllowedUrl(String url) {
        if (this.allowedUrlPattern == null) {
            this.allowedUrlPattern = Pattern
                    .compile("^https://((portal|portal-web)[.]paysite[.]example/cs/|contact[.]paysite[.]example/|m[.]help[.]paysite[.]example/app/).*");
        }
        return this.allowedUrlPattern.matcher(url).matches();
    }

    /**
     * Clears the failure flag and shows loading before every load, so a retry does not keep the
     * previous failure.
     */
    private void loadPage() {
        this.pageLoadFailed = false;
        showLoading();
        this.webView.loadUrl(getIntent().getStringExtra("intent_key_url"));
    }

    @Override
    public void performOnErrorButtonClick(View view)
    {
        loadPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 1 with a pending callback is answered. A cancelled result or missing
        // data delivers null, and the callback is then cleared so it is used only once.
        if (requestCode == 1 && this.filePathCallback != null) {
            Uri uri = data == null || resultCode != -1 ? null : data.getData();
            this.filePathCallback.onReceiveValue( uri);
            this.filePathCallback = null;
        }
    }
}
