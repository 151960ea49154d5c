/*
 * Reacts to operations that arrive through the given handler while a profile dialog is open. Only
 * operations whose first parameter equals the dialog's user id are acted on. For an unregistered
 * user it shows a short toast and closes the dialog. For a profile update it reloads the contact,
 * reloads the profile music if there is any, and redraws the profile.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.os.Handler;
import android.widget.Toast;

import jp.quatenex.line.androig.music.MusicManager;

import unnamed.HandlerOperationListener;
import unnamed.Operation;
import unnamed.RequestType3;

final class ProfileEventHandler extends HandlerOperationListener
{
    final ProfileDialog dialog;
    
    ProfileEventHandler(final ProfileDialog dialog, final Handler handler) {
        super(handler);
        this.dialog = dialog;
    }
    
    @Override
    public final void onOperation(final Operation operation) {
        // A null operation, or one without a type, is ignored.
        final RequestType3 requestType3 = (operation == null) ? null : operation.type;
        if (requestType3 != null) {
            switch (requestType3) {
                case NOTIFIED_UNREGISTER_USER: {
                    final String mid = operation.param1;
                    if (mid != null && mid.equals(this.dialog.userId)) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(this.dialog.context, 2131166908, 0).show();
                        final ProfileDialog dialog = this.dialog;
                        try {
                            dialog.dismiss();
                        }
                        catch (IllegalArgumentException ex) {
                            // the dialog is no longer attached to a window
                        }
                    }
                    break;
                }
                case NOTIFIED_UPDATE_PROFILE: {
                    final String mid = operation.param1;
                    if (mid != null && mid.equals(this.dialog.userId)) {
                        ProfileDialog.updateContact(this.dialog);
                        // Music is released and reloaded only when the dialog has music;
                        // refreshProfile runs after both updates.
                        if (this.dialog.profileMusic != null && !this.dialog.profileMusic.isEmpty()) {
                            MusicManager.release();
                            ProfileDialog.updateMusic(this.dialog);
                        }
                        this.dialog.refreshProfile();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
