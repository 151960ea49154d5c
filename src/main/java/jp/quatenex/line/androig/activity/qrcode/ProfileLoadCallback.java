package jp.quatenex.line.androig.activity.qrcode;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.Contact2;

/**
 * Result of the profile load: a found contact shows the profile page, a missing one the error
 * page; a failure shows the error dialog, whose click closes the screen.
 */
final class ProfileLoadCallback implements unnamed.ProfileLoadCallback
{
    final AddFriendByQRCodeActivity activity;

    ProfileLoadCallback(AddFriendByQRCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(Contact2 contact)
    {
        if (activity.isFinishing())
        {
            return;
        }
        activity.dismissProgress();
        if (contact != null)
        {
            AddFriendByQRCodeActivity.showProfilePage(activity);
        }
        else
        {
            AddFriendByQRCodeActivity.showErrorPage(activity);
        }
    }

    @Override
    public final void onMissing()
    {
        activity.dismissProgress();
        AddFriendByQRCodeActivity.showErrorPage(activity);
    }

    @Override
    public final void onFailed(Exception exception)
    {
        if (!activity.isFinishing())
        {
            activity.dismissProgress();
            ErrorDialogs.showError(activity, exception, activity.dialogClickListener);
        }
    }
}
