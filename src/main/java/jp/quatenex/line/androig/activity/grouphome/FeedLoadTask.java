/*
 * Loads a group home's timeline off the main thread and hands it to the timeline tab. The
 * background step first shows any cached timeline through a progress update when the tab has no
 * posts yet. It then fetches the timeline from the API, saves it back to the cache, and clears the
 * note-new flag both in the database and on the record. Exceptions are kept in a field instead of
 * being thrown. On the main thread, onPostExecute either reports the error or installs the fetched
 * posts, then asks the adapter listener to redraw unless the activity is finishing.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.app.Activity;
import android.os.AsyncTask;

import jp.quatenex.myhome.android.model2.PostHeaderList;

import unnamed.FooterState;
import unnamed.GroupHomeDao;
import unnamed.HomeRecord2;
import unnamed.PostApi;
import unnamed.TimelineCache;

final class FeedLoadTask extends AsyncTask<Void, Object, Void>
{
    final TimelineTab controller;
    private PostHeaderList result;
    private Exception error;

    FeedLoadTask(TimelineTab controller)
    {
        this.controller = controller;
    }

    private Void loadInBackground() {
        try {
            HomeRecord2 record = this.controller.host.getGroupData();

            // The cache is shown only while the tab has neither received posts nor holds any, so
            // cached posts never replace live ones.
            if ((!this.controller.hasPosts) && (this.controller.postList.getPostCount() == 0)) {
                Activity activity = this.controller.activity;
                PostHeaderList cache = TimelineCache.getHomeTimeline(record.homeId);

                if ((cache != null) && (cache.size() > 0)) {
                    // The array passes through publishProgress's Object varargs as the same
                    // PostHeaderList[] object, which is why onProgressUpdate can cast values back
                    // to that type.
                    publishProgress(new PostHeaderList[] { cache });
                }
            }

            this.result = PostApi.getMyTimeline(record.homeId, this.controller.groupPostInfo);
            Activity activity = this.controller.activity;
            TimelineCache.saveHomeTimeline(record.homeId, this.result);

            if (record.isNoteNewFlag) {
                GroupHomeDao.clearNoteNewflag(record.homeId);
                record.isNoteNewFlag = false;
            }
        } catch (Exception e) {
            // Any exception ends the work here, including a NullPointerException from a null
            // record. The result stays null, and onPostExecute takes the error branch.
            this.error = e;
        }

        return null;
    }

    @Override
    protected final void onPostExecute(Void nothing)
    {
        // All UI updates are skipped once the activity has begun finishing.
        if (!this.controller.activity.isFinishing()) {
            this.controller.host.hideProgress();

            if (this.error != null) {
                // The error footer appears only when no posts are shown. Cached posts published
                // earlier stay visible under the error.
                if (this.controller.postList.getPostCount() == 0) {
                    this.controller.postList.setFooterState(FooterState.ERROR);
                }

                this.controller.host.showError(true, this.error);
                this.controller.updateLoadMoreState();
            } else {
                this.controller.hasPosts = true;
                this.controller.postList.setPosts(this.result);
                this.controller.host.setLoading(true);
                this.controller.refreshPostList();
            }

            this.controller.adapterListener.notifyDataChanged();
        }
    }

    @Override
    protected final void onProgressUpdate(Object[] values)
    {
        PostHeaderList[] lists = (PostHeaderList[])values;
        // lists[0] is the single cached list published from loadInBackground.
        this.controller.postList.setPosts(lists[0]);

        this.controller.refreshPostList();
        this.controller.adapterListener.notifyDataChanged();
    }

    @Override
    protected final Void doInBackground(Void[] params)
    {
        return loadInBackground();
    }
}
