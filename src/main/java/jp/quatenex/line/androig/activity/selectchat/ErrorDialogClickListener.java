package jp.quatenex.line.androig.activity.selectchat;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * After a sharing error the picker closes, handing the error back to the caller.
 */
final class ErrorDialogClickListener implements DialogInterface.OnClickListener
{
    final SelectChatInnerActivity activity;
    final Exception exception;

    ErrorDialogClickListener(SelectChatInnerActivity activity, Exception exception)
    {
        this.activity = activity;
        this.exception = exception;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.setResult(0, new Intent().putExtra("exception", exception));
        activity.finish();
    }
}
