package com.linecorp.linekeep.ui.tag.edit;

import android.os.AsyncTask;

import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeepContentDao;

/**
 * Looks up the stored tags for the keyword being typed, off the UI thread: the tags containing
 * it, or the recent tags when it is empty. Only the latest search reports to callback.
 */
final class TagSearchPresenter
{
    TagSearchResultListener callback;
    private AsyncTask<String, Void, List<String>> running;

    final void search(String keyword)
    {
        if (running != null)
        {
            running.cancel(false);
        }
        running = new AsyncTask<String, Void, List<String>>()
        {
            @Override
            protected List<String> doInBackground(String... params)
            {
                KeepContentDao dao = ServiceLocator.getInstance().get(KeepContentDao.class);
                String word = params[0] != null ? params[0].trim() : null;
                List<String> tags = (word == null || word.isEmpty()) ? dao.listRecentTags(TargetType.TAG_TEXT)
                        : dao.searchTagNames(word, TargetType.TAG_TEXT);
                return tags != null ? tags : new ArrayList<String>();
            }

            @Override
            protected void onPostExecute(List<String> tags)
            {
                if (!isCancelled() && callback != null)
                {
                    callback.onTagListChanged(tags);
                }
            }
        };
        running.execute(keyword);
    }
}
