/*
 * Counts contacts in the main database on an AsyncTask worker thread. Back on the UI thread, it
 * turns off the header's left-button new marker when the count is zero or less. A positive count
 * leaves the marker as it was, so this task only ever clears it.
 */
package jp.quatenex.line.androig.activity.main;

import android.os.AsyncTask;

import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;

final class BadgeCountTask extends AsyncTask
{
    final MainHeaderController controller;

    BadgeCountTask(MainHeaderController mainheadercontroller)
    {
        controller = mainheadercontroller;
    }

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return ContactDao.count(DatabaseManager.getReadableDatabase(DbType.MAIN), null);
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        if(((Integer)obj).intValue() <= 0)
        {
            controller.header.setLeftButtonNotiNew(false);
        }
    }
}
