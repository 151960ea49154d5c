/*
 * Opens a confirmation dialog for deleting the theme. The delete button runs
 * ShopThemeDownloadDialogOkListener, which deletes the theme and closes the screen. The cancel
 * button is given no listener, so it runs no code of its own.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.DialogInterface;
import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.AlertDialogBuilder;

final class ShopThemeDownloadMenuClickListener implements View.OnClickListener {
    final ShopThemeDownloadActivity activity;

    ShopThemeDownloadMenuClickListener(ShopThemeDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String message = this.activity.context.getString(R.string.myshop_mythemelist_deletemsg);
        DialogInterface.OnClickListener deleteClickListener = new ShopThemeDownloadDialogOkListener(this.activity);
        // The built dialog is stored in the activity's dialog field before it is shown.
        this.activity.dialog = new AlertDialogBuilder(this.activity.context)
                                  .setMessage(message)
                                  .setPositiveButton(this.activity.context.getString(R.string.delete), deleteClickListener)
                                  .setNegativeButton(this.activity.context.getString(R.string.cancel), null)
                                  .create();
        // The dialog is shown only when create returned one.
        if (this.activity.dialog != null) {
            this.activity.dialog.show();
        }
    }
}
