package com.linecorp.linekeep.ui.detail;

import android.content.DialogInterface;

import java.util.Collections;

/**
 * The user confirmed deleting the shown content: it is removed and its page closed.
 */
final class ConfirmDialogListener implements DialogInterface.OnClickListener
{
    final KeepDetailActivity activity;
    final String clientId;

    ConfirmDialogListener(KeepDetailActivity activity, String clientId)
    {
        this.activity = activity;
        this.clientId = clientId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.contentBo.removeContents(Collections.singletonList(clientId));
        KeepDetailActivity.onContentDeleted(activity, clientId);
    }
}
