package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

import com.linecorp.linekeep.dto.KeepContentDTO;

/**
 * The user agreed to upload the video again (it is converted before sending): the upload is queued again.
 */
final class TranscodeConfirmListener implements DialogInterface.OnClickListener
{
    final KeepMainActivity activity;
    final KeepContentDTO content;

    TranscodeConfirmListener(KeepMainActivity activity, KeepContentDTO content)
    {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.contentBO.retryUpload(content.getClientId());
    }
}
