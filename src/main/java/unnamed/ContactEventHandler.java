package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Operations of the given types, handed to onChanged in batches on the handler's thread.
 */
public abstract class ContactEventHandler extends FilteredOperationCallback {
    protected ContactEventHandler(Handler handler, RequestType3... types) {
        super(handler, types);
    }

    @Override
    public final void onOperationsReceived(List<Operation> operations) {
        onChanged(operations);
    }

    public abstract void onChanged(List<Operation> operations);
}
