/*
 * Message payload for CallbackHandler3: the listener, the listing type, and either a result or an
 * error, with the other left null.
 */
package unnamed;

final class ListenerEvent
{
    final ResultListener listener;
    final ListingType type;
    final Object result;
    final Throwable error;
    
    public ListenerEvent(final ResultListener listener, final ListingType type, final Object result, final Throwable error) {
        super();
        this.listener = listener;
        this.type = type;
        this.result = result;
        this.error = error;
    }
}
