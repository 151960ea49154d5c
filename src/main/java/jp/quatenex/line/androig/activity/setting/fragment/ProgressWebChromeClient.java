/*
 * Copies a web view's loading progress, from 0 to 100, straight into a progress bar. It never
 * changes the bar's visibility.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

final class ProgressWebChromeClient extends WebChromeClient
{
    private final ProgressBar progressBar;

    public ProgressWebChromeClient(ProgressBar progressBar)
    {
        this.progressBar = progressBar;
    }

    public final void onProgressChanged(WebView view, int newProgress)
    {
        this.progressBar.setProgress(newProgress);
    }
}
