package jp.quatenex.line.androig.activity.choosemember;

import android.database.Cursor;
import android.os.AsyncTask;

/**
 * Reads the member list off the main thread after contacts changed, and hands the cursor to the
 * adapter. A cancelled task closes what it read.
 */
final class LoadMembersTask extends AsyncTask<Void, Void, Cursor>
{
    final ChooseMemberActivity activity;
    private final String keyword;

    LoadMembersTask(ChooseMemberActivity activity)
    {
        this.activity = activity;
        this.keyword = activity.memberAdapter.getKeyword();
    }

    @Override
    protected final Cursor doInBackground(Void... params)
    {
        Cursor cursor = activity.memberAdapter.query(keyword);
        if(cursor != null)
            cursor.getCount();
        return cursor;
    }

    @Override
    protected final void onCancelled(Cursor cursor)
    {
        if(cursor != null)
            cursor.close();
    }

    @Override
    protected final void onPostExecute(Cursor cursor)
    {
        if(activity.loadTask == this)
            activity.loadTask = null;
        if(activity.isFinishing())
        {
            if(cursor != null)
                cursor.close();
            return;
        }
        activity.memberAdapter.changeCursor(cursor);
    }
}
