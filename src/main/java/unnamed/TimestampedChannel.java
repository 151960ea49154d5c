/*
 * Adds a single long getTimestamp accessor to TransferListener3.
 */
package unnamed;

public interface TimestampedChannel extends TransferListener3 {
    public long getTimestamp();
}
