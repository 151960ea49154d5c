/*
 * Dialog button handler that only dismisses the progress indicator of the activity held by its
 * QRCodeResultCallback; which button was pressed is ignored.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;

final class FriendDialogClickListener implements DialogInterface.OnClickListener {
    final QRCodeResultCallback parent;

    FriendDialogClickListener(QRCodeResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.parent.activity.dismissProgress();
    }
}
