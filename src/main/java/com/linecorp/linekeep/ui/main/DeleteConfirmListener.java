package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

import java.util.Collections;

/**
 * The user confirmed deleting a content: it is removed from the list and its deletion queued.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final KeepMainActivity activity;
    final String clientId;

    DeleteConfirmListener(KeepMainActivity activity, String clientId)
    {
        this.activity = activity;
        this.clientId = clientId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.contentBO.deleteContents(Collections.singleton(clientId));
        activity.contentListManager.removeContent(clientId);
    }
}
