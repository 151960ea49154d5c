/*
 * Mutable holder pairing a byte array with a long timestamp.
 */
package unnamed;

final class TimedPayload
{
    public byte[] data;
    public long timestamp;
}
