/*
 * Process-wide lazy singleton that hands request operations to the request thread pool taken from
 * ThreadPools when it is first created.
 */
package unnamed;

import java.util.concurrent.Executor;

import jp.quatenex.line.androig.util.ThreadPools;

public class OperationExecutor {

    private static volatile OperationExecutor instance = null;
    private final Executor executor;

    private OperationExecutor() {
        OperationExecutor.class.getSimpleName();
        executor = ThreadPools.getRequestExecutor();
    }

    public static final OperationExecutor getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the locked recheck stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (OperationExecutor.class) {
                if (instance == null) {
                    instance = new OperationExecutor();
                }
            }
        }
        return instance;
    }

    public final void execute(RequestOperation operation) {
        executor.execute(operation);
    }
}
