/*
 * Chooses on the UI thread, from a looked-up contact, how to show the current home's owner. A null
 * contact, or one with relation NOT_REGISTERED and status NORMAL, opens the home profile. Any
 * other contact gets a profile dialog, except one with status UNREGISTERED, which gets nothing.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.view.inputmethod.InputMethodManager;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.myhome.android.activity.ProfileLauncher;
import jp.quatenex.myhome.android.model.User;

import unnamed.BlockStatus;
import unnamed.Contact2;
import unnamed.RelationType;

final class ProfileDialogRunnable implements Runnable {
    final ProfileLoadRunnable loader;
    final Contact2 contact;

    ProfileDialogRunnable(ProfileLoadRunnable loader, Contact2 contact) {
        this.loader = loader;
        this.contact = contact;
    }

    @Override
    public final void run() {
        User user;
        if (this.contact == null || (this.contact.getRelation() == RelationType.NOT_REGISTERED && this.contact.getStatus() == BlockStatus.NORMAL)) {
            // The user is built only from the activity state, since the contact may be null on
            // this branch.
            user = new User();
            user.mid = this.loader.activity.state.mid;
            user.displayName = this.loader.activity.state.name;
            user.homeEnabled = true;
            ProfileLauncher.launch(this.loader.activity, user, this.loader.activity.state.mid);
        } else if (this.contact.getStatus() != BlockStatus.UNREGISTERED) {
            // The soft keyboard is hidden first when a view holds focus, so it does not stay over
            // the dialog.
            if (this.loader.activity.getCurrentFocus() != null) {
                ((InputMethodManager) this.loader.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.loader.activity.getCurrentFocus().getWindowToken(), 0);
            }
            ProfileDialog.createForMid(this.loader.activity, this.contact.getMid()).show();
        }
    }
}
