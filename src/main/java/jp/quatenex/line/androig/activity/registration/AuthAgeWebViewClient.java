/*
 * Handles page loads in the age-check web view. A URL matching the age-check callback pattern
 * stops loading and is passed to activity.returnResult. This happens whether the URL is reached by
 * page start, load error or link override. For other pages the activity's progress bar is shown
 * when loading starts and hidden when it finishes or fails. Three custom schemes, and any URL that
 * is not https, are handed to an external app through ACTION_VIEW. Load errors on other pages open
 * a retry/cancel dialog, except errors for an unsupported scheme.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.StringUtils;

/** 認証画面のウェブ ビューのクライアント */
final class AuthAgeWebViewClient extends WebViewClient {

    final AuthAgeActivity activity;

    AuthAgeWebViewClient(AuthAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // callback uriの判定
        if (isAgeCheckUrl(url)) {
            // Stopping the load before returnResult keeps the callback page from being fetched and
            // shown in the web view.
            view.stopLoading();
            activity.returnResult(url);
        }
        else {
            // The progress bar shown here is hidden again in onPageFinished or onReceivedError.
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // ネットワークエラーが発生しても同様にチェック
        activity.progressBar.setVisibility(View.GONE);
        // A callback URL can fail to load, so the callback check is repeated here to still deliver
        // the result.
        if (isAgeCheckUrl(failingUrl)) {
            view.stopLoading();
            activity.returnResult(failingUrl);
        }
        else if (errorCode != WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
            // Reached for any failing non-callback URL whose error is not
            // ERROR_UNSUPPORTED_SCHEME; both dialog buttons get listeners bound to the activity.
            DialogUtils.showConfirmDialog(activity, null, activity.getString(R.string.errormessage_tothesnscertification),
                    R.string.retry, new AuthAgeRetryListener(activity), R.string.cancel, new AuthAgeCancelListener(activity), false);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        // A null or empty URL falls through to return false, so the WebView handles it itself.
        if (StringUtils.isNotEmpty(url)) {
            String loweredUrl = url.toLowerCase();
            if (loweredUrl.startsWith("auonemkt://") ||
                loweredUrl.startsWith("control-auoneidsetting://") ||
                loweredUrl.startsWith("ast-servicestart://")) {
                // Any exception is logged and control falls to return false, so the WebView then
                // tries the URL itself.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                    return true;
                }
                catch (Exception e) {
                    Log.e(AuthAgeActivity.TAG, "failed start activity: " + url, e);
                }
            }
            else {
                // callback uriの判定
                if (isAgeCheckUrl(url)) {
                    // Returning true already cancels this load, so no stopLoading is needed here.
                    activity.returnResult(url);
                    return true;
                }
                else if (!loweredUrl.startsWith("https://")) {
                    // Every scheme except https goes to an external activity, including plain http
                    // and tel: URIs. Only ActivityNotFoundException is caught here.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    catch (ActivityNotFoundException e) {
                        Log.e(AuthAgeActivity.TAG, "failed start activity: " + url, e);
                    }
                }
            }
        }
        // false lets the WebView load the URL normally.
        return false;
    }

    /**
     * String.matches must match the whole URL. The pattern accepts http or https, an optional port
     * of any digits (even a bare ":"), and then one of two path prefixes. For example,
     * ".../callback/x" matches, but ".../callback" with no trailing slash does not.
     */
    private static boolean isAgeCheckUrl(String url) {
        return StringUtils.isNotBlank(url)
                && (url.matches("^https?://agecheck[.]line[.]me(:[0-9]*)?/callback/.*") ||
                url.matches("^https?://agecheck[.]line[.]me(:[0-9]*)?/docomo/login.*"));
    }
}
