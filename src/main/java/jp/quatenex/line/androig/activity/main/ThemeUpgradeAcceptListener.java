/*
 * Confirm button of the dialog shown by ThemeUpgradeDialogListener. It starts checkThemeUpgrade
 * with flag false, so any later message 4 carries arg1 0 and its other button applies no theme. It
 * then shows the same info dialog as message 1.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import unnamed.ProductDetailWrapper;

final class ThemeUpgradeAcceptListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final ProductDetailWrapper theme;
    final Activity activity;

    ThemeUpgradeAcceptListener(MainActivityHandler mainactivityhandler, ProductDetailWrapper productdetailwrapper, Activity activity)
    {
        handler = mainactivityhandler;
        theme = productdetailwrapper;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        handler.checkThemeUpgrade(theme, false);
        MainActivityHandler.showThemeInfo(activity, theme);
    }
}
