/*
 * Yes button of the message 4 dialog. It calls checkThemeUpgrade again with the same flag, so each
 * failed refresh or download posts message 4 again and the user can keep retrying until one
 * succeeds or they decline.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.DialogInterface;

import unnamed.ProductDetailWrapper;

final class ThemeUpgradeConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final ProductDetailWrapper theme;
    final boolean applyDefaultOnCancel;

    ThemeUpgradeConfirmListener(MainActivityHandler mainactivityhandler, ProductDetailWrapper productdetailwrapper, boolean flag)
    {
        handler = mainactivityhandler;
        theme = productdetailwrapper;
        applyDefaultOnCancel = flag;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        handler.checkThemeUpgrade(theme, applyDefaultOnCancel);
    }
}
