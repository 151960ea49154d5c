/*
 * Immutable value and millisecond time pair held in MovingAverageFilter's window.
 */
package unnamed;

public final class RssiSample {

    public final double value;
    public final long timestamp; // [msec]

    public RssiSample(double value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

}
