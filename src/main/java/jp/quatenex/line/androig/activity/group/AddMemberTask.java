package jp.quatenex.line.androig.activity.group;

import android.net.Uri;

import java.util.Collection;

import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.ChatRoom;

/**
 * Sends the member changes of the member edit screen (the members picked there are removed from
 * the group) and, on the UI thread, hides the progress and redraws the list, or shows the error.
 */
final class AddMemberTask extends UpdateGroupTaskExecutor
{
    final GroupEditMemberActivity activity;

    private AddMemberTask(GroupEditMemberActivity activity)
    {
        this.activity = activity;
    }

    /** The byte argument is unused and only selects this constructor. */
    AddMemberTask(GroupEditMemberActivity activity, byte unused)
    {
        this(activity);
    }

    /** A null name keeps the group's current name. */
    final void request(ChatRoom group, String name, Uri iconUri, boolean preventJoinByTicket,
            Collection<String> inviteMids, Collection<String> kickMids)
    {
        String newName = name;
        if (newName == null)
        {
            newName = group.getNotes() != null ? group.getNotes() : "";
        }
        updateGroup(group, newName, iconUri, preventJoinByTicket, inviteMids, kickMids);
    }

    @Override
    protected void onError(final Throwable throwable)
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (activity.isFinishing())
                {
                    return;
                }
                activity.activityHelper.hideProgress();
                ErrorDialogs.show(activity.context, throwable, null);
            }
        });
    }

    @Override
    protected void onSuccess()
    {
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (activity.isFinishing())
                {
                    return;
                }
                activity.activityHelper.hideProgress();
                activity.applySearchText();
            }
        });
    }
}
