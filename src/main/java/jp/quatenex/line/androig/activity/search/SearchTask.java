/*
 * Performs one paged search request for SearchCollectionActivity. onPreExecute shows loading, and
 * doInBackground picks the request form from categoryIds and collectionType, catching any
 * exception instead of throwing it. onPostExecute sends the outcome to the adapter or to the
 * activity's status views. Whether the task ends normally or cancelled, it clears the activity's
 * searchTask under searchLock, but only while that field still points at this task.
 */
package jp.quatenex.line.androig.activity.search;

import android.os.AsyncTask;

import unnamed.ResultList;
import unnamed.SearchRequestFactory;

/**
 * Runs one search of the collection screen on a worker thread: page 1 replaces the list, a later
 * page (asked for by the scroll-more row) is added to the last group. A category launch searches
 * its ids, a collection launch its type, a query launch the text. When done the screen's task
 * slot is freed.
 */
final class SearchTask extends AsyncTask<Void, Void, ResultList>
{
    final SearchCollectionActivity activity;
    final String query;
    final int page;
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute, which AsyncTask
     * always runs after it.
     */
    private Exception error;

    SearchTask(SearchCollectionActivity activity, String query, int page)
    {
        this.activity = activity;
        this.query = query;
        this.page = page;
    }

    @Override
    protected final void onPreExecute()
    {
        // Page 1, and also 0 or below, counts as a first page and gets the full loading state.
        if (page <= 1)
        {
            activity.showLoading();
        }
    }

    @Override
    protected final ResultList doInBackground(Void... params)
    {
        try
        {
            if (activity.categoryIds != null && activity.collectionType != null)
            {
                return SearchRequestFactory.searchByIds(activity.collectionType, activity.categoryIds, activity.location,
                        activity.queryOrigin, activity.locationName, page);
            }
            if (activity.collectionType != null)
            {
                return SearchRequestFactory.searchByType(activity.collectionType, query, activity.location, activity.queryOrigin,
                        activity.locationName, page);
            }
            // A text search takes no page argument, so this form ignores page.
            return SearchRequestFactory.searchByText(query, activity.location, null, activity.queryOrigin, activity.locationName);
        }
        catch (Exception e)
        {
            // The exception is kept for onPostExecute and null is returned.
            error = e;
            return null;
        }
    }

    @Override
    protected final void onCancelled(ResultList result)
    {
        // A cancelled task only frees the slot; it leaves the list and status views untouched.
        release();
    }

    @Override
    protected final void onPostExecute(ResultList result)
    {
        // The slot is freed before the isFinishing check, so a finishing activity still drops its
        // reference to this task.
        release();
        if (activity.isFinishing())
        {
            return;
        }
        if (page > 1)
        {
            // A later page that failed, or returned null, leaves the shown list as it is. It only
            // reports the failure to the adapter.
            if (error != null || result == null)
            {
                activity.adapter.loadMoreFailed();
            }
            else
            {
                activity.adapter.appendPage(result);
            }
            return;
        }
        if (error != null)
        {
            activity.showError(error);
            return;
        }
        // A null result without an error counts as empty, just like getItemCount() == 0. Both
        // cases show a fresh empty ResultList and the empty state.
        if (result == null || result.getItemCount() == 0)
        {
            activity.adapter.setResultList(new ResultList());
            activity.showEmpty();
        }
        else
        {
            activity.adapter.setResultList(result);
            activity.showResults();
        }
        // Logged for empty and filled first pages; not for errors or later pages.
        activity.logSearch("result", result);
    }

    private void release()
    {
        synchronized (activity.searchLock)
        {
            // A newer task may already hold the slot. Clearing it only when it is still this task
            // keeps that newer task's reference intact.
            if (activity.searchTask == this)
            {
                activity.searchTask = null;
            }
        }
    }
}
