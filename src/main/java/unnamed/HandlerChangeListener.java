package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Told about a batch of operations of the given types that changed the data it shows, on the
 * handler's thread.
 */
public abstract class HandlerChangeListener extends OperationObserver {
    protected HandlerChangeListener(Handler handler, RequestType3... types) {
        super(handler, types);
    }

    @Override
    public final void onOperations(List<Operation> operations) {
        onDataChanged(operations);
    }

    public abstract void onDataChanged(List<Operation> operations);
}
