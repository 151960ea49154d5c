/*
 * Runnable that shows the soft keyboard for the activity's search input when run, so the request
 * can be posted to a handler or view to run later.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.util.HeaderHelper;

final class ShowInputRunnable
    implements Runnable
{
	
    final AddFriendByUserIdActivity activity;
    
    ShowInputRunnable(AddFriendByUserIdActivity addfriendbyuseridactivity)
    {
        super();
        activity = addfriendbyuseridactivity;
    }

    @Override
    public final void run()
    {
        HeaderHelper.showSoftInput(activity.context, activity.inputText);
    }
}
