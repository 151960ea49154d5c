/*
 * Fetches the event notices for the friends list and hands them to FriendListLayerUpdater through
 * the view's handler.
 */
package jp.quatenex.line.androig.activity.friendlist;

import java.util.List;

import unnamed.EventData;
import unnamed.NoticeFetcher;
import unnamed.NoticeSettings;

final class FriendListLayerLoader
    implements Runnable
{

    final FriendListFriendView view;

    FriendListLayerLoader(FriendListFriendView view1)
    {
        view = view1;
    }

    @Override
    public final void run()
    {
        List<EventData> events;
        try
        {
            // A null settings instance, or any exception while getting it, ends the run before
            // fetching, so no update is posted.
            boolean available = NoticeSettings.getInstance() != null;
            if(!available)
                return;
        }
        catch(Exception exception)
        {
            return;
        }
        events = NoticeFetcher.fetchEvents("FriendsListView");
        view.handler.post(new FriendListLayerUpdater(this, events));
    }
}
