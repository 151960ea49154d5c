package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Takes the operations of the given types (all types when none are given) and hands them over in
 * batches on the handler's thread: operations that arrive before the batch runs join it.
 */
public abstract class FilteredOperationCallback implements ContactChangeListener {
    private final Handler handler;
    private final Set<RequestType3> types;
    private final List<Operation> pending = new ArrayList<Operation>();
    private boolean posted;

    protected FilteredOperationCallback(Handler handler, RequestType3... types) {
        this.handler = handler;
        this.types = EnumSet.noneOf(RequestType3.class);
        if (types != null) {
            this.types.addAll(Arrays.asList(types));
        }
    }

    public final boolean accepts(Operation operation) {
        return operation != null && (this.types.isEmpty() || this.types.contains(operation.type));
    }

    @Override
    public final void postOperation(Operation operation) {
        if (!accepts(operation)) {
            return;
        }
        synchronized (this.pending) {
            this.pending.add(operation);
            if (this.posted) {
                return;
            }
            this.posted = true;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                List<Operation> batch;
                synchronized (FilteredOperationCallback.this.pending) {
                    batch = new ArrayList<Operation>(FilteredOperationCallback.this.pending);
                    FilteredOperationCallback.this.pending.clear();
                    FilteredOperationCallback.this.posted = false;
                }
                onOperationsReceived(batch);
            }
        });
    }

    /** Runs on the handler's thread with the operations received since the last batch. */
    public abstract void onOperationsReceived(List<Operation> operations);
}
