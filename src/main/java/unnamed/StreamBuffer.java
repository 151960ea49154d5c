/*
 * Buffers bytes read from a StreamInput so callers can read, skip, take 4-byte headers and rewind
 * to a mark. Every read path goes through fill, which reads into the array only the bytes missing
 * past readPosition. resetToMark returns to the position saved by the last compact or clear.
 * Without compact the mark stays put, and fill throws once more than capacity bytes lie between
 * the mark and the end of a read.
 */
package unnamed;

import java.io.EOFException;
import java.nio.BufferOverflowException;

final class StreamBuffer {
    private final ByteArrayReader buffer;
    private int readPosition;
    private int writePosition;
    private final int capacity;
    private int markPosition;

    public StreamBuffer() {
        // Capacity is 12288 bytes. The array is twice that because fill keeps writes within
        // markPosition + capacity, and compact keeps markPosition at or below capacity.
        this.capacity = 3072 << 2;
        this.buffer = new ByteArrayReader(this.capacity * 2);
    }

    public final void clear() {
        this.readPosition = 0;
        this.writePosition = 0;
        this.markPosition = 0;
    }

    public final void compact() {
        // Unread bytes are moved to the front only once the read position passes capacity, so
        // small reads avoid a copy each time.
        if (this.readPosition > this.capacity) {
            byte[] buffer = this.buffer.buffer;
            System.arraycopy(buffer, this.readPosition, buffer, 0, this.writePosition - this.readPosition);
            this.writePosition -= this.readPosition;
            this.readPosition = 0;
        }
        this.markPosition = this.readPosition;
    }

    public final void resetToMark() {
        this.readPosition = this.markPosition;
    }

    public final int remaining() {
        return writePosition - readPosition;
    }

    public final ByteArrayReader readBuffer(StreamInput streamInput, int length) throws EOFException, InterruptedException {
        if (!this.fill(streamInput, length)) {
            throw new EOFException();
        }
        ByteArrayReader result = new ByteArrayReader(this.buffer.buffer, this.writePosition);
        result.setPosition(this.readPosition);
        this.readPosition += length;
        return result;
    }

    public final int drainTo(SampleSink receiver, int max) {
        // Hands over only bytes already buffered and never reads more input; with max 0 nothing is
        // touched.
        if (max == 0) {
            return 0;
        }
        this.buffer.setPosition(this.readPosition);
        int count = Math.min(this.writePosition - this.readPosition, max);
        receiver.writeSampleData(this.buffer, count);
        this.readPosition += count;
        return count;
    }

    public final void skipBytes(StreamInput streamInput, int length) throws EOFException, InterruptedException {
        if (!this.tryRead(streamInput, null, length)) {
            throw new EOFException();
        }
    }

    public final void readFully(StreamInput streamInput, byte[] destination, int length) throws EOFException, InterruptedException {
        if (!this.tryRead(streamInput, destination, length)) {
            throw new EOFException();
        }
    }

    public final boolean tryReadHeader(StreamInput streamInput, byte[] header) throws EOFException, InterruptedException {
        return this.tryRead(streamInput, header, 4);
    }

    private boolean tryRead(StreamInput streamInput, byte[] buffer, int length) throws EOFException, InterruptedException {
        if (this.fill(streamInput, length)) {
            if (buffer != null) {
                System.arraycopy(this.buffer.buffer, this.readPosition, buffer, 0, length);
            }

            this.readPosition += length;
            return true;
        } else {
            return false;
        }
    }

    private boolean fill(StreamInput streamInput, int length) throws EOFException, InterruptedException {
        if (this.readPosition + length - this.markPosition > this.capacity) {
            throw new BufferOverflowException();
        }
        // With 3 bytes buffered and length 8, 5 more are requested at writePosition; if
        // readOptionally returns false, the positions stay unchanged.
        int missing = length - (this.writePosition - this.readPosition);
        if (missing > 0) {
            if (!streamInput.readOptionally(this.buffer.buffer, this.writePosition, missing, true)) {
                return false;
            }

            this.writePosition += missing;
        }

        return true;
    }
}
