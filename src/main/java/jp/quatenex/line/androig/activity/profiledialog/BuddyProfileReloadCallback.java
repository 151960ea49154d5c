package jp.quatenex.line.androig.activity.profiledialog;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.BuddyDetail;
import unnamed.Contact2;
import unnamed.ProfileLoadCallback;

/**
 * Ends the reload of an official account's contact: the loading dialog goes away, and the popup is
 * redrawn with the account details it was reloaded for.
 */
final class BuddyProfileReloadCallback implements ProfileLoadCallback
{
    final ProfileDialog dialog;
    final BuddyDetail detail;

    BuddyProfileReloadCallback(ProfileDialog dialog, BuddyDetail detail)
    {
        this.dialog = dialog;
        this.detail = detail;
    }

    @Override
    public final void onFailed(Exception exception)
    {
        dialog.dismissLoading();
        ErrorDialogs.showError(dialog.context, exception);
    }

    @Override
    public final void onLoaded(Contact2 contact)
    {
        dialog.dismissLoading();
        dialog.userProfile = detail;
        dialog.refreshProfile();
    }

    @Override
    public final void onMissing()
    {
        dialog.dismissLoading();
        dialog.showNotFound();
    }
}
