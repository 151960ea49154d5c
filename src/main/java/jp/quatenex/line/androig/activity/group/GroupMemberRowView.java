package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;

import unnamed.ContactCursorReader;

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

    final void bind(Cursor cursor, ContactCursorReader reader, View.OnClickListener removeListener)
    {
        bindRow(cursor, reader);
        rightButtonView.setTag(reader.getName(cursor));
        rightButtonView.setOnClickListener(removeListener);
    }

    final String getMid()
    {
        return userMid;
    }
}
