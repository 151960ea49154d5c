/*
 * Wraps ProfileDialog.dismissWaitDialog() in a Runnable so that hiding the wait indicator can be
 * queued and run later.
 */
package jp.quatenex.line.androig.activity.profiledialog;

final class DialogRefreshRunnable implements Runnable
{
    DialogRefreshRunnable(ProfileDialog dialog)
    {
        this.dialog = dialog;
    }

    final ProfileDialog dialog;

    @Override
    public final void run()
    {
        dialog.dismissWaitDialog();
    }
}
