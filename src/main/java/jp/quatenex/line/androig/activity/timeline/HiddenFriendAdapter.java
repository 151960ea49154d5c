/*
 * Backs the hidden-friends list with an in-memory list of FriendInfo. Rows reuse a
 * FriendItemHolder kept in the view tag, and each bind stores the row position in the holder's
 * button tag so a button click can find which friend to act on. addFriend does not notify the
 * list, so callers must refresh after adding; removeFriend notifies by itself.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

final class HiddenFriendAdapter extends BaseAdapter
{

    final TimeLineHiddenListActivity activity;
    private final Context context;
    private final List<FriendInfo> friends = new ArrayList<>();

    public HiddenFriendAdapter(TimeLineHiddenListActivity timelinehiddenlistactivity, Context context1)
    {
        super();
        activity = timelinehiddenlistactivity;
        context = context1;
    }

    public final int getCount()
    {
        return friends.size();
    }

    public final FriendInfo getFriend(int i)
    {
        return (FriendInfo)friends.get(i);
    }

    public final Object getItem(int i)
    {
        return getFriend(i);
    }

    public final long getItemId(int i)
    {
        // Ids are positions, so they shift after removeFriend.
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        if(view == null)
        {
            FriendItemHolder frienditemholder = new FriendItemHolder(context);
            view = frienditemholder.view;
            view.setTag(frienditemholder);
        }
        FriendItemHolder frienditemholder1 = (FriendItemHolder)view.getTag();
        frienditemholder1.bind(getFriend(i));
        frienditemholder1.button.setTag(Integer.valueOf(i));
        return view;
    }

    public final void addFriend(FriendInfo friendinfo)
    {
        friends.add(friendinfo);
    }

    public final void removeFriend(int i)
    {
        friends.remove(i);
        notifyDataSetChanged();
    }
}
