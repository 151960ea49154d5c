/*
 * Receives the result of the download started by checkThemeUpgrade and turns it into a handler
 * message. No throwable posts message 3; any throwable posts message 4 with arg1 1 when
 * applyDefaultOnCancel is set and 0 otherwise. Progress updates are ignored.
 */
package jp.quatenex.line.androig.activity.main;

import unnamed.DownloadListener;
import unnamed.ThemeDownloadKey;
import unnamed.ProductDetailWrapper;

final class ThemeDownloadListener
    implements unnamed.ThemeDownloadListener
{

    final MainActivityHandler handler;
    final ProductDetailWrapper theme;
    final boolean applyDefaultOnCancel;

    ThemeDownloadListener(MainActivityHandler mainactivityhandler, ProductDetailWrapper productdetailwrapper, boolean flag)
    {
        handler = mainactivityhandler;
        theme = productdetailwrapper;
        applyDefaultOnCancel = flag;
    }

    @Override
    public final void onProgress(ThemeDownloadKey downloadtask, float f, long l)
    {
    }

    @Override
    public final void onComplete(ThemeDownloadKey downloadtask, ProductDetailWrapper productdetailwrapper, Throwable throwable)
    {
        if(throwable == null)
        {
            // Posts the theme captured at construction, not the wrapper passed to onComplete.
            handler.obtainMessage(3, theme).sendToTarget();
            return;
        } else
        {
            handler.obtainMessage(4, !applyDefaultOnCancel ? 0 : 1, 0, theme).sendToTarget();
            return;
        }
    }
}
