/*
 * Passes a Callback2 reply for the RECOMMENDATION listing to the owner's handler: on success the
 * payload is cast to ProductInfo2 and posted as a result, and on failure the cause is posted as an
 * error for the stored listener.
 */
package unnamed;

final class RecommendationCallback implements Callback2
{
    final StickerDownloader owner;
    final ResultListener listener;
    
    RecommendationCallback(final StickerDownloader owner, final ResultListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final ProductInfo2 productInfo2 = (ProductInfo2)o;
        this.owner.getHandler().postResult(this.listener, ListingType.RECOMMENDATION, productInfo2);
    }
    
    @Override
    public final void onError(final Throwable cause) {
        this.owner.getHandler().postError(this.listener, ListingType.RECOMMENDATION, cause);
    }
}
