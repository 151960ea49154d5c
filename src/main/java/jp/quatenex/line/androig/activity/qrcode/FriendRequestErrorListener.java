/*
 * Button handler for the add-friend error dialog: any button stops the progress and finishes the
 * activity, so a failed request ends the screen.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;

final class FriendRequestErrorListener implements DialogInterface.OnClickListener {
    final FriendRequestCallback parent;

    FriendRequestErrorListener(FriendRequestCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.parent.activity.dismissProgress();
        this.parent.activity.finish();
    }
}
