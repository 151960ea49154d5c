/*
 * Counts buddy contacts on a background thread and shows the count in the activity title.
 * doInBackground queries the main database, and onPostExecute appends the count in parentheses to
 * the title string.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import unnamed.ContactKind;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;

final class BuddyCountTask extends AsyncTask
{
    final FriendBuddyListActivity activity;

    BuddyCountTask(FriendBuddyListActivity activity)
    {
        super();
        this.activity = activity;
    }

    /**
     * Counts the rows of the filtered query for the BUDDY kind. A null cursor or any exception
     * gives 0, and any opened cursor is closed in finally.
     */
    private static Integer countBuddies()
    {
        Integer count;
        Cursor cursor = null;
        SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        try {
            int value = 0;
            cursor = ContactDao.queryFiltered(database, null, null, Boolean.valueOf(false), new ContactKind[] { ContactKind.BUDDY });
            if (cursor != null) {
                value = cursor.getCount();
            }
            count = Integer.valueOf(value);
        } catch (Exception e) {
            count = Integer.valueOf(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        return BuddyCountTask.countBuddies();
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        Integer count = ((Integer) result);
        // The title is left alone if the activity is finishing when the count arrives. A count of
        // 12 gives the title string followed by (12).
        if (!this.activity.isFinishing()) {
            String title = new StringBuilder().append(this.activity.getResources().getString(2131165707)).append("(").append(count).append(")").toString();
            this.activity.titleBar.setTitle(title);
        }
    }
}
