/*
 * Kinds of feed load a FeedLoadRequest can describe, one per factory.
 */
package unnamed;

public enum LoadType2
{
    Refresh, 
    MoreLoading, 
    Cache;
}
