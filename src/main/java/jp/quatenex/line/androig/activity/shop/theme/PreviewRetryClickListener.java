/*
 * Click handler that calls the preview fragment's loadImage again; it holds nothing but that
 * fragment.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

final class PreviewRetryClickListener implements android.view.View.OnClickListener {
    final ShopThemePreviewFragment fragment;
    
    PreviewRetryClickListener(ShopThemePreviewFragment shopthemepreviewfragment) {
        fragment = shopthemepreviewfragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadImage();
    }
}
