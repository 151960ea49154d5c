/*
 * Delays placing the countdown popup until the profile dialog is on screen: ProfilePopup.show
 * installs it when the dialog is not yet showing, and onShow passes the stored start time, expiry
 * and content view to showInDialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

final class DialogShowListener2 implements DialogInterface.OnShowListener {
    final ProfilePopup popup;
    final ProfileDialog dialog;
    final long firstValue;
    final long secondValue;
    final View dialogView;

    DialogShowListener2(ProfilePopup popup, ProfileDialog dialog, long firstValue, long secondValue, View dialogView) {
        this.popup = popup;
        this.dialog = dialog;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.dialogView = dialogView;
    }

    @Override
    public final void onShow(DialogInterface unused) {
        popup.showInDialog(dialog, firstValue, secondValue, dialogView);
    }
}
