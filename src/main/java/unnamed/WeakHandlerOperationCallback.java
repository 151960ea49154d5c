/*
 * Callback base that reposts results onto a Handler's thread through WeakSuccessTask and
 * WeakErrorTask, which then call the abstract Posted methods. The handler is held weakly, so once
 * it has been collected, results are dropped without any call.
 */
package unnamed;

import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class WeakHandlerOperationCallback implements OperationCallback {

    /**
     * Held weakly so that this callback does not keep the handler alive.
     */
    private Reference<Handler> handlerRef;

    public WeakHandlerOperationCallback(Handler handler) {
        handlerRef = new WeakReference<>(handler);
    }

    @Override
    public void onSuccess(AbstractReceiveOperation operation) {
        Handler handler = handlerRef.get();
        if (handler != null) {
            handler.post(new WeakSuccessTask(this, operation));
        }
    }

    @Override
    public final void onError(AbstractReceiveOperation operation, Throwable error) {
        Handler handler = handlerRef.get();
        if (handler != null) {
            handler.post(new WeakErrorTask(this, operation, error));
        }
    }

    public abstract void onSuccessPosted(AbstractReceiveOperation operation);
    public abstract void onErrorPosted(AbstractReceiveOperation operation, Throwable error);
}
