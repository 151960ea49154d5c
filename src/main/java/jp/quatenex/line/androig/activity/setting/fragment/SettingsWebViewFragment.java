/*
 * Shows a page in a WebView inside SettingsBaseFragmentActivity. createIntent chooses between that
 * screen and an outside viewer based on the URI scheme. onCreateView reads the title, the header
 * flag and the URI from the activity's intent. When the WebView has back history, isEnabled steps
 * back one page instead of deferring to the base class.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.view.header.Header;

import unnamed.AnalyticsTracker;
import unnamed.ChannelAccessService;
import unnamed.DisplayUtils;
import unnamed.WebViewUtils;

/**
 * Automatic screen tracking is off here; onResume() reports the screen by hand.
 */
@GAScreenTracking(autoTracking = false)
public class SettingsWebViewFragment extends SettingsBaseFragment
{
    private WebView webView;
    private ChannelAccessService webUrlHelper = ChannelAccessService.getInstance();

    /**
     * Same as the four-argument form with the header shown.
     */
    public static Intent createIntent(Context context, Uri uri, int resId)
    {
        return createIntent(context, uri, resId, false);
    }

    public static Intent createIntent(Context context, Uri uri, int resId, boolean withoutHeader)
    {
        Intent intent;
        // The scheme comparison ignores case, and a null scheme counts as not https. Any other
        // scheme gets a plain ACTION_VIEW intent for another app to handle.
        if (!"https".equalsIgnoreCase(uri.getScheme())) {
            intent = new Intent("android.intent.action.VIEW", uri);
        }
        else {
            intent = new Intent(context, SettingsBaseFragmentActivity.class);
            intent.setData(uri);
            // The extras written here are the ones onCreateView reads back: title_string_id and
            // hider_header.
            intent.putExtra("extra_id", 19);
            intent.putExtra("title_string_id", resId);
            intent.putExtra("hider_header", withoutHeader);
        }
        return intent;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        final Activity activity = getActivity();

        View rootView = inflater.inflate(2130904010, container, false);
        Header header = (Header)rootView.findViewById(2131689493);
        Intent intent = activity.getIntent();
        // With the header hidden, the status bar color is set instead.
        if (intent.getBooleanExtra("hider_header", false)) {
            header.setVisibility(8);
            DisplayUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, 2131624368));
        } else {
            // -1 means no title extra was given, so the header title is empty.
            int titleId = intent.getIntExtra("title_string_id", -1);
            header.setTitle(titleId == -1 ? "" : getString(titleId));
        }

        ProgressBar progressBar = (ProgressBar)rootView.findViewById(2131693147);
        this.webView = ((WebView)rootView.findViewById(2131693146));
        this.webView.setScrollBarStyle(0);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.getSettings().setBuiltInZoomControls(true);

        // Both clients get the same progress bar to report loading.
        this.webView.setWebViewClient(new InquiryWebViewClient(activity, progressBar));
        this.webView.setWebChromeClient(new ProgressWebChromeClient(progressBar));

        WebViewUtils.setup(this.webView);

        Uri uri = activity.getIntent().getData();
        // Only URIs that ChannelAccessService accepts are loaded with its auth headers; all others
        // load without extra headers.
        if (ChannelAccessService.isPermissionUri(uri)) {
            this.webView.loadUrl(uri.toString(), ChannelAccessService.getAuthHeaders());
        } else {
            this.webView.loadUrl(uri.toString());
        }
        return rootView;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The screen is reported by simple class name because automatic tracking is off for this
        // class.
        AnalyticsTracker.getInstance().trackScreen(getClass().getSimpleName());
    }

    /**
     * Stops any page load first. When there is history it goes back one page and returns false;
     * otherwise, or before the WebView exists, it returns the superclass result.
     */
    @Override
    public final boolean isEnabled()
    {
        boolean ret;
        if (this.webView == null) {
            ret = super.isEnabled();
        } else {
            this.webView.stopLoading();
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                ret = false;
            } else {
                ret = super.isEnabled();
            }
        }
        return ret;

    }
}
