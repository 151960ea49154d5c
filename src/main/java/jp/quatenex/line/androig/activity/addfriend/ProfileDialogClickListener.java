/*
 * Click listener for the found user's thumbnail that opens a profile dialog for the looked-up id
 * and routes the dialog's text updates back to the activity.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;

final class ProfileDialogClickListener
    implements android.view.View.OnClickListener
{
	
    final UserLookupTask task;
    final String userId;
    
	ProfileDialogClickListener(UserLookupTask userlookuptask, String s)
    {
        super();
        task = userlookuptask;
        userId = s;
    }

	@Override
	public final void onClick(View view)
	{
        // A dialog already on screen is left alone, so repeated taps do not stack dialogs, while a
        // dismissed one is replaced by a new instance.
        if(task.activity.profileDialog == null || !task.activity.profileDialog.isShowing())
        {
            task.activity.profileDialog = ProfileDialog.createForMid(task.activity.context, userId);
            task.activity.profileDialog.setOnShowListener2(new ProfileDialogCallback(this));
            task.activity.profileDialog.show();
        }
	}
}
