/*
 * Reacts to the buy button only while the loaded product has an active promotion, and dispatches
 * on the promotion's button type: BUDDY shows the promotion dialog, MUSTBUY starts the must-buy
 * purchase, and any other type does nothing.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import unnamed.PromotionInfo;

final class BuyButtonClickListener implements View.OnClickListener {

    final ShopThemeDetailActivity activity;

    BuyButtonClickListener(final ShopThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.product == null) {
            return;
        }
        // Without an active promotion, getPromotionInfo is never read.
        if (!activity.product.isPromotionActive()) {
            return;
        }
        PromotionInfo promotionInfo = activity.product.getPromotionInfo();
        switch (promotionInfo.buttonType) {
            case BUDDY:
                ShopThemeDetailActivity.showPromotionDialog(activity, promotionInfo);
                break;
            case MUSTBUY:
                ShopThemeDetailActivity.purchaseMustBuy(activity);
                break;
            default:
                break;
        }
       
    }

}
