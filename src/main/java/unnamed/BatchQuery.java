package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import lombok.SneakyThrows;

/**
 * Paginated API query engine for fetching large member/profile lists.
 *
 * <p>Pulls data in pages of 100 items, with progress tracking.
 * Supports cancellation.
 */
public final class BatchQuery {

    /**
     * Set by cancel. Read before each page request and each batch.
     */
    private volatile boolean cancelled;

    private final SnsIdType client;

    private final String key;

    protected BatchQuery(SnsIdType platformId, String groupId) {
        this.client = platformId;
        this.key = groupId;
    }

    /** Cancel any in-progress pagination. */
    public final void cancel() {
        this.cancelled = true;
    }

    /**
     * Starts at offset 0. PagedCallback requests the following pages itself.
     */
    public final void fetchAll(ProgressTracker listener, final Callback2<Map<String, MemberInfo>> callback) {
        requestPage(0, new PagedCallback(this, listener, callback));
    }

    final void requestPage(int offset, PagedCallback callback) {
        // When called from fetchAll, cancellation is thrown to the caller. When called from
        // PagedCallback, it is caught and passed to its callback.
        checkCancelled();
        ServiceLocator.getSnsAdaptor().fetchSnsAdaptorPage(this.client, this.key, offset, callback);
    }

    /**
     * Fetch profiles in batches of 100 from a list of contacts.
     *
     * <p>Partitions the contacts into chunks of 100, requests each batch
     * from the server via ServiceLocator.getSecure(), and saves results
     * via ContactMerger.merge.
     *
     * @param listener progress listener
     * @param mids full list of contacts to fetch
     * @return map of SNS id → MID for all successfully fetched entries
     * @throws Exception on cancellation or network error
     */
    @SneakyThrows
    public final Map<String, String> fetchInBatches(ProgressTracker listener, List<? extends SnsContact> mids) {
        // Partition into batches of 100
        List<List<SnsContact>> batches = new ArrayList<>();
        List<SnsContact> current = new ArrayList<>();
        for (SnsContact mid : mids) {
            current.add(mid);
            // 250 contacts yield batches of 100, 100 and 50.
            if (current.size() >= 100) {
                batches.add(current);
                current = new ArrayList<>();
            }
        }
        // Empty input gives no batches and a zero latch, so an empty map is returned at once.
        if (current.size() > 0) {
            batches.add(current);
        }

        int total = batches.size();
        CountDownLatch latch = new CountDownLatch(total);
        // A single callback serves every batch, so results and the first error accumulate across
        // all of them.
        BatchSaveCallback callback = new BatchSaveCallback(listener, latch);

        for (List<SnsContact> batch : batches) {
            // Cancellation stops only batches not yet sent. Batches already sent still complete.
            checkCancelled();
            ServiceLocator.getSecure().syncContactBySnsIds(
                    SequenceGenerator.nextRequestSeq(), batch, callback);
            // Throttle: 500ms pause between batches
            try { Thread.sleep(500); } catch (InterruptedException e) { Thread.currentThread().interrupt(); throw new RuntimeException(e); }
        }

        try {
            // Waits without a time limit. Interruption is rethrown wrapped in a RuntimeException.
            latch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // Rethrown only after every batch has counted down. Batches that succeeded are already
        // stored.
        Exception error = callback.error.get();
        if (error != null) {
            throw error;
        }

        return callback.results;
    }

    @SneakyThrows
    private final void checkCancelled() {
        if (this.cancelled) {
            // @SneakyThrows lets the checked SnsCancelException escape without being declared.
            throw new SnsCancelException();
        }
    }
}
