/*
 * Moves listing results and errors onto the thread of the Looper given to the constructor.
 * postResult and postError wrap the listener, listing type and payload in a ListenerEvent message,
 * and handleMessage later calls the listener's onResult or onError on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class CallbackHandler3 extends Handler
{
    public CallbackHandler3(final Looper looper) {
        super(looper);
    }
    
    public final void postResult(final ResultListener resultListener, final ListingType listingType, final Object o) {
        // Message code 100 marks a result and 200 marks an error; handleMessage switches on these
        // same values.
        this.obtainMessage(100, new ListenerEvent(resultListener, listingType, o, null)).sendToTarget();
    }
    
    public final void postError(final ResultListener resultListener, final ListingType listingType, final Throwable t) {
        // The cause is cast to Exception here because ResultListener.onError takes an Exception.
        this.obtainMessage(200, new ListenerEvent(resultListener, listingType, null, (Exception)t)).sendToTarget();
    }
    
    @Override
    public final void handleMessage(final Message message) {
        final ListenerEvent listenerEvent = (ListenerEvent)message.obj;
        // Events with a null listener are discarded, and any other message code matches no case
        // and is ignored.
        switch (message.what) {
            case 100: {
                if (listenerEvent.listener != null) {
                    listenerEvent.listener.onResult(listenerEvent.type, listenerEvent.result);
                    break;
                }
                break;
            }
            case 200: {
                if (listenerEvent.listener != null) {
                    listenerEvent.listener.onError(listenerEvent.type, (Exception)listenerEvent.error);
                    break;
                }
                break;
            }
        }
    }
}
