package com.linecorp.linekeep.ui.detail;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * OK on the "deleted on the server" message: the contents are removed here too and the page shown
 * is closed.
 */
final class DeletedContentClickListener implements DialogInterface.OnClickListener
{
    final KeepDetailActivity activity;
    final List<String> clientIds;

    @SuppressWarnings("unchecked")
    DeletedContentClickListener(KeepDetailActivity activity, List clientIds)
    {
        this.activity = activity;
        this.clientIds = clientIds != null ? new ArrayList<String>(clientIds) : new ArrayList<String>();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.contentBo.removeContents(clientIds);
        // The page shown is the one whose item failed; onContentDeleted removes that page.
        if (!clientIds.isEmpty())
        {
            KeepDetailActivity.onContentDeleted(activity, clientIds.get(0));
        }
    }
}
