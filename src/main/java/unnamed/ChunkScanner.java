/*
 * While active, collects fed bytes into a growing buffer and looks for the end of a two-value
 * header at its start. After each feed it re-reads from offset 0: a first value gives a count of
 * bytes to skip, then a second value must fit in what remains. Once both fit, the position after
 * the second value becomes the match index and collecting stops.
 */
package unnamed;

import java.util.Arrays;

final class ChunkScanner {
    private boolean active;
    private byte[] buffer = new byte[128];
    private int length;
    private final Leb128Reader matcher = new Leb128Reader(buffer);
    private int matchIndex;

    public ChunkScanner() {
        reset();
    }

    public final void feed(byte[] source, int offset, int limit) {
        if (active) {
            int size = limit - offset;
            if (buffer.length < length + size) {
                // Doubles the needed size: holding 100 bytes and feeding 50 into a 128-byte array
                // gives a 300-byte array.
                buffer = Arrays.copyOf(buffer, (length + size) * 2);
            }
            System.arraycopy(source, offset, buffer, length, size);
            length = size + length;
            // The reader is pointed at the current array on each call, since growing replaced the
            // array it was built with.
            matcher.reset(buffer, length);
            int chunkSize = matcher.readVarInt();
            if (chunkSize != -1) {
                if (chunkSize <= matcher.remaining()) {
                    matcher.skip(chunkSize);
                    int chunkType = matcher.readVarInt();
                    if (chunkType != -1) {
                        if (chunkType <= matcher.remaining()) {
                            matchIndex = matcher.getPosition();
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

    public final void setActive(int trackType) {
        if (trackType == 1) {
            reset();
            active = true;
        }
    }
}
