package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

/**
 * The join dialog is the whole screen: closing it closes the activity.
 */
final class GroupAcceptDismissListener implements DialogInterface.OnDismissListener
{
    final GroupAcceptActivity activity;

    GroupAcceptDismissListener(GroupAcceptActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        activity.dialog = null;
        if (!activity.isFinishing())
        {
            activity.finish();
        }
    }
}
