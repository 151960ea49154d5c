/*
 * Dialog button handler that opens the URL held in the shop config's description, using a VIEW
 * intent.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import unnamed.ServerConfig;

final class StoreOpenClickListener implements DialogInterface.OnClickListener {
    final ShopThemeMyListRowViewHolder holder;
    final Context context;
    
    StoreOpenClickListener(ShopThemeMyListRowViewHolder shopthememylistrowviewholder, Context context1) {
        holder = shopthememylistrowviewholder;
        context = context1;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // The string goes to Uri.parse as is. startActivity throws ActivityNotFoundException when
        // no activity can handle the intent.
        Uri uri = Uri.parse(ServerConfig.getInstance().getShopConfig().getDescription());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        context.startActivity(intent);
    }
}
