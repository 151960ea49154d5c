/*
 * Handles the result of reloading the dialog's profile, and every path first hides the loading
 * indicator. On success it sets the dialog's type to 1 and redraws the profile. On failure it
 * shows an error whose button closes the dialog, and when the profile is missing it shows the
 * not-found state.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.Contact2;
import unnamed.ProfileLoadCallback;

final class ProfileReloadCallback implements ProfileLoadCallback
{
    ProfileReloadCallback(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    final ProfileDialog dialog;

    @Override
    public final void onFailed(Exception e)
    {
        dialog.dismissLoading();

        ErrorDialogs.showError(dialog.context, e, new DismissDialogClickListener(this));
    }

    @Override
    public final void onLoaded(Contact2 contact)
    {
        dialog.dismissLoading();
        // type is set before refreshProfile runs, so the redraw sees the new value.
        dialog.type = 1;
        dialog.refreshProfile();
    }

    @Override
    public final void onMissing()
    {
        dialog.dismissLoading();
        dialog.showNotFound();
    }
}
