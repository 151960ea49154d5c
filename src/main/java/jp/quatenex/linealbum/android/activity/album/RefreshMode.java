package jp.quatenex.linealbum.android.activity.album;

/**
 * How an album's detail is fetched: in full (general), or as the light check made while the
 * album is open (polling), which asks the server for the photo ids only.
 */
enum RefreshMode
{
    general(null),
    polling("id");

    RefreshMode(String requestType)
    {
        this.requestType = requestType;
    }

    /** The fields asked from the server; null for all. */
    final String requestType;
}
