/*
 * Carries a WebView and a URL to a later run, where it forwards them to the activity's
 * webController.onUrlLoaded; the call is skipped while webController is null.
 */
package jp.quatenex.line.androig.activity.channel;

import android.webkit.WebView;

final class EvaluateUrlRunnable implements Runnable
{
    final ChannelBrowserActivity activity;
    final String url;
    final WebView view;
    
    EvaluateUrlRunnable(final ChannelBrowserActivity activity, final WebView view, final String url)
    {
        this.activity = activity;
        this.view = view;
        this.url = url;
    }
    
    @Override
    public final void run()
    {
        if (this.activity.webController != null)
        {
            this.activity.webController.onUrlLoaded(this.view, this.url);
        }
    }
}
