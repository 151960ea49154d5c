package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.io.EOFException;

/**
 * Records the values a container reader hands out, keyed by element id: numbers, strings, the
 * byte ranges of master elements, and the payloads of binary elements. getInt tells the reader
 * the type an id was declared with (0 for an unknown id, which the reader skips).
 */
final class StatsRecorder
{
    static final int TYPE_UNKNOWN = 0;
    static final int TYPE_MASTER = 1;
    static final int TYPE_UNSIGNED_INT = 2;
    static final int TYPE_STRING = 3;
    static final int TYPE_BINARY = 4;
    static final int TYPE_FLOAT = 5;

    private static final SparseIntArray TYPES = new SparseIntArray();

    final SparseArray<Long> longs = new SparseArray<Long>();
    final SparseArray<Double> doubles = new SparseArray<Double>();
    final SparseArray<String> strings = new SparseArray<String>();
    final SparseArray<long[]> ranges = new SparseArray<long[]>();
    final SparseArray<byte[]> samples = new SparseArray<byte[]>();
    int skipped;

    /** Declares the type elements with this id have. */
    static synchronized void defineType(final int id, final int type) {
        TYPES.put(id, type);
    }

    static synchronized int getInt(final int id) {
        return TYPES.get(id, TYPE_UNKNOWN);
    }

    /** A master element: its data starts at start and runs for size bytes. */
    final void setLongRange(final int id, final long start, final long size) {
        this.ranges.put(id, new long[] { start, size });
    }

    final void skip(final int id) {
        this.skipped++;
    }

    final void setLong(final int id, final long value) {
        this.longs.put(id, value);
    }

    final void setDouble(final int id, final double value) {
        this.doubles.put(id, value);
    }

    final void setString(final int id, final String value) {
        this.strings.put(id, value);
    }

    /** Reads the element's size bytes of payload from the input. */
    final void readSample(final int id, final int size, final StreamInput input) throws EOFException, InterruptedException {
        final byte[] data = new byte[size];
        input.readFully(data, 0, size);
        this.samples.put(id, data);
    }
}
