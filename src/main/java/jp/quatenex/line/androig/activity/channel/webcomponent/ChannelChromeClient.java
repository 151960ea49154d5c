/*
 * Chrome client for a ChannelBrowserActivity: it forwards load progress to the activity and drops
 * JavaScript alerts once the activity is finishing. It also rewrites yen-sign escapes in prompt
 * messages before the default prompt handling runs.
 */
package jp.quatenex.line.androig.activity.channel.webcomponent;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import org.apache.cordova.CordovaChromeClient;
import org.apache.cordova.CordovaWebView;

import unnamed.StringUtils;

public final class ChannelChromeClient extends CordovaChromeClient
{
    ChannelBrowserActivity activity;

    public ChannelChromeClient(ChannelBrowserActivity browserActivity, CordovaWebView webView)
    {
        super(browserActivity, webView);
        this.activity = browserActivity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress)
    {
        super.onProgressChanged(view, newProgress);
        activity.onLoadProgress(newProgress);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        // Cancelling the result and returning true marks the alert as handled, so no dialog
        // appears over a finishing activity.
        if (activity.isFinishing())
        {
            result.cancel();
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
    {
        // Only non-empty messages containing a yen sign are rewritten; for example "a¥nb¥/c"
        // becomes "a", a newline, then "b/c".
        if (StringUtils.isNotEmpty(message) && message.contains("¥"))
        {
            String fixedMessage = message;
            fixedMessage = fixedMessage.replaceAll("¥n", "\n");
            fixedMessage = fixedMessage.replaceAll("¥/", "/");
            message = fixedMessage;
        }

        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
