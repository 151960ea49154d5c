/*
 * Drives a web view that hosts inquiry pages and shows page loading in a progress bar. It sends
 * store links, known app URLs and non-https links out of the web view. When a page matching
 * INQUIRY_URL_PATTERN finishes loading, it adds a hidden field to that page's inquiry form. The
 * field holds the user's mid, OS release, device model, app version and app identity, joined by
 * tabs and Base64-encoded.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.passlock.PassLockManager;

import unnamed.AccountSession;
import unnamed.AppIdentity;
import unnamed.Base64Utils;
import unnamed.LineUrls;
import unnamed.UrlHandler;

final class InquiryWebViewClient extends WebViewClient
{
    /**
     * Only https URLs starting with one of three fixed host-and-path prefixes match. matches()
     * needs the whole string to match, hence the trailing .*.
     */
    private static final Pattern INQUIRY_URL_PATTERN = Pattern.compile("^https://((chat|chat-web)[.]portal[.]example/cs/|contact[.]chat[.]example/|m[.]help[.]portal[.]example/chatapp/).*");
    final Activity activity;
    final ProgressBar progressBar;

    public InquiryWebViewClient(Activity activity, ProgressBar progressBar)
    {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The older and newer error callbacks both only hide the bar, so the result is the same
     * whichever one the platform calls.
     */
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        this.progressBar.setVisibility(View.GONE);
    }

    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
    {
        this.progressBar.setVisibility( View.GONE );
    }

    public final void onReceivedSslError( WebView view, SslErrorHandler handler, SslError error )
    {
        this.progressBar.setVisibility( View.GONE );
    }

    /**
     * Returning true means the URL was handled outside; false lets the web view load it. Checks
     * run in order: store links, then known app URLs, then non-https schemes.
     */
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        Uri parsedUri = Uri.parse( url );
        if ( !( "market".equalsIgnoreCase( parsedUri.getScheme() ) ) && !( "play.google.com".equalsIgnoreCase( parsedUri.getHost() ) ) ) {
            if ( LineUrls.isKnownLineUrl( url ) ) {
                try {
                    // Any exception from UrlHandler falls back to loading the page in the web
                    // view.
                    return UrlHandler.getInstance().handleUrl( this.activity, url, false );
                }
                catch ( Exception e ) {
                    return false;
                }
            }
            // Any non-https scheme, http included, is handed to another app. If no app can take
            // it, false lets the web view try it instead.
            if ( !( "https".equalsIgnoreCase( parsedUri.getScheme() ) ) ) {
                try {
                    this.activity.startActivity( new Intent( "android.intent.action.VIEW", parsedUri ) );
                }
                catch ( ActivityNotFoundException e ) {
                    return false;
                }
                // notifyExternalLaunch runs only after the launch succeeds.
                PassLockManager.getInstance().notifyExternalLaunch();
                return true;
            }
            // An https URL that is neither a store link nor a known URL stays in the web view.
            return false;
        }
        try {
            this.activity.startActivity( new Intent( "android.intent.action.VIEW", parsedUri ) );
        }
        catch ( ActivityNotFoundException e ) {
            return false;
        }
        PassLockManager.getInstance().notifyExternalLaunch();
        return true;
    }

    public final void onPageFinished(WebView view, String url)
    {
        this.progressBar.setVisibility(View.GONE);
        // A null url, or one that does not match, gets no field.
        if ((url != null) && (INQUIRY_URL_PATTERN.matcher(url).matches()))
        {
            String myUserId = AccountSession.getInstance().getUserMid();
            String os = Build.VERSION.RELEASE;
            String model = Build.MODEL;
            Context context = ApplicationHolder.getApplication();
            String appId = AppIdentity.getIdentity(context);
            // If the package lookup fails, appVersion stays empty and the field still carries five
            // tab-separated parts.
            String appVersion = "";
            try
            {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                appVersion = packageInfo.versionName;
            }
            catch (PackageManager.NameNotFoundException localNameNotFoundException) {}
            StringBuilder lineInfoBuilder = new StringBuilder();
            // Tabs are removed from the model so the five fields stay aligned. Example: mid u1,
            // release 9 and model "A\tB" give "u1\t9\tAB\t" followed by the version, a tab and the
            // identity.
            lineInfoBuilder.append(myUserId).append("\t").append(os).append("\t").append(model.replaceAll("\t", "")).append("\t").append(appVersion).append("\t").append(appId);
            String encodedInfo;
            try
            {
                encodedInfo = Base64Utils.encode(lineInfoBuilder.toString().getBytes("UTF-8"));
            }
            catch (UnsupportedEncodingException e)
            {
                // Java guarantees UTF-8 support, so this branch is not reached in practice.
                throw new RuntimeException(e);
            }
            StringBuilder addInputScriptBuilder = new StringBuilder();
            addInputScriptBuilder.append("javascript:");
            addInputScriptBuilder.append("var i = document.createElement('input');");
            addInputScriptBuilder.append("i.type='hidden';");
            addInputScriptBuilder.append("i.name='lineInfo';");
            addInputScriptBuilder.append("i.value='").append(encodedInfo).append("';");
            // Only the first element named inquiryForm receives the field. If the page has none,
            // the script's appendChild call fails inside the page.
            addInputScriptBuilder.append("var f = document.getElementsByName('inquiryForm')[0];");
            addInputScriptBuilder.append("f.appendChild(i);");
            String addInputScript = addInputScriptBuilder.toString();
            // evaluateJavascript exists from API 19; older versions run the same javascript: URL
            // through loadUrl.
            if (Build.VERSION.SDK_INT >= 19) {
                view.evaluateJavascript(addInputScript, null);
            } else {
                view.loadUrl(addInputScript);
            }
        }
    }
}
