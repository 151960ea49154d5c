/*
 * Handles the detail screen's buy button. Depending on the download status, it either asks to open
 * a URL or starts the download.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;

import jp.quatenex.line.androig.common.view.DialogUtils;
import unnamed.AnalyticsTracker2;

final class ShopThemeDetailBuyClickListener implements android.view.View.OnClickListener {
    final ShopThemeDetailActivity activity;
    
    ShopThemeDetailBuyClickListener(ShopThemeDetailActivity shopthemedetailactivity) {
        activity = shopthemedetailactivity;
    }

    @Override
    public final void onClick(View view) {
        // Status -1 shows a confirm dialog whose positive button runs OpenUrlClickListener; the
        // second button has no listener.
        switch(activity.downloadTask.getStatus()) {
            case -1:
            	DialogUtils.showConfirmDialog(activity.context, null, activity.getString(0x7f070f3a), Integer.valueOf(0x7f071025), new OpenUrlClickListener(this), Integer.valueOf(0x7f0703ed), null, true);
                break;
            default:
                // The download is tracked only when startDownload returns true; false passes
                // through without tracking.
                if(activity.startDownload(activity.downloadTask, false)) {
                    AnalyticsTracker2.getInstance().track("line.theme.download");
                }
                break;
        }
    }
}
