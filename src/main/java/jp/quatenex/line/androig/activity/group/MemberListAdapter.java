/*
 * Feeds the group member list as two sections, members then invitees, each headed by a title row
 * that shows its count. Rows come from one of two sources: a Group set through setSearchResult and
 * filtered in memory into filteredItems, or a Cursor from MembershipQuery that applyFilter reopens
 * on each call. applyFilter must run before data shows, because it sets the two section counts
 * that getCount, toSectionPosition and getView all rely on. Once setSearchResult has run, getCount
 * counts filteredItems and ignores the cursor.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import unnamed.AccountSession;
import unnamed.Contact3;
import unnamed.Group;
import unnamed.MembershipQuery;
import unnamed.StringUtils;

final class MemberListAdapter extends BaseAdapter
{
    /**
     * Callers of getCursorAt get this same object, so moving it for one row changes what every
     * holder of the reference reads.
     */
    Cursor cursor;
    final GroupMembersActivity activity;
    private Context context;
    /**
     * Rows in the members section, header excluded; zero means neither the section nor its header
     * is shown.
     */
    private int firstSectionCount;
    private ArrayList<Contact3> filteredItems;
    /**
     * Captured once at construction; a row carrying this mid is bound as the user's own profile.
     */
    private final String myMid = AccountSession.getInstance().getMid();
    /**
     * Rows in the invitees section; it decides whether the invitees header adds a row.
     */
    private int secondSectionCount;
    /**
     * Null makes applyFilter use the cursor source.
     */
    private Group searchResult;

    public MemberListAdapter(GroupMembersActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    // Maps a list position to an item index; -1 and -2 stand for the two section headers.
    private int toSectionPosition(int position)
    {
        // firstSectionEnd is the first list position past the members section, its header
        // included.
        int firstSectionEnd = firstSectionCount;
        if (firstSectionCount > 0)
            firstSectionEnd++;
        // Example with 3 members and 2 invitees: position 0 maps to -1, positions 1 to 3 to 0 to
        // 2, position 4 to -2, and positions 5 and 6 to 3 and 4. With no members, position 0 is
        // the invitees header and position 1 maps to item 0.
        if ((position == 0) && (firstSectionEnd > 0))
        {
            position = -1;
        }
        else if (position < firstSectionEnd)
        {
            position--;
        }
        else if (((position == 0) && (firstSectionEnd == 0)) || (position == firstSectionEnd))
        {
            position = -2;
        }
        else if (position > firstSectionEnd)
        {
            position--;
            if (firstSectionCount > 0)
                position--;
        }
        return position;
    }

    private Contact3 getContactAt(int position)
    {
        int index = toSectionPosition(position);
        // Header positions give null.
        return index >= 0 ? filteredItems.get(index) : null;
    }

    public final void applyFilter(String query)
    {
        // Rebuilds filteredItems from scratch, members first, so item indexes line up with
        // toSectionPosition.
        if (searchResult != null)
        {
            this.filteredItems.clear();
            this.firstSectionCount = 0;
            this.secondSectionCount = 0;
            // An empty query keeps every member and invitee.
            if (StringUtils.isEmpty(query))
            {
                if (searchResult.members != null)
                {
                    this.filteredItems.addAll(searchResult.members);
                    this.firstSectionCount = searchResult.members.size();
                }
                if (searchResult.invitees != null)
                {
                    this.filteredItems.addAll(searchResult.invitees);
                    this.secondSectionCount = searchResult.invitees.size();
                }
            }
            else
            {
                if (searchResult.members != null)
                {
                    for (Contact3 contact : searchResult.members)
                    {
                        // Matching is a case-sensitive substring test on the contact name.
                        if (contact.name.indexOf(query) >= 0)
                        {
                            this.filteredItems.add(contact);
                            this.firstSectionCount++;
                        }
                    }
                }
                if (searchResult.invitees != null)
                {
                    for (Contact3 contact : searchResult.invitees)
                    {
                        if (contact.name.indexOf(query) >= 0)
                        {
                            this.filteredItems.add(contact);
                            this.secondSectionCount++;
                        }
                    }
                }
            }
        }
        else
        {
            // The previous cursor is closed before being replaced.
            closeCursor();
            cursor = MembershipQuery.queryContactsByName(activity.groupId, query);
            this.firstSectionCount = 0;
            this.secondSectionCount = 0;
            // Counts come only from an open cursor that has rows; otherwise both stay zero and the
            // list shows nothing.
            if ((cursor != null) && (!cursor.isClosed()) && (cursor.moveToFirst()))
            {
                // Members come before invitees in the cursor.
                while (activity.cursorParser.isMember(cursor))
                {
                    this.firstSectionCount++;
                    if (!cursor.moveToNext())
                        break;
                }
                // Example: 5 rows whose first 3 are members give counts 3 and 2; the loop stops at
                // the first non-member or at the cursor's end.
                this.secondSectionCount = cursor.getCount() - this.firstSectionCount;
            }
        }
        notifyDataSetChanged();
        // Checked after notifyDataSetChanged; an empty unfiltered cursor closes the screen.
        if ((TextUtils.isEmpty(query)) && (cursor != null) && (cursor.getCount() == 0))
            activity.finish();
    }

    public final void closeCursor()
    {
        try
        {
            // Any failure while closing is swallowed so applyFilter can go on to replace the
            // cursor.
            if ((cursor != null) && (!cursor.isClosed()))
                cursor.close();
        }
        catch (Exception exception)
        {
        }
    }

    @Override
    public final boolean areAllItemsEnabled()
    {
        // While the activity is loading no row is enabled; isEnabled gives the same answer per
        // row.
        return !activity.loading;
    }

    @Override
    public final int getCount()
    {
        // Each non-empty section adds one header row to its items; for example, 3 members and 2
        // invitees give 7 rows.
        int i = 0;
        if (this.filteredItems != null)
        {
            i = this.filteredItems.size();
            if (this.firstSectionCount > 0)
                i++;
            if (this.secondSectionCount > 0)
                i++;
        }
        else if (this.cursor != null)
        {
            i = this.cursor.getCount();
            if (this.firstSectionCount > 0)
                i++;
            if (this.secondSectionCount > 0)
                i++;
        }
        return i;
    }

    public final Cursor getCursorAt(int position)
    {
        int i = toSectionPosition(position);
        if (i >= 0)
        {
            // Positions the shared cursor on the item's row and returns the cursor itself; header
            // positions yield null.
            cursor.moveToPosition(i);
            return cursor;
        }
        return null;
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        MemberViewHolder holder;
        if (view == null)
        {
            // A new row inflates the layout holding both a title view and a member row view; the
            // holder goes into the view's tag for reuse.
            view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2130903421, null);
            holder = new MemberViewHolder(this, view);
            view.setTag(holder);
            // These settings are made once per inflated view and carried across reuse.
            holder.rowView.setCheckboxVisibility(8);
            holder.rowView.setStatusMessageVisible(true);
        }
        else
        {
            holder = (MemberViewHolder) view.getTag();
        }
        // One recycled view serves headers and items, so every branch sets the visibility of both
        // child views.
        int index = toSectionPosition(position);
        if (index == -1)
        {
            holder.rowView.setVisibility(8);
            holder.titleRowView.setVisibility(0);
            // The header text is a string resource followed by the section count in parentheses; a
            // count of 3 appends "(3)".
            holder.titleRowView.setTitle(activity.getResources().getString(2131166857) + "(" + firstSectionCount + ")", null);
        }
        else if (index == -2)
        {
            holder.rowView.setVisibility(8);
            holder.titleRowView.setVisibility(0);
            holder.titleRowView.setTitle(activity.getResources().getString(2131166858) + "(" + secondSectionCount + ")", null);
        }
        else
        {
            holder.rowView.setVisibility(0);
            holder.titleRowView.setVisibility(8);
            if (filteredItems != null)
            {
                Contact3 contact = getContactAt(position);
                // A contact carrying this account's mid is bound as the user's own profile rather
                // than as a contact.
                if (myMid != null && myMid.equals(contact.mid))
                    holder.rowView.bindMyProfile();
                else
                    holder.rowView.bindContact(getContactAt(position));
            }
            else
            {
                // The cursor is moved to this row and read for its mid before binding, with no
                // other move in between.
                Cursor itemCursor = getCursorAt(position);
                String mid = activity.cursorParser.getMid(itemCursor);
                if (myMid != null && myMid.equals(mid))
                    holder.rowView.bindMyProfile();
                else
                    holder.rowView.bindCursor(itemCursor, activity.cursorParser);
            }
        }
        return view;
    }

    @Override
    public final boolean isEnabled(int position)
    {
        return !activity.loading;
    }

    @Override
    public final Object getItem(int position)
    {
        // No item object is exposed; row data is read through getCursorAt or the contact lookup.
        return null;
    }

    public final void setSearchResult(Group group)
    {
        // Switches to the in-memory source; filteredItems starts empty and stays so until
        // applyFilter fills it.
        this.searchResult = group;
        this.filteredItems = new ArrayList<>();
    }
}
