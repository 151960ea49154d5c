/*
 * Dialog button listener that passes the add-friend activity to its static confirmSendContacts
 * step for any button, since the button index i is not checked.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class ExitClickListener
    implements android.content.DialogInterface.OnClickListener
{
	
    final AddfriendActivity activity;
    
    ExitClickListener(AddfriendActivity addfriendactivity)
    {
        super();
        activity = addfriendactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        AddfriendActivity.confirmSendContacts(activity);
    }
}
