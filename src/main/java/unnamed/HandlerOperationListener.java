/*
 * Listener that reposts each incoming operation to a given Handler through a HandlerOperationTask,
 * so subclasses receive onOperation later, on that handler's thread.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerOperationListener implements ContactChangeListener {

    private final Handler handler;

    public HandlerOperationListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void postOperation(Operation operation) {
        handler.post(new HandlerOperationTask(this, operation));
    }

    public abstract void onOperation(Operation operation);
}
