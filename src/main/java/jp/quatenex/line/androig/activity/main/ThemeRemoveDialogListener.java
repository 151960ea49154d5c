/*
 * Button handler for message 3, posted after a successful download. It passes the product id of
 * the theme it was built with, together with the activity, to ThemeLauncher.applyTheme.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import unnamed.ProductDetailWrapper;
import unnamed.ThemeLauncher;

final class ThemeRemoveDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final Activity activity;
    final ProductDetailWrapper theme;

    ThemeRemoveDialogListener(MainActivityHandler mainactivityhandler, Activity activity, ProductDetailWrapper productdetailwrapper)
    {
        handler = mainactivityhandler;
        this.activity = activity;
        theme = productdetailwrapper;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ThemeLauncher.getInstance();
        ThemeLauncher.applyTheme(activity, theme.getProductId());
    }
}
