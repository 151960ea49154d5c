/*
 * When an alert button is pressed, dismisses the alert and clears the controller's dialog
 * reference, so later messages can show a new one.
 */
package jp.quatenex.line.androig.music;

import android.content.DialogInterface;

final class DismissClickListener
    implements android.content.DialogInterface.OnClickListener
{
	final ChatPlayerListener listener;

    DismissClickListener(ChatPlayerListener listener1)
    {
    	super();
    	listener = listener1;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        dialog.dismiss();
        listener.controller.dialog = null;
    }
}
