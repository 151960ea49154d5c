/*
 * Smooths a stream of timed values. Each call drops samples 10 seconds old or older, trims the
 * window so the new value makes at most two, adds the value and returns the mean. The result is
 * NaN while fewer than two samples remain.
 */
package unnamed;

import java.util.LinkedList;

public class MovingAverageFilter extends SignalFilter {

    private static final String TAG = MovingAverageFilter.class.getSimpleName();

    private final int maxSize;
    private final long windowMillis;
    private final int minSamples;

    private final LinkedList<RssiSample> window;

    // current moving average
    private double average;
    private long lastTimestamp;

    private MovingAverageFilter(byte tmp) {
        this.window = new LinkedList<RssiSample>();
        this.average = Double.NaN;
        this.lastTimestamp = 0;

        this.maxSize = 2;
        // 10000 ms.
        this.windowMillis = (5 * 2) * 1000;
        this.minSamples = 2;
    }

    public MovingAverageFilter() {
        this((byte) 0);
    }

    @Override
    public final double filter(final double value, final long time) {
        this.lastTimestamp = time;

        // 古いものからwindowを削除する
        boolean changed = false;
        // A sample at or before this time is dropped, because only timestamps strictly after it
        // stay.
        final long threshold = time - this.windowMillis;
        for (;;) {
            RssiSample sample = window.peek();
            if (sample == null) {
                break;
            }
            if (sample.timestamp > threshold) {
                break;
            }
            new StringBuilder("unregister an element. timestamp=").append(sample.timestamp).append(", threshold=").append(threshold);
            window.remove();
            changed = true;
        }
        if (changed) {
            this.updateAverage();
        }

        // 古いデータをwindowから外す
        for (;window.size() > (this.maxSize - 1);) {
            window.removeFirst();
        }

        // 新しいデータをwindowに追加する
        window.add(new RssiSample(value, time));
        this.updateAverage();

        return this.average;
    }

    private void updateAverage() {
        // データが指定値に満たない場合は、フィルタを迂回する
        if (this.window.size() < this.minSamples) {
            // A single sample gives NaN rather than its own value.
            this.average = Double.NaN;
            return;
        }

        double sum = 0;
        for (RssiSample sample : this.window) {
            sum += sample.value;
        }

        this.average = sum / this.window.size();
    }

}
