/*
 * Shows a guide page from the intent's URL in a WebView with JavaScript and zoom controls enabled,
 * with an optional header title from the intent. loadGuide shows progress and loads the URL.
 * onPageLoaded and showLoadError switch between the page and the error view, and the error view's
 * button calls loadGuide again. onDone returns RESULT_OK to the caller.
 */
package com.linecorp.linepay.activity.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.WebViewUtils;

public class DebitCardGuideWebViewActivity
    extends PayBaseFragmentActivity
{
    /**
     * While false, openExternalLink closes this screen after starting the outside activity.
     */
    boolean externalLaunched;

    private WebView webView;

    /**
     * Set only when the intent carries a non-empty title.
     */
    boolean hasTitle;

    Button doneButton;

    /**
     * Set by showLoadError and cleared by loadGuide; while true, onPageLoaded leaves the error
     * view in place.
     */
    boolean loading;

    public DebitCardGuideWebViewActivity()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        initViews();
        String s = getIntent().getStringExtra("intent_key_title");
        if (!TextUtils.isEmpty(s))
        {
            hasTitle = true;
            setHeaderTitleText(s);
        }
        webView = (WebView)findViewById(2131691953);
        webView.setWebViewClient(new DebitCardGuideWebViewClient(this));
        webView.setScrollBarStyle(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        WebViewUtils.configure(webView);
        loadGuide();
    }

    @Override
    public final View createContentView()
    {
        return inflateContentView(2130903698);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        doneButton = (Button)findViewById(2131691954);
    }

    private void loadGuide()
    {
        // Cleared before each load so a later successful page can replace the error view.
        loading = false;
        showProgress();
        webView.loadUrl(getIntent().getStringExtra("intent_key_url"));
    }

    /** The guide page finished loading: the progress gives way to the page. */
    static void onPageLoaded(DebitCardGuideWebViewActivity activity)
    {
        if (activity.loading)
        {
            return;
        }
        activity.hideProgress();
        activity.showContentView();
    }

    /** The guide page could not be loaded: the error view's button loads it again. */
    static void showLoadError(DebitCardGuideWebViewActivity activity)
    {
        activity.loading = true;
        activity.hideProgress();
        activity.showErrorView(null);
    }

    @Override
    public void performOnErrorButtonClick(View view)
    {
        loadGuide();
    }

    public void onDone(View view)
    {
        // -1 is RESULT_OK, with an empty intent as data.
        setResult(-1, new Intent());
        finish();
    }

    public final void openExternalLink(Intent intent)
    {
        startActivity(intent);
        if (!externalLaunched)
        {
            finish();
        }
    }
}
