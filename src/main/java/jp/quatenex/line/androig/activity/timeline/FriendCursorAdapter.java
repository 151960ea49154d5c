/*
 * Adapts a contact cursor to the timeline settings list. Each row view is inflated once and tagged
 * with a FriendRowHolder that shares the activity's blockStates map and blockedIds list, then
 * rebound to the current cursor row on every getView call, so choices made in any row land in that
 * shared state.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import unnamed.ContactDao;

final class FriendCursorAdapter extends BaseAdapter
{

    final TimeLineSettingsActivity activity;
    private final Cursor cursor;
    private final LayoutInflater inflater;

    public FriendCursorAdapter(TimeLineSettingsActivity timelinesettingsactivity, Context context, Cursor cursor1)
    {
        super();
        activity = timelinesettingsactivity;
        cursor = cursor1;
        inflater = LayoutInflater.from(context);
    }

    public final int getCount()
    {
        int count = 0;
        // A null cursor reads as an empty list instead of failing.
        if(cursor != null)
            count = cursor.getCount();
        return count;
    }

    public final Object getItem(int i)
    {
        Object obj = null;
        if(cursor != null)
        {
            // Returns the shared cursor itself moved to row i, so the result is only valid until
            // the cursor is moved again, for example by another getItem or getView call.
            cursor.moveToPosition(i);
            obj = cursor;
        }
        return obj;
    }

    public final long getItemId(int i)
    {
        // the hash is computed but not used; every row reports id 0
        if(cursor != null)
            ContactDao.getCursorProvider().getName(cursor).hashCode();
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1 = view;
        // Unlike the other methods, getView does not check the cursor for null, and the position
        // must exist or it throws.
        if(!cursor.moveToPosition(i))
            throw new IllegalStateException((new StringBuilder("couldn't move cursor to position ")).append(i).toString());
        if(view == null)
        {
            view1 = inflater.inflate(2130904103, viewgroup, false);
            view1.setTag(new FriendRowHolder(view1, activity.blockStates, activity.blockedIds));
        }
        ((FriendRowHolder)view1.getTag()).bind(cursor);
        return view1;
    }
}
