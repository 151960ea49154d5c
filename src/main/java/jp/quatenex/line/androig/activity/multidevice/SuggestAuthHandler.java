/*
 * Shows dialogs on SuggestAuthEmailActivity in response to messages, reaching the activity through
 * the WeakActivityHandler base. What 1 shows a confirm dialog whose button resends the
 * authentication email. Any other what shows an error dialog for message.obj, which must then be a
 * Throwable or the cast fails. In both cases the current dialog is dismissed first and the new one
 * is stored in the activity's dialog field.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.app.Activity;
import android.os.Message;

import jp.quatenex.line.androig.activity.WeakActivityHandler;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class SuggestAuthHandler extends WeakActivityHandler
{

    @Override
    protected final void onMessage(Activity activity, Message message)
    {
    	SuggestAuthEmailActivity suggestauthemailactivity = (SuggestAuthEmailActivity)activity;
        switch(message.what)
        {
        default:
            suggestauthemailactivity.dismissDialog();
            suggestauthemailactivity.dialog = ErrorDialogs.createErrorDialog(suggestauthemailactivity, (Throwable)message.obj, null);
            return;

        case 1:
            suggestauthemailactivity.dismissDialog();
            suggestauthemailactivity.dialog = ErrorDialogHelper.createConfirmDialog(suggestauthemailactivity, new SuggestAuthRetryListener(this, suggestauthemailactivity));
            break;
        }
    }

    SuggestAuthHandler(SuggestAuthEmailActivity suggestauthemailactivity)
    {
        super(suggestauthemailactivity);
    }
}
