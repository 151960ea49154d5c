package jp.quatenex.line.androig.activity.shake;

/**
 * Told how a shake search goes: started, or failed with an error.
 */
interface ShakeListAdapter
{
    void onSearchStarted();

    void onSearchError(Throwable throwable);
}
