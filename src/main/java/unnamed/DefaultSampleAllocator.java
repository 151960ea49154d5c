/*
 * Keeps released chunks on a stack and hands back the most recently released one first. A new
 * array is allocated only when none is free. allocate and release synchronize on the allocator, so
 * separate threads may share it.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * A SampleSource handing out chunks of one fixed length, reusing chunks that were given back.
 */
public final class DefaultSampleAllocator implements SampleSource {

    private final int chunkLength;
    private final ArrayDeque<byte[]> free = new ArrayDeque<byte[]>();

    public DefaultSampleAllocator(int chunkLength) {
        if (chunkLength <= 0) {
            throw new IllegalArgumentException("chunkLength : " + chunkLength);
        }
        this.chunkLength = chunkLength;
    }

    @Override
    public synchronized byte[] allocate() {
        byte[] chunk = this.free.poll();
        return chunk != null ? chunk : new byte[this.chunkLength];
    }

    @Override
    public synchronized void release(byte[] chunk) {
        // Null or wrong-length arrays are dropped, so every pooled chunk is exactly chunkLength
        // bytes.
        if (chunk != null && chunk.length == this.chunkLength) {
            this.free.push(chunk);
        }
    }

    @Override
    public int getChunkLength() {
        return this.chunkLength;
    }
}
