package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.util.ErrorDialogs;
import unnamed.ShopApiException;

final class LoadResultRunnable implements Runnable {
    final ShopThemeMainTabActivity activity;
    final boolean failed;
    final Throwable error;
    
    LoadResultRunnable(ShopThemeMainTabActivity shopthememaintabactivity, boolean flag, Throwable throwable) {
        activity = shopthememaintabactivity;
        failed = flag;
        error = throwable;
    }

    @Override
    public final void run() {
        activity.progressView.setVisibility(8);
        if (failed) {
            if (error instanceof ShopApiException) {
                ShopApiException shopapiexception = (ShopApiException)error;
                // Only SERVICE_IN_MAINTENANCE_MODE shows a dialog. Other codes and
                // non-ShopApiException errors show nothing extra.
                switch(shopapiexception.errorCode) {
                    case SERVICE_IN_MAINTENANCE_MODE:
                        ErrorDialogs.showError(activity, shopapiexception);
                        break;
                    default:
                        break;
                }
            }
            // Runs on every failure, whether or not a dialog was shown.
            ShopThemeMainTabActivity.access$2000(activity, true);
        } else {
            activity.hideError();
            activity.contentView.setVisibility(0);
            activity.refreshList();
        }
    }
}
