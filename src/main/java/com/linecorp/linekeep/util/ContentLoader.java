package com.linecorp.linekeep.util;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Loader for Keep screens: load runs on the loader's background thread and its value or
 * exception is delivered as a LoaderResult. The last result is kept and delivered again when the
 * loader restarts without a change.
 */
public abstract class ContentLoader<T> extends AsyncTaskLoader<LoaderResult<T>>
{
    private LoaderResult<T> lastResult;

    public ContentLoader(Context context)
    {
        super(context);
    }

    /** The value to deliver; runs off the main thread. */
    protected abstract T load() throws Exception;

    @Override
    public LoaderResult<T> loadInBackground()
    {
        try {
            return new LoaderResult<T>(load(), null);
        } catch (Exception e) {
            return new LoaderResult<T>(null, e);
        }
    }

    @Override
    public void deliverResult(LoaderResult<T> result)
    {
        lastResult = result;
        if (isStarted()) {
            super.deliverResult(result);
        }
    }

    @Override
    protected void onStartLoading()
    {
        if (lastResult != null) {
            super.deliverResult(lastResult);
        }
        if (takeContentChanged() || lastResult == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading()
    {
        cancelLoad();
    }

    @Override
    protected void onReset()
    {
        super.onReset();
        onStopLoading();
        lastResult = null;
    }
}
