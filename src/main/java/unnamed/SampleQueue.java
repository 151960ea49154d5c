package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A queue of media samples: their bytes are appended to a rolling buffer made of chunks from a
 * SampleSource, and each sample's time, flags, position and size are queued when it is complete.
 * Chunks are given back once every sample in them has been read or discarded.
 */
final class SampleQueue {

    private static final class SampleInfo {
        final long timeUs;
        final int flags;
        final long position;
        final int size;
        final byte[] encryptionKey;

        SampleInfo(long timeUs, int flags, long position, int size, byte[] encryptionKey) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.position = position;
            this.size = size;
            this.encryptionKey = encryptionKey;
        }
    }

    private final SampleSource source;
    private final int chunkLength;
    private final List<byte[]> chunks = new ArrayList<byte[]>();
    private final ArrayDeque<SampleInfo> infos = new ArrayDeque<SampleInfo>();
    /** Absolute stream position of the first byte of chunks.get(0). */
    private long firstChunkPosition;
    /** Absolute stream position one past the last byte written. */
    private long writePosition;

    SampleQueue(SampleSource source) {
        this.source = source;
        this.chunkLength = source.getChunkLength();
    }

    final void clear() {
        for (byte[] chunk : chunks) {
            source.release(chunk);
        }
        chunks.clear();
        infos.clear();
        firstChunkPosition = 0;
        writePosition = 0;
    }

    final long getWriteIndex() {
        return writePosition;
    }

    /** Fills the holder's time, size and flags from the next sample, without taking it. */
    final boolean peekInto(com.google.android.exoplayer.SampleHolder holder) {
        SampleInfo info = infos.peekFirst();
        if (info == null) {
            return false;
        }
        holder.timeUs = info.timeUs;
        holder.size = info.size;
        holder.flags = info.flags;
        return true;
    }

    /** Takes the next sample, copying its bytes into the holder's data buffer. */
    final boolean readInto(com.google.android.exoplayer.SampleHolder holder) {
        SampleInfo info = infos.peekFirst();
        if (info == null) {
            return false;
        }
        peekInto(holder);
        if (holder.data == null || holder.data.remaining() < info.size) {
            ByteBuffer data = ByteBuffer.allocate((holder.data == null ? 0 : holder.data.position()) + info.size);
            if (holder.data != null) {
                holder.data.flip();
                data.put(holder.data);
            }
            holder.data = data;
        }
        long position = info.position;
        int remaining = info.size;
        while (remaining > 0) {
            int chunkIndex = (int) ((position - firstChunkPosition) / chunkLength);
            int chunkOffset = (int) ((position - firstChunkPosition) % chunkLength);
            int count = Math.min(remaining, chunkLength - chunkOffset);
            holder.data.put(chunks.get(chunkIndex), chunkOffset, count);
            position += count;
            remaining -= count;
        }
        discard();
        return true;
    }

    /** Drops the next sample and gives back the chunks nothing refers to any more. */
    final void discard() {
        SampleInfo info = infos.pollFirst();
        if (info == null) {
            return;
        }
        SampleInfo next = infos.peekFirst();
        long keepFrom = next != null ? next.position : Math.min(info.position + info.size, writePosition);
        while (!chunks.isEmpty() && firstChunkPosition + chunkLength <= keepFrom) {
            source.release(chunks.remove(0));
            firstChunkPosition += chunkLength;
        }
    }

    /** Whether samples are queued up to the given time. */
    final boolean hasSampleUntil(long timeUs) {
        SampleInfo last = infos.peekLast();
        return last != null && last.timeUs >= timeUs;
    }

    /**
     * Appends up to length bytes read from the input. Returns the number read, or -1 at the end
     * of the input when allowEndOfInput is set.
     */
    final int readSample(StreamInput input, int length, boolean allowEndOfInput) throws EOFException, InterruptedException {
        int chunkOffset = prepareForWrite();
        int count = Math.min(length, chunkLength - chunkOffset);
        int read = input.read(chunks.get(chunks.size() - 1), chunkOffset, count);
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        writePosition += read;
        return read;
    }

    /** Appends length bytes from the reader. */
    final void writeData(ByteArrayReader reader, int length) {
        int remaining = length;
        while (remaining > 0) {
            int chunkOffset = prepareForWrite();
            int count = Math.min(remaining, chunkLength - chunkOffset);
            reader.readBytes(chunks.get(chunks.size() - 1), chunkOffset, count);
            writePosition += count;
            remaining -= count;
        }
    }

    /** Queues a complete sample whose bytes start at the given absolute position. */
    final void writeSampleMetadata(long timeUs, int flags, long position, int size, byte[] encryptionKey) {
        infos.addLast(new SampleInfo(timeUs, flags, position, size, encryptionKey));
    }

    /** Makes sure the last chunk has room; returns the write offset in it. */
    private int prepareForWrite() {
        int chunkOffset = (int) ((writePosition - firstChunkPosition) % chunkLength);
        if (chunks.isEmpty() || (chunkOffset == 0 && writePosition > firstChunkPosition + (long) (chunks.size() - 1) * chunkLength)) {
            chunks.add(source.allocate());
        }
        return chunkOffset;
    }
}
