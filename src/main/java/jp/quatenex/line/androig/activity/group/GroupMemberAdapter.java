package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.ContactCursorReader;
import unnamed.MembershipQuery;

/**
 * Rows of the member edit screen: the group's members (and invitees) from the membership cursor
 * the activity sets, each with a button that removes it from the group.
 */
final class GroupMemberAdapter extends BaseAdapter
{
    final GroupEditMemberActivity activity;
    final Context context;
    final ContactCursorReader reader = MembershipQuery.getNullReader();
    Cursor cursor;
    private int rowCount;

    GroupMemberAdapter(GroupEditMemberActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    /** Re-reads the row count after the cursor was replaced. */
    final void updateRows()
    {
        rowCount = (cursor != null && !cursor.isClosed()) ? cursor.getCount() : 0;
    }

    final void closeCursor()
    {
        if (cursor != null && !cursor.isClosed())
        {
            cursor.close();
        }
        cursor = null;
        rowCount = 0;
    }

    @Override
    public final int getCount()
    {
        return rowCount;
    }

    /** The cursor moved to the row, or null for a position outside it. */
    final Cursor getCursorAt(int position)
    {
        if (cursor == null || cursor.isClosed() || !cursor.moveToPosition(position))
        {
            return null;
        }
        return cursor;
    }

    @Override
    public final Object getItem(int position)
    {
        return getCursorAt(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        GroupMemberRowView row = convertView instanceof GroupMemberRowView
                ? (GroupMemberRowView) convertView : new GroupMemberRowView(context);
        Cursor rowCursor = getCursorAt(position);
        if (rowCursor != null)
        {
            row.bind(rowCursor, reader, activity.headerClickListener);
        }
        return row;
    }
}
