/*
 * Handles the action button on the theme detail screen once a product is loaded. It either calls
 * confirmPurchase directly, or first checks the product's app-version compatibility value and may
 * show an upgrade dialog whose positive button runs OpenStoreUrlListener.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.shop.ShopViewState;
import jp.quatenex.line.androig.common.view.DialogUtils;

final class ActionButtonClickListener implements android.view.View.OnClickListener {

    final ShopThemeDetailActivity activity;

    ActionButtonClickListener(final ShopThemeDetailActivity activity) {
        this.activity = activity;
    }

    // 確認ダイアログから購入・読み込みのAPI実行まで
    @Override
    public void onClick(View v) {
        // Clicks that arrive before the product is loaded do nothing.
        if (activity.product == null) {
            return;
        }

        // In the PRESENT_CONFIRM state the compatibility check is skipped and confirmPurchase runs
        // straight away.
        if (activity.viewState == ShopViewState.PRESENT_CONFIRM) {
            activity.confirmPurchase();
        } else {
            // Only 0 goes on to confirmPurchase; both -1 and 1 show the upgrade dialog, whose
            // negative button has no listener; any other value is ignored.
            switch (activity.product.getAppVerCompatibility()) {
                case -1:
                case 1:
                    // アップグレード必要
                    DialogUtils.showDialog(activity.context, null, activity.getString(R.string.shop_download_updateline),
                            R.string.shop_upgrade,
                            new OpenStoreUrlListener(this),
                            R.string.check_dontupgrade, null, true);
                    break;
                case 0:
                    activity.confirmPurchase();
                    break;
                default:
                    break;
            }
        }
    }
}
