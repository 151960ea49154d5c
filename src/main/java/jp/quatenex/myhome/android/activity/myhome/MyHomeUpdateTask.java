/*
 * Fetches the user's timeline from the server, caches it and clears the new-post flags in the
 * local status table, all in the background. onPostExecute then stops the list's refresh state. It
 * either hands the error to CommentErrorHandler or shows the new items. MyHomeReloadTask starts
 * this task after the cached timeline is shown, and saveStatus leaves either tl or error for
 * onPostExecute to read.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.CommentErrorHandler;
import unnamed.LogTags;
import unnamed.MyHomeDatabase;
import unnamed.PostApi;
import unnamed.StringUtils;
import unnamed.TimelineCache;

final class MyHomeUpdateTask extends AsyncTask<Void, Void, Void>
{
    private Exception error;
    private PostHeaderList tl;
    final MyHomeActivity activity;
    
    MyHomeUpdateTask(MyHomeActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    protected final Void doInBackground(final Void... arg0)
    {
        return saveStatus();
    }


    @Override
    protected final void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        // The refresh indicator is stopped and pulling is disabled on both success and failure.
        activity.listView.stopRefreshing();
        activity.listView.setPullEnabled(false);
        
        if (error != null)
        {
            MyHomeLoadCallback callback = new MyHomeLoadCallback(activity, false, false, false, new MyHomeDialogCallback(activity, null, null));
            CommentErrorHandler.handle(error, callback);
            activity.refreshHeaderUi();
            // hasLoaded is set on both paths, so a failed fetch still counts as loaded.
            activity.hasLoaded = true;
        }
        else
        {
            activity.hasLoaded = true;
            activity.adapter.setItems(tl);
            activity.extraInfoView.hideRetry();
            activity.extraInfoView.hideProgress();
            activity.extraInfoView.hideResult();
            activity.refreshHeaderUi();
            // Unlike the cache path in MyHomeReloadTask, the header presenter is bound with true
            // here.
            activity.headerPresenter.bind(activity.adapter.getPendingComment(), true);
        }

    }

    private Void saveStatus()
    {
        try
        {
            PostHeaderList rtl = PostApi.getMyTimeline(activity.state.mid, activity.state.source);
            // The fetched list is cached before tl is set, so the next MyHomeReloadTask starts
            // from it; if saving throws, tl stays null.
            TimelineCache.saveHomeTimeline(activity.state.mid, rtl);
            tl = rtl;

            // A refresh broadcast for this mid goes out only when the fetch returned a list.
            if (tl != null)
            {
                activity.sendRefreshBroadcast(activity.state.mid);
            }

            // Rows for this mid whose new_post is 1 get new_post and expire_time reset to 0. A
            // database failure is only logged and does not set error, so the timeline still shows.
            String userId = activity.state.mid;
            if (!StringUtils.isEmpty(userId))
            {
                ContentValues values = new ContentValues();
                values.put("new_post", 0);
                values.put("expire_time", 0);
                String whereClause = "mid=? AND new_post=?";
                String[] whereArgs = { userId, "1" };
                SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
                try
                {
                    db.update("my_home_status", values, whereClause, whereArgs);
                }
                catch (Exception e)
                {
                    LogTags.daoTag.error(e);
                }
            }
            // The same reset is applied to the talk-room columns as a second update on the same
            // table.
            String roomUserId = activity.state.mid;
            if (!StringUtils.isEmpty(roomUserId))
            {
                ContentValues values = new ContentValues();
                values.put("new_post_for_talk_room", 0);
                values.put("expire_time_for_talk_room", 0);
                String whereClause = "mid=? AND new_post_for_talk_room=?";
                String[] whereArgs = { roomUserId, "1" };
                SQLiteDatabase db = MyHomeDatabase.getInstance().getWritableDatabase();
                try
                {
                    db.update("my_home_status", values, whereClause, whereArgs);
                }
                catch (Exception e)
                {
                    LogTags.daoTag.error(e);
                }
            }
        }
        catch (Exception e)
        {
            // An exception from the fetch, the cache save or the broadcast lands here and skips
            // the status updates.
            error = e;
        }
        return null;
    }
}
