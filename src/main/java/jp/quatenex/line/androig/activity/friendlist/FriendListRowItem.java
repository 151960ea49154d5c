package jp.quatenex.line.androig.activity.friendlist;

import android.database.Cursor;

import unnamed.BuddyContact;
import unnamed.ContactListItem;

/**
 * What a friend list row stands for, read from the adapter item: a section title, a contact from
 * the friend cursor, an official account from the server search, or one of the friends tab's
 * rows (own profile, group, invited group, recommendations, official accounts link).
 */
final class FriendListRowItem
{
    static final int TYPE_TITLE = 0;
    static final int TYPE_CONTACT = 1;
    static final int TYPE_OFFICIAL_ACCOUNT = 2;
    static final int TYPE_GROUP = 3;
    static final int TYPE_INVITED_GROUP = 4;
    static final int TYPE_MY_PROFILE = 5;
    static final int TYPE_OFFICIAL_ACCOUNT_LINK = 6;
    static final int TYPE_FRIEND_RECOMMENDATION = 7;

    private final int type;
    private final String id;
    private final BuddyContact buddy;

    FriendListRowItem(int type, String id, BuddyContact buddy)
    {
        this.type = type;
        this.id = id;
        this.buddy = buddy;
    }

    /** Null for loading and retry rows, which stand for no one. */
    static FriendListRowItem from(ContactListItem item)
    {
        if(item == null)
            return null;
        if(item.isHasPayload())
            return new FriendListRowItem(TYPE_TITLE, null, null);
        // The friends tab's own sections have the row type as their type: a group cursor's id, or
        // the row's value.
        if(item.getType() >= TYPE_GROUP)
        {
            Cursor rows = item.getCursor();
            return new FriendListRowItem(item.getType(), rows != null ? rows.getString(rows.getColumnIndex("id")) : (String)item.getValue(), null);
        }
        Object value = item.getValue();
        if(value instanceof BuddyContact)
        {
            BuddyContact buddy = (BuddyContact)value;
            return new FriendListRowItem(TYPE_OFFICIAL_ACCOUNT, buddy.mid, buddy);
        }
        if(value != null)
            return null;
        Cursor cursor = item.getCursor();
        if(cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast())
            return null;
        int column = cursor.getColumnIndex("m_id");
        return new FriendListRowItem(TYPE_CONTACT, column < 0 ? null : cursor.getString(column), null);
    }

    boolean isTitle()
    {
        return type == TYPE_TITLE;
    }

    String getId()
    {
        return id;
    }

    BuddyContact getBuddy()
    {
        return buddy;
    }

    boolean isGroup()
    {
        return type == TYPE_GROUP || type == TYPE_INVITED_GROUP;
    }

    boolean isInvitedGroup()
    {
        return type == TYPE_INVITED_GROUP;
    }

    boolean isMyProfile()
    {
        return type == TYPE_MY_PROFILE;
    }

    boolean isOfficialAccount()
    {
        return type == TYPE_OFFICIAL_ACCOUNT;
    }

    boolean isOfficialAccountLink()
    {
        return type == TYPE_OFFICIAL_ACCOUNT_LINK;
    }

    boolean isFriendRecommendation()
    {
        return type == TYPE_FRIEND_RECOMMENDATION;
    }
}
