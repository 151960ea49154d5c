/*
 * Called after ThemeCheckRunnable asks the launcher to refresh an invalid theme. It posts message
 * 5 with the theme captured before the refresh and ignores both the success flag and the string.
 */
package jp.quatenex.line.androig.activity.main;

import unnamed.ProductDetailWrapper;
import unnamed.ResultCallback;

final class ThemeLoadCallback
    implements ResultCallback
{
    final ThemeCheckRunnable runnable;
    final ProductDetailWrapper theme;

    ThemeLoadCallback(ThemeCheckRunnable themecheckrunnable, ProductDetailWrapper productdetailwrapper)
    {
        runnable = themecheckrunnable;
        theme = productdetailwrapper;
    }

    @Override
    public final void onResult(boolean flag, String s)
    {
        runnable.handler.obtainMessage(5, theme).sendToTarget();
    }
}
