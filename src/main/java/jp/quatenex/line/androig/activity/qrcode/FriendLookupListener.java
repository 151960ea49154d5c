/*
 * Profile-load callback for the add-friend screen: a failure or a missing profile stops the
 * progress and shows a dialog, while a loaded contact either opens the profile page or sends the
 * friend request.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.DialogInterface;

import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.Contact2;
import unnamed.ProfileLoadCallback;

final class FriendLookupListener implements ProfileLoadCallback {
    final AddFriendByQRCodeActivity activity;

    FriendLookupListener(AddFriendByQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailed(Exception error) {
        this.activity.dismissProgress();
        ErrorDialogs.showError(this.activity.context, error, null);
    }

    @Override
    public final void onLoaded(Contact2 contact) {
        // A null contact is handled like an empty result: progress stops and an info dialog
        // appears.
        if(contact == null) {
            this.activity.dismissProgress();
            DialogUtils.showInfoDialog(this.activity.context, (DialogInterface.OnClickListener) null);
        }
        else if(contact.isBuddy()) {
            // Buddy accounts go to the profile page instead of a direct request; progress is left
            // running on both these paths.
            AddFriendByQRCodeActivity.showProfilePage(this.activity);
        }
        else {
            this.activity.sendAddFriendRequest();
        }
    }

    @Override
    public final void onMissing() {
        this.activity.dismissProgress();
        DialogUtils.showMessageDialog(this.activity.context, 2131166908, null);
    }
}
