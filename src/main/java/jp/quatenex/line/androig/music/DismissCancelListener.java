/*
 * When the alert is cancelled, dismisses it and clears the controller's dialog reference, so
 * ChatPlayerListener may show a new alert for a later message.
 */
package jp.quatenex.line.androig.music;

import android.content.DialogInterface;

final class DismissCancelListener
    implements android.content.DialogInterface.OnCancelListener
{

	final ChatPlayerListener listener;

    DismissCancelListener(ChatPlayerListener chatplayerlistener)
    {
    	super();
    	listener = chatplayerlistener;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        dialog.dismiss();
        listener.controller.dialog = null;
    }
}
