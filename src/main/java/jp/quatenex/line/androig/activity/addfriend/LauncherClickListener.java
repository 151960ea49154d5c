/*
 * Dialog button listener that starts the launcher activity from the add-friend activity with
 * request code 100, so its result comes back to that activity's onActivityResult under that code.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.registration.LauncherActivity;

final class LauncherClickListener
    implements android.content.DialogInterface.OnClickListener
{
	
    final AddfriendActivity activity;
    
    LauncherClickListener(AddfriendActivity addfriendactivity)
    {
        super();
        activity = addfriendactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.startActivityForResult(LauncherActivity.createLaunchIntent(activity), 100);
    }
}
