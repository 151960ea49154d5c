/*
 * Receives either a result or an error, each tagged with its ListingType.
 */
package unnamed;

public interface ResultListener
{
    void onResult(final ListingType p0, final Object p1);
    
    void onError(final ListingType p0, final Exception p1);
}
