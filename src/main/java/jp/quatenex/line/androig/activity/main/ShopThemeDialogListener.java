/*
 * Button handler for message 2 of MainActivityHandler. It opens the intent built by
 * ShopThemeMyListActivity.createIntent with true, using the activity captured when the dialog was
 * made.
 */
package jp.quatenex.line.androig.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.shop.theme.ShopThemeMyListActivity;

final class ShopThemeDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    final MainActivityHandler handler;
    final Activity activity;

    ShopThemeDialogListener(MainActivityHandler mainactivityhandler, Activity activity)
    {
        handler = mainactivityhandler;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.startActivity(ShopThemeMyListActivity.createIntent(activity, true));
    }
}
