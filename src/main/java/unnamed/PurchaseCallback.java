/*
 * Passes a Callback2 reply to the owner's handler under the PURCHASE listing: on success the
 * payload is cast to Void and posted as the result, and on failure the cause is posted as an
 * error.
 */
package unnamed;

final class PurchaseCallback implements Callback2
{
    final StickerDownloader owner;
    final ResultListener listener;
    
    PurchaseCallback(final StickerDownloader owner, final ResultListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
    
    @Override
    public final void onSuccess(final Object o) {
        final Void void1 = (Void)o;
        this.owner.getHandler().postResult(this.listener, ListingType.PURCHASE, void1);
    }
    
    @Override
    public final void onError(final Throwable cause) {
        this.owner.getHandler().postError(this.listener, ListingType.PURCHASE, cause);
    }
}
