/*
 * Handles the button of the message 6 dialog for a theme with upgrade info. It chooses between a
 * second confirmation that starts the upgrade and applying the theme's product id at once.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.ProductDetailWrapper;
import unnamed.ThemeLauncher;

final class ThemeUpgradeDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final ProductDetailWrapper theme;
    final Activity activity;

    ThemeUpgradeDialogListener(MainActivityHandler mainactivityhandler, ProductDetailWrapper productdetailwrapper, Activity activity)
    {
        handler = mainactivityhandler;
        theme = productdetailwrapper;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Both values must be positive. For example, compatibility 1 with latest version 5 asks
        // again through ThemeUpgradeAcceptListener, while a latest version of 0 applies the
        // theme's product id immediately, with no download.
        if(theme.getAppVerCompatibility() > 0 && theme.getLatestVersion() > 0L)
        {
            MainActivityHandler mainactivityhandler = handler;
            Activity activity = this.activity;
            ProductDetailWrapper productdetailwrapper = theme;
            // No listener is passed for the second button, so choosing it starts no upgrade.
            DialogUtils.showConfirm(activity, null, activity.getString(2131169102), Integer.valueOf(2131169028), new ThemeUpgradeAcceptListener(mainactivityhandler, productdetailwrapper, activity), Integer.valueOf(2131166475), null, true);
        } else
        {
            ThemeLauncher.getInstance();
            ThemeLauncher.applyTheme(activity, theme.getProductId());
        }
    }
}
