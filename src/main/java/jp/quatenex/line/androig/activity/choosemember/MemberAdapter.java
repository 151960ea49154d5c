/*
 * Backs the picker list with a contacts cursor and a map of checked mids that outlives every
 * cursor swap. List positions shift by one while the user's own row is shown, which happens only
 * with includeMe set and no keyword. Cursors come from query and are swapped in through
 * changeCursor, which closes the one before. After release, any incoming cursor is closed on
 * arrival, and close shuts the one held.
 */
package jp.quatenex.line.androig.activity.choosemember;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AccountSession;
import unnamed.ContactDao;
import unnamed.ContactKind;
import unnamed.DatabaseManager;
import unnamed.DbType;

/**
 * The friends that can be picked, from the contacts table (without the ignored mids), optionally
 * with the user's own row first, filtered by a name keyword. The checked mids are kept in
 * insertion order.
 */
final class MemberAdapter extends BaseAdapter
{
    /** One row: a mid and whether it is checked. */
    static final class RowItem
    {
        final String mid;
        /**
         * A snapshot taken when the row item is built; later setChecked calls do not change it.
         */
        private final boolean checked;

        RowItem(String mid, boolean checked)
        {
            this.mid = mid;
            this.checked = checked;
        }

        final String getMid()
        {
            return mid;
        }

        final boolean isChecked()
        {
            return checked;
        }
    }

    private final ChooseMemberActivity activity;
    private final List<String> ignoredMids;
    private final boolean singleSelect;
    private final boolean includeMe;
    /**
     * Values are always TRUE, so only the presence of a key counts as checked. Checking a mid
     * again keeps its first place in the order.
     */
    private final Map<String, Boolean> checkedMap = new LinkedHashMap<String, Boolean>();
    private Cursor cursor;
    /**
     * Null means no filter; filter stores only trimmed, non-empty text.
     */
    private String keyword;
    /**
     * Set by release; from then on changeCursor closes incoming cursors instead of keeping them.
     */
    private boolean released;

    MemberAdapter(ChooseMemberActivity activity, List<String> ignoredMids, Set<String> selectedMids, boolean singleSelect, boolean includeMe)
    {
        this.activity = activity;
        this.ignoredMids = ignoredMids;
        this.singleSelect = singleSelect;
        this.includeMe = includeMe;
        // Preselected mids start out checked. In single-select mode several can stay checked until
        // the next setChecked(true) clears them.
        for(String mid : selectedMids)
            checkedMap.put(mid, Boolean.TRUE);
    }

    final boolean isSingleSelect()
    {
        return singleSelect;
    }

    /** The member cursor for the keyword (null lists everyone). */
    final Cursor query(String keyword)
    {
        return ContactDao.queryFiltered(DatabaseManager.getReadableDatabase2(DbType.MAIN), keyword, ignoredMids, Boolean.FALSE, ContactKind.NORMAL);
    }

    final String getKeyword()
    {
        return keyword;
    }

    final void reload()
    {
        changeCursor(query(keyword));
    }

    /** Applies a new keyword; false when it is the one already applied. */
    final boolean filter(String newKeyword)
    {
        // Example: "  Tom " becomes "Tom"; "   " trims to "" and the next line turns it into null.
        String normalized = TextUtils.isEmpty(newKeyword) ? null : newKeyword.trim();
        if(TextUtils.isEmpty(normalized))
            normalized = null;
        // The comparison is null-safe. The same keyword, or null against null, returns false
        // without querying again.
        if(normalized == null ? keyword == null : normalized.equals(keyword))
            return false;
        keyword = normalized;
        // Runs the query on the calling thread.
        reload();
        return true;
    }

    final boolean isSearching()
    {
        return keyword != null;
    }

    /** Takes over cursor and closes the one before. Ignored once released. */
    final void changeCursor(Cursor newCursor)
    {
        // Once released, the adapter keeps no cursor, so an arriving one is closed here.
        if(released)
        {
            if(newCursor != null)
                newCursor.close();
            return;
        }
        Cursor old = cursor;
        cursor = newCursor;
        // The identity check stops the cursor just taken from being closed when the same one is
        // passed again.
        if(old != null && old != newCursor)
            old.close();
        notifyDataSetChanged();
    }

    private boolean showsMe()
    {
        // The own row is hidden during a search, so results start at position 0.
        return includeMe && keyword == null;
    }

    @Override
    public final int getCount()
    {
        int count = showsMe() ? 1 : 0;
        // A closed cursor counts as empty and is not read.
        if(cursor != null && !cursor.isClosed())
            count += cursor.getCount();
        return count;
    }

    final String getMid(int position)
    {
        if(showsMe())
        {
            if(position == 0)
                return AccountSession.getInstance().getMid();
            // Example: with the own row shown, list position 3 reads cursor row 2.
            position--;
        }
        // Null means no mid: no cursor, a closed cursor, or a position outside it.
        if(cursor == null || cursor.isClosed() || !cursor.moveToPosition(position))
            return null;
        return cursor.getString(cursor.getColumnIndex("m_id"));
    }

    final RowItem getRowItem(int position)
    {
        String mid = getMid(position);
        return new RowItem(mid, mid != null && checkedMap.containsKey(mid));
    }

    @Override
    public final Object getItem(int position)
    {
        return getRowItem(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // The id is the position, so it does not follow a friend across cursor swaps or across
        // showing and hiding the own row.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // Pay's picker keeps the default look, as its header and button do.
        ChooseMemberRowView row = convertView instanceof ChooseMemberRowView ? (ChooseMemberRowView)convertView
                : activity.specType == ChooseMemberType.PAYMENT ? new ChooseMemberRowNonThemeView(activity) : new ChooseMemberRowView(activity);
        String mid = getMid(position);
        boolean checked = mid != null && checkedMap.containsKey(mid);
        // The own row is drawn from the account session rather than the cursor.
        if(showsMe() && position == 0)
        {
            row.setTitleText(AccountSession.getInstance().getName());
            row.setCheckbox(checked);
        } else
        if(cursor != null && cursor.moveToPosition(showsMe() ? position - 1 : position))
        {
            row.bindRowChecked(cursor, ContactDao.getCursorProvider(), checked);
        }
        return row;
    }

    final void setChecked(String mid, boolean checked)
    {
        if(mid == null)
            return;
        if(checked)
        {
            // Checking in single-select mode drops all others first, so at most one mid remains
            // checked.
            if(singleSelect)
                checkedMap.clear();
            checkedMap.put(mid, Boolean.TRUE);
        } else
        {
            // Unchecking a mid that is not checked changes nothing.
            checkedMap.remove(mid);
        }
    }

    /** Checks every listed row. */
    final void selectAll()
    {
        // Checks only the rows listed now: during a search only the matches, and with the own row
        // shown also the user's own mid. No limit is applied here.
        int count = getCount();
        for(int i = 0; i < count; i++)
        {
            String mid = getMid(i);
            if(mid != null)
                checkedMap.put(mid, Boolean.TRUE);
        }
    }

    final Map<String, Boolean> getCheckedMap()
    {
        // Returns the live map, not a copy, so callers see and change the adapter's own state.
        return checkedMap;
    }

    final String[] getCheckedMids()
    {
        return checkedMap.keySet().toArray(new String[checkedMap.size()]);
    }

    /** No cursor is taken after this. */
    final void release()
    {
        // Does not close the current cursor; close does that.
        released = true;
    }

    final void close()
    {
        if(cursor != null)
        {
            cursor.close();
            // Cleared so getCount and getMid treat the cursor as absent and a second close does
            // nothing.
            cursor = null;
        }
    }
}
