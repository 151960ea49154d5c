/*
 * Click listener that opens a chat with the given user id right away, after logging which search
 * mode led to it.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;
import unnamed.ContactIdType;

final class OpenChatClickListener
    implements android.view.View.OnClickListener
{
	
    final AddFriendByUserIdActivity activity;
    final String userId;
    
    OpenChatClickListener(AddFriendByUserIdActivity addfriendbyuseridactivity, String s)
    {
        super();
        activity = addfriendbyuseridactivity;
        userId = s;
    }

    @Override
    public final void onClick(View view)
    {
    	AnalyticsTracker analyticstracker = AnalyticsTracker.getInstance();
        GaEvent gaevent;
        // Any search type other than USERID, not only PHONE, is logged as the phone-search chat
        // event.
        if(activity.searchType == ContactIdType.USERID)
            gaevent = GaEvent.FRIENDS_IDPHONE_ID_SEARCH_CHAT;
        else
            gaevent = GaEvent.FRIENDS_IDPHONE_PHONE_SEARCH_CHAT;
        analyticstracker.trackEvent(gaevent);
        // No contact check is made before the chat opens, unlike the profile-load path in
        // OpenChatCallback.
        activity.startActivity(ChatHistoryActivity.createIntent(activity.context, ChatHistoryRequest.forChat(userId)));
    }
}
