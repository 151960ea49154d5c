/*
 * Click handler for the theme detail screen: once product details are loaded, it caches them in
 * ProductDetailCache and opens ChooseMemberActivity for the product id, expecting a result under
 * request code 1.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;

import unnamed.ProductDetailCache;

final class ShopThemeDetailClickListener implements View.OnClickListener {
    final ShopThemeDetailActivity activity;

    ShopThemeDetailClickListener(ShopThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clicks made before the detail is loaded do nothing.
        if (this.activity.productDetail != null) {
            // The detail object itself goes into the cache, and only the product id travels in the
            // intent.
            ProductDetailCache.getInstance().put(this.activity.productDetail, false);
            Intent intent = ChooseMemberActivity.newGroupCallIntent(this.activity.context, this.activity.chooseMemberType, this.activity.productDetail.getProductId());
            this.activity.startActivityForResult(intent, 1);
        }
    }
}
