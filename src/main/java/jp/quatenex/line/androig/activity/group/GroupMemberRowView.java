package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;

import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.AccountSession;
import unnamed.Contact3;
import unnamed.ContactCursorReader;
import unnamed.ContactResponse;

/**
 * A member row of the member edit screen: the friend row with a remove button on the right. The
 * button carries the member's id as its tag.
 */
final class GroupMemberRowView extends FriendBasicRowView
{
    GroupMemberRowView(Context context)
    {
        super(context);
        rightButtonView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        rightButtonView.setVisibility(View.VISIBLE);
    }

    /** A row of the member list screen (member_list_adapter.xml), without the remove button. */
    public GroupMemberRowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    final void bind(Cursor cursor, ContactCursorReader reader, View.OnClickListener removeListener)
    {
        bindRow(cursor, reader);
        rightButtonView.setTag(reader.getName(cursor));
        rightButtonView.setOnClickListener(removeListener);
    }

    /** Binds the membership row the cursor is on. */
    final void bindCursor(Cursor cursor, GroupMembersActivity.MemberCursorParser parser)
    {
        bindRow(cursor, parser.reader);
    }

    /** Binds a member of a group the server sent. */
    final void bindContact(Contact3 contact)
    {
        ContactResponse response = new ContactResponse();
        response.mid = contact.mid;
        response.displayName = contact.displayName;
        response.statusMessage = contact.statusMessage;
        bindContact(response);
    }

    /** Binds the signed-in user's own row. */
    final void bindMyProfile()
    {
        AccountSession session = AccountSession.getInstance();
        userMid = session.getMid();
        displayName = session.getName();
        pictureId = null;
        setTitleText(displayName);
        thumbView.setMyProfileImage(ThumbType.FRIEND_LIST);
        statusMessageView.setText(session.getStatusMessage());
        setLeftIconResource(0);
    }

    final String getMid()
    {
        return userMid;
    }
}
