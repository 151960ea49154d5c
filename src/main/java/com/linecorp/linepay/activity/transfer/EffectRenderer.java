package com.linecorp.linepay.activity.transfer;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The transfer went through: confirming the message closes the screen with success.
 */
final class EffectRenderer implements DialogInterface.OnClickListener
{
    final TransferActivity activity;

    EffectRenderer(TransferActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
