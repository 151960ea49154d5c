package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Counts down a CountDownLatch when the ID list API call returns.
 * Stores the result or error in fields.
 * Used by fetchIdSets to retrieve both group id lists in parallel.
 */
final class IdListCallback implements Callback2 {

    private final CountDownLatch doneLatch;

    /** Result IDs — set on success. */
    List<String> ids;

    /** Error — set on failure. */
    Throwable error;

    IdListCallback(CountDownLatch latch) {
        this.doneLatch = latch;
    }

    @Override
    public final void onSuccess(Object result) {
        // Exactly one countdown per callback. Fields written before countDown are visible to the
        // thread returning from await.
        this.ids = (List) result;
        this.doneLatch.countDown();
    }

    @Override
    public final void onError(Throwable e) {
        // The error is stored rather than thrown. fetchIdSets decides what to rethrow.
        this.error = e;
        this.doneLatch.countDown();
    }
}
