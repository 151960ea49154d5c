package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;
import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.BuddyContact;
import unnamed.GroupTable;

/**
 * A friend row of the friend list: a contact from the friend cursor, or an official account the
 * server suggested. Rows of new or recent friends ("top" rows) show their name in bold. While the
 * list is scrolling (displayMode other than 0, the idle state) the status message stays hidden.
 */
public class FriendListRowView extends FriendBasicRowView
{
    public FriendListRowView(Context context)
    {
        super(context);
    }

    public FriendListRowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /** Binds the contact the cursor is on. */
    public final void bindCursor(Cursor cursor, FriendRowDataSource<Cursor> source, boolean isTop, int displayMode)
    {
        bindRow(cursor, source);
        titleView.setTypeface(null, isTop ? Typeface.BOLD : Typeface.NORMAL);
        rightIconView.setVisibility(source.isFavorite(cursor) ? View.VISIBLE : View.GONE);
        if (rightIconView.getVisibility() == View.VISIBLE)
        {
            rightIconView.setImageResource(android.R.drawable.btn_star_big_on);
        }
        applyDisplayMode(displayMode);
    }

    /** Binds an official account from a server result. */
    public final void bindContact(BuddyContact buddy, int displayMode)
    {
        userMid = buddy.mid;
        displayName = buddy.displayName;
        pictureId = buddy.thumbnailUrl;
        setTitleText(displayName);
        titleView.setTypeface(null, Typeface.NORMAL);
        thumbView.setProfileImage(userMid, ThumbType.FRIEND_LIST);
        statusMessageView.setText(buddy.statusMessage);
        statusMessageView.setVisibility(TextUtils.isEmpty(buddy.statusMessage) ? View.GONE : View.VISIBLE);
        subtitleView.setVisibility(View.GONE);
        rightIconView.setVisibility(View.GONE);
        applyDisplayMode(displayMode);
    }

    /** Binds a group from a groups cursor: its name, picture and member count. */
    public final void bindGroup(Cursor cursor)
    {
        FriendRowDataSource<Cursor> source = GroupTable.getGroupFriendAccessor();
        bindRow(cursor, source);
        setTitleText(source.getSubtitle(cursor));
        titleView.setTypeface(null, Typeface.NORMAL);
        subtitleView.setVisibility(View.GONE);
        rightIconView.setVisibility(View.GONE);
    }

    /**
     * Binds a row of its own: the user's (mid, name and status message), or a link with its text
     * (no mid).
     */
    public final void bindItem(String mid, String title, String statusMessage)
    {
        userMid = mid;
        displayName = title;
        setTitleText(title);
        titleView.setTypeface(null, Typeface.NORMAL);
        if (mid != null)
            thumbView.setProfileImage(mid, ThumbType.FRIEND_LIST);
        else
            clearAvatarImage();
        statusMessageView.setText(statusMessage);
        statusMessageView.setVisibility(TextUtils.isEmpty(statusMessage) ? View.GONE : View.VISIBLE);
        subtitleView.setVisibility(View.GONE);
        memberCountView.setVisibility(View.GONE);
        rightIconView.setVisibility(View.GONE);
    }

    private void applyDisplayMode(int displayMode)
    {
        if (displayMode != 0)
        {
            statusMessageView.setVisibility(View.GONE);
        }
    }
}
