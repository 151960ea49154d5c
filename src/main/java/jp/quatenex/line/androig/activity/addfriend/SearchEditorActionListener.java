/*
 * Keyboard action listener on the search field that starts a search and logs which search mode
 * triggered it.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.KeyEvent;
import android.widget.TextView;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.ContactIdType;

final class SearchEditorActionListener
    implements android.widget.TextView.OnEditorActionListener
{
	
    final AddFriendByUserIdActivity activity;
    
    SearchEditorActionListener(AddFriendByUserIdActivity addfriendbyuseridactivity)
    {
        super();
        activity = addfriendbyuseridactivity;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        boolean flag = false;
        // Action 3 is EditorInfo.IME_ACTION_SEARCH and 0 is IME_NULL, as sent for an Enter key;
        // other actions return false so default handling goes on.
        if(i == 3 || i == 0)
        {
            activity.startSearch();
            AnalyticsTracker analyticstracker = AnalyticsTracker.getInstance();
            GaEvent gaevent;
            // Any search type other than USERID logs the phone-search keyboard event.
            if(activity.searchType == ContactIdType.USERID)
                gaevent = GaEvent.FRIENDS_IDPHONE_ID_SEARCH_KEYBOARD;
            else
                gaevent = GaEvent.FRIENDS_IDPHONE_PHONE_SEARCH_KEYBOARD;
            analyticstracker.trackEvent(gaevent);
            flag = true;
        }
        return flag;
    }
}
