package com.linecorp.linepay;

import unnamed.DataBundle;

/**
 * Work a PayBaseDataManageActivity runs while it loads its data: the first half runs on a
 * background thread with the fetched bundle, the second half on the main thread afterwards.
 * Implementations override one name of each half; the others forward to it.
 */
public interface ActivityCallback
{
    /** Background half. */
    default void load(DataBundle bundle) throws Exception
    {
        runInBackground(bundle);
    }

    default void runInBackground(DataBundle bundle) throws Exception
    {
        onDataLoaded(bundle);
    }

    default void onDataLoaded(DataBundle bundle) throws Exception
    {
    }

    /** Main-thread half, after a successful background half. */
    default void apply()
    {
        onFinished();
    }

    default void onFinished()
    {
        onComplete();
    }

    default void onComplete()
    {
    }
}
