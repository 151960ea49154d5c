/*
 * Loads the friend list and the blocked-contact ids off the UI thread, then builds the settings
 * list on the UI thread. The background step queries normal contacts from the main database and
 * asks the server for the user's blocked ids, storing both on the activity. Any exception is kept
 * along with whether the network was down. onPostExecute first fixes the row button width, then
 * either shows a maintenance or error state or attaches a FriendCursorAdapter.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import jp.quatenex.line.androig.common.AppHolder;

import unnamed.ConnectivityUtils;
import unnamed.DisplayUtils;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ContactDao;
import unnamed.ContactKind;
import unnamed.AccountSession;
import unnamed.MaintenanceException;
import unnamed.MyHomeApi;
import unnamed.PostViewHelper;

final class LoadBlockListTask extends AsyncTask
{

    final TimeLineSettingsActivity activity;
    /**
     * Set only on failure in the background step and read in onPostExecute.
     */
    private Exception exception;
    private boolean networkError;

    LoadBlockListTask(TimeLineSettingsActivity timelinesettingsactivity)
    {
        super();
        networkError = false;
        activity = timelinesettingsactivity;
    }

    private Boolean loadData()
    {
        Boolean boolean1;
        try
        {
            SQLiteDatabase sqlitedatabase = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            // The cursor is stored before the server call, so it is set on the activity even when
            // that call fails.
            activity.friendCursor = ContactDao.queryFiltered(sqlitedatabase, null, null, null, new ContactKind[] {
                ContactKind.NORMAL
            });
            activity.blockedIds = (ArrayList)MyHomeApi.getBlockedContacts(AccountSession.getInstance().getUserId()).result;
            return Boolean.valueOf(true);
        }
        catch(Exception exception1)
        {
            exception = exception1;
            // Decides which error subtitle is shown: one for an unavailable network, another for
            // any other failure.
            networkError = !ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication());
            boolean1 = Boolean.valueOf(false);
        }
        return boolean1;
    }

    protected void onPostExecute(Boolean boolean1)
    {
        // Measures a throwaway row button with each of the two labels and keeps the wider one plus
        // 20dp, so every row's button has one fixed width and does not resize when toggled; widths
        // 80 and 96 give 96 plus the 20dp margin in pixels.
        String s = activity.appContext.getString(2131167505);
        String s1 = activity.appContext.getString(2131167498);
        Context context = activity;
        View view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(2130904103, null);
        // A null map and list are passed because this holder is only measured and never bound.
        FriendRowHolder friendrowholder = new FriendRowHolder(view, null, null);
        friendrowholder.button.setText(s);
        friendrowholder.button.measure(0, 0);
        int i = friendrowholder.button.getMeasuredWidth();
        friendrowholder.button.setText(s1);
        friendrowholder.button.measure(0, 0);
        // This has to run before the adapter below creates rows, since FriendRowHolder reads the
        // width only in its constructor.
        FriendRowHolder.setButtonWidth(Math.max(i, friendrowholder.button.getMeasuredWidth()) + DisplayUtils.dpToPx(20F));
        activity.progressView.setVisibility(8);
        // A null result is treated as a failure as well.
        if(boolean1 == null || boolean1 == Boolean.FALSE)
        {
            if(exception instanceof MaintenanceException)
                TimeLineSettingsActivity.access$2000(activity, (MaintenanceException)exception);
            else
            {
                android.text.SpannableStringBuilder spannablestringbuilder = PostViewHelper.buildText(activity.getString(2131167347), activity.getString(networkError ? 2131167351 : 2131167352));
                TimeLineSettingsActivity.access$2100(activity);
                if(activity.errorView != null)
                {
                    activity.errorView.setSubTitleText(spannablestringbuilder);
                    activity.errorView.setVisibility(0);
                }
            }
            // Reached from both the maintenance branch and the generic error branch.
            activity.setLoaded(false);
            return;
        }
        activity.setLoaded(true);
        if(activity.errorView != null)
            activity.errorView.setVisibility(8);
        TimeLineSettingsActivity.access$2200(activity);
        activity.listView.setEmptyView(activity.emptyView);
        if(activity.friendCursor != null)
        {
            // The right header button is disabled when there are no contacts to edit.
            if(activity.friendCursor.getCount() == 0)
                activity.header.setRightButtonEnabled(false);
            else
                activity.header.setRightButtonEnabled(true);
            activity.adapter = new FriendCursorAdapter(activity, context, activity.friendCursor);
            activity.listView.setAdapter(activity.adapter);
        }
    }

    protected void onPreExecute()
    {
        activity.progressView.setVisibility(0);
    }

    protected Object doInBackground(Object aobj[])
    {
        return loadData();
    }

    protected void onPostExecute(Object obj)
    {
        onPostExecute((Boolean)obj);
    }
}
