/*
 * Dialog button handler that fetches the row's product detail again through ThemeLauncher. It
 * passes the product id along so the result can be checked against it.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;

import unnamed.ThemeLauncher;

final class ProductReloadClickListener implements android.content.DialogInterface.OnClickListener {
    final ShopThemeMyListRowViewHolder holder;
    
    ProductReloadClickListener(ShopThemeMyListRowViewHolder shopthememylistrowviewholder) {
        holder = shopthememylistrowviewholder;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // The id is read once, at click time, so a later rebind of the row does not change what
        // the result is compared with.
        String s = holder.product.getProductId();
        ThemeLauncher.getInstance().loadProductDetail(s, new ProductResultCallback(this, s));
    }
}
