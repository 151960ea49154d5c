/*
 * Passes a Callback2 reply for the EVENT listing to the owner StickerDownloader's handler. On
 * success the payload is cast to ProductInfo2 and posted as a result; on failure the cause is
 * posted as an error, both for the stored listener.
 */
package unnamed;

final class EventCallback2 implements Callback2
{
    final StickerDownloader owner;
    final ResultListener listener;
    
    EventCallback2(final StickerDownloader owner, final ResultListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final ProductInfo2 productInfo2 = (ProductInfo2)o;
        this.owner.getHandler().postResult(this.listener, ListingType.EVENT, productInfo2);
    }
    
    @Override
    public final void onError(final Throwable cause) {
        this.owner.getHandler().postError(this.listener, ListingType.EVENT, cause);
    }
}
