package unnamed;

/**
 * Callbacks for one transfer, each carrying the transfer's two ids, as TransferTask2 fills them.
 */
public interface TransferListener {
    void onComplete(long msgId, long txnId);

    void onUpdate(long msgId, long txnId, int value);

    void onResult(long msgId, long txnId, long value);

    void onError(long msgId, long txnId, Exception e);

    void onProgress(long msgId, long txnId, long value);
}
