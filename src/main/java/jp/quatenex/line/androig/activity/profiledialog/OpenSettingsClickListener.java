/*
 * Handles a tap on a profile dialog button by recording the click, opening the profile settings
 * screen from the dialog's context, and dismissing the dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;

final class OpenSettingsClickListener implements View.OnClickListener
{
    final ProfileDialog dialog;
    final ProfileDialogButton button;
    
    OpenSettingsClickListener(final ProfileDialog dialog, final ProfileDialogButton button) {
        this.dialog = dialog;
        this.button = button;
    }
    
    @Override
    public final void onClick(final View view) {
        ProfileDialog.trackButtonClick(this.dialog, this.button);
        this.dialog.context.startActivity(new Intent(this.dialog.context, SettingsProfileActivity.class));
        // The dialog is dismissed only after startActivity has been called with its context.
        this.dialog.dismiss();
    }
}
