/*
 * Callbacks from SkinListRefreshTask, run on its pool thread after a refresh.
 */
package unnamed;

public interface SkinRefreshListener
{
    void onRefreshComplete();
    
    void onRefreshError(final Exception p0);
}
