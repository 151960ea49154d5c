/*
 * Declares a transfer listener that also receives a batch-finished callback.
 */
package unnamed;

public interface BatchListener extends TransferListener {
    void onBatchFinished();
}
