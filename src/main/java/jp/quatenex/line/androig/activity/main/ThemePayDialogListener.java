/*
 * Button handler for the expiry dialog, message 7. When the server settings include the
 * PAY_SERVICE feature, it opens the shop through ShopThemeNavigator; otherwise it falls back to
 * the ShopThemeMyListActivity intent that ShopThemeDialogListener also uses.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.shop.theme.ShopThemeMyListActivity;
import jp.quatenex.line.androig.activity.shop.theme.ShopThemeNavigator;

import unnamed.AppFeature;
import unnamed.ServerConfig;

final class ThemePayDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final Activity activity;

    ThemePayDialogListener(MainActivityHandler mainactivityhandler, Activity activity)
    {
        handler = mainactivityhandler;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if(ServerConfig.getInstance().getSettings().hasFeature(AppFeature.PAY_SERVICE))
            ShopThemeNavigator.open(activity);
        else
            activity.startActivity(ShopThemeMyListActivity.createIntent(activity, true));
    }
}
