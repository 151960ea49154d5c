/*
 * Future that also exposes its request and lets callers register completion and progress
 * listeners; addCallback routes an untyped callback through addListener.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ListenableProgressFuture<REQ, RES> extends Future<RES> {
    void addListener(TaskResultListener<REQ, RES> listener);

    boolean addProgressListener(ProgressListener listener);

    void addWeakListener(TaskResultListener<REQ, RES> listener);

    REQ getRequest();

    /** Registers a callback that takes the request and result untyped. */
    default void addCallback(final ResultCallback4 callback) {
        // Goes through addListener, not addWeakListener, so ListenableProgressTask keeps this
        // anonymous wrapper strongly until it is notified.
        addListener(new TaskResultListener<REQ, RES>() {
            @Override
            public void onComplete(REQ req, RES res, Throwable th) {
                callback.onComplete(req, res, th);
            }
        });
    }
}
