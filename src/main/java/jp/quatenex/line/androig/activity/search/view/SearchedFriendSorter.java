package jp.quatenex.line.androig.activity.search.view;

import android.database.AbstractCursor;

/**
 * The row cursor handed to FriendBasicRowView.bindRowAt for search results. A search item reads
 * its own data and ignores the cursor, so this one has no columns and accepts every position:
 * moving to any row at or above 0 succeeds.
 */
final class SearchedFriendSorter extends AbstractCursor
{
    private static final String[] NO_COLUMNS = new String[0];

    @Override
    public int getCount()
    {
        return Integer.MAX_VALUE;
    }

    @Override
    public String[] getColumnNames()
    {
        return NO_COLUMNS;
    }

    @Override
    public String getString(int column)
    {
        return null;
    }

    @Override
    public short getShort(int column)
    {
        return 0;
    }

    @Override
    public int getInt(int column)
    {
        return 0;
    }

    @Override
    public long getLong(int column)
    {
        return 0L;
    }

    @Override
    public float getFloat(int column)
    {
        return 0f;
    }

    @Override
    public double getDouble(int column)
    {
        return 0d;
    }

    @Override
    public boolean isNull(int column)
    {
        return true;
    }
}
