package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.quatenex.line.androig.model.TimeRange;

/**
 * Keeps the content transfers (uploads of message attachments) in progress, by message id, and
 * tells the registered listeners about their progress and end. The progress of a transfer is a
 * TimeRange holding the total size as start time and the bytes sent so far as end time; a
 * transfer without progress yet has none.
 */
public final class TransferManager
{
    private static final TransferManager INSTANCE = new TransferManager();

    private final Map<Long, Long> transfers = new ConcurrentHashMap<Long, Long>();
    private final Map<Long, TimeRange> progress = new ConcurrentHashMap<Long, TimeRange>();
    private final List<TransferListener> listeners = new CopyOnWriteArrayList<TransferListener>();

    private TransferManager()
    {
    }

    public static TransferManager getInstance()
    {
        return INSTANCE;
    }

    public void addListener(TransferListener listener)
    {
        if (listener != null && !this.listeners.contains(listener))
        {
            this.listeners.add(listener);
        }
    }

    public void removeListener(TransferListener listener)
    {
        this.listeners.remove(listener);
    }

    /** Registers the transfer of a message's content under the server transaction id. */
    public void startTransfer(long messageId, long transactionId)
    {
        this.transfers.put(messageId, transactionId);
        this.progress.remove(messageId);
    }

    /** Records that sent of total bytes went out. */
    public void updateProgress(long messageId, long sent, long total)
    {
        Long transactionId = this.transfers.get(messageId);
        if (transactionId == null)
        {
            return;
        }
        this.progress.put(messageId, new TimeRange(total, sent));
        for (TransferListener listener : this.listeners)
        {
            listener.onProgress(messageId, transactionId, sent);
        }
    }

    /** The transfer ended well. */
    public void completeTransfer(long messageId)
    {
        Long transactionId = remove(messageId);
        if (transactionId == null)
        {
            return;
        }
        for (TransferListener listener : this.listeners)
        {
            listener.onComplete(messageId, transactionId);
        }
    }

    /** The transfer failed. */
    public void failTransfer(long messageId, Exception error)
    {
        Long transactionId = remove(messageId);
        if (transactionId == null)
        {
            return;
        }
        for (TransferListener listener : this.listeners)
        {
            listener.onError(messageId, transactionId, error);
        }
    }

    /** Stops following the transfer; listeners get a cancellation error. */
    public void cancelTransfer(long messageId)
    {
        failTransfer(messageId, new java.util.concurrent.CancellationException("transfer cancelled"));
    }

    public boolean hasTransfer(long messageId)
    {
        return this.transfers.containsKey(messageId);
    }

    /** The progress of the transfer, or null when it has none or is not running. */
    public TimeRange getTransferInfo(long messageId)
    {
        return this.progress.get(messageId);
    }

    private Long remove(long messageId)
    {
        this.progress.remove(messageId);
        return this.transfers.remove(messageId);
    }
}
