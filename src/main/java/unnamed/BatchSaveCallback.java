package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback for saving batched API results to DB.
 *
 * <p>Receives a list of SnsContactInfo, saves each contact
 * via ContactMerger.merge, records SNS id → MID mappings.
 */
final class BatchSaveCallback implements Callback2 {

    /** First error encountered (fail-fast — rest are ignored). */
    final AtomicReference<Exception> error;

    /** Accumulated SNS id → MID mappings from all batches. */
    final Map<String, String> results;

    /** Progress listener. */
    private final Reference<ProgressTracker> listenerRef;

    /** Counted down once per finished batch (or error). */
    private final CountDownLatch doneLatch;

    BatchSaveCallback(ProgressTracker listener, CountDownLatch latch) {
        this.error = new AtomicReference<>();
        // One map shared by all batches. ConcurrentHashMap rejects null keys and values, so a null
        // snsId or mid throws.
        this.results = new ConcurrentHashMap<>();
        // Held weakly, so saving does not keep the tracker alive.
        this.listenerRef = new WeakReference<>(listener);
        this.doneLatch = latch;
    }

    @Override
    public final void onSuccess(final Object result) {
        // Result is the list of SnsContactInfo from a single batch request
        List<SnsContactInfo> batch = (List) result;
        if (batch != null) {
            try {
                ProgressTracker listener = (ProgressTracker) this.listenerRef.get();
                if (listener != null) {
                    // The total grows as each batch arrives rather than being set up front.
                    listener.addTotal(batch.size());
                }
                // Open DB transaction for batch save
                SQLiteDatabase db = DatabaseManager.getWritableDatabase(DbType.MAIN);
                // One transaction per batch. A failing merge rolls back only that batch.
                DatabaseManager.beginTransaction(db);
                Map<String, String> saved = new ConcurrentHashMap<>();
                try {
                    for (SnsContactInfo item : batch) {
                        ContactMerger.merge(item.contact, db);
                        saved.put(item.snsId, item.contact.mid);
                        ProgressTracker currentListener = (ProgressTracker) this.listenerRef.get();
                        if (currentListener != null) {
                            currentListener.advanceItem();
                        }
                    }
                    // Mark transaction successful — all saves committed together
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                this.results.putAll(saved);
            } catch (Exception e) {
                this.error.compareAndSet(null, e);
            } finally {
                // Countdown after all items processed (or on failure)
                this.doneLatch.countDown();
            }
            // An exception from a merge is recorded in error before the countdown.
            return;
        }
        // Null result — still need to count down
        this.doneLatch.countDown();
    }

    @Override
    public final void onError(Throwable e) {
        // First error wins — CAS ensures only one error recorded
        if (e instanceof Exception) {
            // Only the first failure is kept. fetchInBatches rethrows it after all batches finish.
            this.error.compareAndSet(null, (Exception) e);
        } else {
            this.error.compareAndSet(null, new Exception(e));
        }
        // Each failed batch counts down once, so fetchInBatches still resumes.
        this.doneLatch.countDown();
    }
}
