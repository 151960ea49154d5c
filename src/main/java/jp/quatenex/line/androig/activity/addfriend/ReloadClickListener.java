/*
 * Dialog button listener that puts the search screen back into its input state for any button,
 * since the button index is not checked.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

final class ReloadClickListener
    implements android.content.DialogInterface.OnClickListener
{
	
    final AddFriendByUserIdActivity activity;
    
    ReloadClickListener(AddFriendByUserIdActivity addfriendbyuseridactivity)
    {
        super();
        activity = addfriendbyuseridactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.showInputState();
    }
}
