/*
 * Profile dialog callbacks for the theme detail screen. An updated text and a cleared text both
 * close the dialog and reload the theme; the text itself is not used.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialogCallbacks;

final class ProfileDialogCallback extends ProfileDialogCallbacks {

    final ShopThemeDetailActivity activity;

    ProfileDialogCallback(final ShopThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onTextUpdated(final ProfileDialog dialog, final String text) {
        // テーマを再ダウンロード
        dialog.dismiss();
        // The dialog is dismissed before reloadTheme is called.
        activity.reloadTheme();
    }

    @Override
    protected final void onTextCleared(final ProfileDialog dialog, final String text) {
        // Clearing the text is handled exactly like an update.
        onTextUpdated(dialog, text);
    }
}
