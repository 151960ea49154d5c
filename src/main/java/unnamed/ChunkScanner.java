package unnamed;

import java.util.Arrays;

/**
 * Bytes are only collected while active. Input before setActive(1), or after a match, is dropped.
 */
final class ChunkScanner {
    private boolean active;
    private byte[] buffer = new byte[128];
    private int length;
    private final mb matcher = new mb(buffer);
    private int matchIndex;

    public ChunkScanner() {
        reset();
    }

    public final void feed(byte[] source, int offset, int limit) {
        if (active) {
            int size = limit - offset;
            if (buffer.length < length + size) {
                // Doubling the needed size spares a copy on most later feeds. For example, 100
                // bytes held plus 50 new grows the buffer to 300.
                buffer = Arrays.copyOf(buffer, (length + size) * 2);
            }
            System.arraycopy(source, offset, buffer, length, size);
            length = size + length;
            // Passes the current array each time, since growth replaces the one given at
            // construction.
            matcher.a(buffer, length);
            int chunkSize = matcher.d();
            if (chunkSize != -1) {
                if (chunkSize <= matcher.a()) {
                    matcher.a(chunkSize);
                    int chunkType = matcher.d();
                    if (chunkType != -1) {
                        if (chunkType <= matcher.a()) {
                            matchIndex = matcher.e();
                            // Once a match is recorded, feeds are ignored until setActive(1)
                            // resets the state.
                            active = false;
                        }
                    }
                }
            }
        }
    }

    public final int getMatchIndex() {
        return matchIndex;
    }

    public final boolean hasMatch() {
        return matchIndex != -1;
    }

    public final void reset() {
        active = false;
        length = 0;
        matchIndex = -1;
    }

    /**
     * Only track type 1 starts scanning. Any other value leaves the state, including a match, as
     * it is.
     */
    public final void setActive(int trackType) {
        if (trackType == 1) {
            reset();
            active = true;
        }
    }
}
