/*
 * Positive-button handler of the delete dialog: it deletes the activity's theme by themeId and
 * then finishes the activity, whatever button index is passed.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;

final class ShopThemeDownloadDialogOkListener implements DialogInterface.OnClickListener {
    final ShopThemeDownloadActivity activity;

    ShopThemeDownloadDialogOkListener(ShopThemeDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.themeManager.deleteTheme(this.activity.themeId);
        this.activity.finish();
    }
}
