/*
 * Closes the countdown popup window whenever the profile dialog it sits over is dismissed, so the
 * popup never outlives the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final ProfilePopup popup;

    DialogDismissListener(ProfilePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss(DialogInterface unused) {
        popup.popupWindow.dismiss();
    }
}
