/*
 * Fetches a group by its id on the calling thread and then, on the UI thread, shows either a join
 * dialog for it or an error dialog. The outcome is held in two finals, the group or a failure,
 * which the posted runnable reads once the screen is known to be still open.
 */
package jp.quatenex.line.androig.activity.group;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.Group;
import unnamed.ServiceLocator;

/**
 * Fetches the group by its id, off the UI thread, and shows the join dialog for it (or the error, whose button closes the screen).
 */
final class FetchGroupByIdTask implements Runnable
{
    final GroupAcceptActivity activity;
    final String groupId;

    FetchGroupByIdTask(GroupAcceptActivity activity, String groupId)
    {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public final void run()
    {
        Group group = null;
        Exception error = null;
        try
        {
            group = ServiceLocator.getNormal().getGroup(groupId);
        }
        catch (Exception e)
        {
            error = e;
        }
        final Group result = group;
        // When the call returned null without throwing, a substitute exception stands in, so the
        // error branch always has something to show; when a group came back this stays null and is
        // unused.
        final Exception failure = (error != null || group != null) ? error : new IllegalStateException("no group");
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The screen may have closed while the request ran; its progress and dialogs are
                // then left alone.
                if (activity.isFinishing())
                {
                    return;
                }
                activity.activityHelper.hideProgress();
                if (result == null)
                {
                    // The error dialog's button closes the screen.
                    ErrorDialogs.show(activity, failure, activity.clickListener);
                    return;
                }
                // No ticket is passed here, unlike the ticket lookup, since the group was found by
                // id.
                GroupJoinDialog dialog = new GroupJoinDialog(activity, result, null);
                dialog.setOnDismissListener(activity.dismissListener);
                // Kept on the activity so the open dialog can be reached while it shows.
                activity.dialog = dialog;
                dialog.show();
            }
        });
    }
}
