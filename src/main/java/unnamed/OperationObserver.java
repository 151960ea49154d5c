package unnamed;

import android.os.Handler;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Receives operations of the given types (all types when none is given) and hands them to
 * onOperations on the handler's thread.
 */
public abstract class OperationObserver implements ContactChangeListener {

    private final Handler handler;
    private final Set<RequestType3> types;

    protected OperationObserver(Handler handler, RequestType3... types) {
        this.handler = handler;
        this.types = (types == null || types.length == 0)
                ? EnumSet.allOf(RequestType3.class)
                : EnumSet.copyOf(Arrays.asList(types));
    }

    /** The operation types this observer takes. */
    public final Set<RequestType3> getTypes() {
        return Collections.unmodifiableSet(types);
    }

    public final boolean accepts(Operation operation) {
        return operation != null && operation.type != null && types.contains(operation.type);
    }

    @Override
    public final void postOperation(final Operation operation) {
        if (!accepts(operation)) {
            return;
        }
        final List<Operation> batch = Collections.singletonList(operation);
        if (handler == null) {
            onOperations(batch);
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onOperations(batch);
            }
        });
    }

    /** Runs on the handler's thread with the operations received. */
    public abstract void onOperations(List<Operation> operations);
}
