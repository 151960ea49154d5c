/*
 * Reads bytes from a DataSource through a growable peek buffer that lets callers look ahead
 * without consuming input. Peek calls append source bytes after those already buffered and move a
 * peek cursor. Read and skip calls consume buffered bytes from the buffer's start before going to
 * the source, then compact the buffer and reset the cursor. position counts only consumed bytes,
 * so peeking never changes getPosition, and resetPeekPosition rewinds the cursor to the first
 * unconsumed byte. Each call checks the thread's interrupt flag and throws InterruptedException
 * when it is set.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class BufferedDataReader implements StreamInput {

    /**
     * Shared scratch space that skipped bytes are read into and discarded.
     */
    private static final byte[] skipBuffer = new byte[4096];

    private final DataSource dataSource;
    /**
     * Reported by getLength only; no read here is limited by it.
     */
    private final long length;

    private byte[] peekBuffer;
    /**
     * Offset of the next byte to consume; advanced by read, readOptionally and skipFully, never by
     * peeks.
     */
    private long position;
    /**
     * Peek cursor within peekBuffer; 0 always corresponds to the first unconsumed byte.
     */
    private int peekBufferPosition;
    /**
     * Count of bytes held in peekBuffer starting at index 0, all not yet consumed.
     */
    private int peekBufferLength;

    public BufferedDataReader(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;

        peekBuffer = new byte[8 * 1024];
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws InterruptedException {
        // The flag is checked once per call, before anything is copied.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }

        // Buffered bytes are served first: with 10 buffered and 16 requested, 10 come from the
        // buffer and at most 6 from the source.
        int bytesPeeked = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, bytesPeeked);
        offset += bytesPeeked;
        length -= bytesPeeked;

        int bytesRead = 0;
        if (length != 0) {
            try {
                bytesRead = readSource(target, offset, length);
            } catch (EOFException e) {
                // read reports no errors: a failed source read ends the input
                bytesRead = -1;
            }
        }

        // When the source has ended but buffered bytes were copied, those bytes are returned
        // rather than -1.
        if (bytesRead == -1 && bytesPeeked > 0) {
            bytesRead = 0;
        }
        int result = -1;
        // On -1 neither the buffer nor position changes; otherwise the result may be shorter than
        // requested, since the source read can be partial.
        if (bytesRead != -1) {
            compactBuffer(bytesPeeked);
            result = bytesRead + bytesPeeked;
            position += result;
        }

        return result;
    }

    @Override
    public final boolean readOptionally(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException, InterruptedException {
        int bytesPeeked = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, bytesPeeked);
        offset += bytesPeeked;
        int remaining = length - bytesPeeked;

        while (remaining > 0) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }

            int bytesRead = readSource(target, offset, remaining);
            if (bytesRead == -1) {
                // False is returned only when nothing at all was obtained, meaning no buffered
                // bytes and an immediate end; an end after some bytes throws EOFException.
                if (allowEndOfInput && remaining == length) {
                    return false;
                }
                throw new EOFException();
            }
            offset += bytesRead;
            remaining -= bytesRead;
        }

        // Compaction and the position advance happen only after every requested byte arrived; an
        // exception leaves both unchanged.
        compactBuffer(bytesPeeked);
        position += length;
        return true;
    }

    @Override
    public final void readFully(byte[] target, int offset, int length) throws EOFException, InterruptedException {
        readOptionally(target, offset, length, false);
    }

    @Override
    public final void skipFully(int length) throws EOFException, InterruptedException {
        // Skip any data in peek buffer
        int bytesSkipped = Math.min(peekBufferLength, length);
        int remaining = length - bytesSkipped;

        // Skip any data left to skip in input stream
        while (remaining > 0) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }

            // Skipped bytes go into the shared scratch array at most 4096 at a time, so skipping
            // 10000 unbuffered bytes takes at least three source reads.
            int bytesRead = readSource(skipBuffer, 0, Math.min(skipBuffer.length, remaining));
            if (bytesRead == -1) {
                throw new EOFException();
            }

            remaining -= bytesRead;
        }

        compactBuffer(bytesSkipped);
        position += length;
    }

    @Override
    public final void peekFully(byte target[], int offset, int length) throws EOFException, InterruptedException {
        // Grows the buffer so that the peek cursor plus length fits before anything is read into
        // it.
        ensureSpaceInBuffer(length);
        // Bytes already buffered beyond the peek cursor are reused instead of being read again.
        int bytesPeeked = Math.min(peekBufferLength - peekBufferPosition, length);
        System.arraycopy(peekBuffer, peekBufferPosition, target, offset, bytesPeeked);
        int bytesToRead = length - bytesPeeked;
        int remaining = bytesToRead;
        // New bytes are appended after the buffered data. With 5 buffered, the cursor at 2 and a
        // peek of 6, 3 come from the buffer and 3 are read into indexes 5 to 7, leaving the cursor
        // and the length at 8.
        int peekOffset = peekBufferLength;

        while (remaining > 0) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }

            int bytesRead = readSource(peekBuffer, peekOffset, remaining);
            if (bytesRead == -1) {
                throw new EOFException();
            }
            System.arraycopy(peekBuffer, peekOffset, target, offset + bytesPeeked, bytesRead);
            remaining -= bytesRead;
            peekOffset += bytesRead;
            bytesPeeked += bytesRead;
        }

        // The cursor moves by the whole request, but the length grows only by the bytes newly
        // read.
        peekBufferPosition += length;
        peekBufferLength += bytesToRead;
    }

    @Override
    public final void advancePeekPosition(int length) throws EOFException, InterruptedException {
        ensureSpaceInBuffer(length);
        // Same buffering as peekFully, but nothing is copied out to a caller.
        int bytesToRead = length - Math.min(peekBufferLength - peekBufferPosition, length);
        int remaining = bytesToRead;
        int peekOffset = peekBufferLength;

        while (remaining > 0) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            int bytesRead = readSource(peekBuffer, peekOffset, remaining);
            if (bytesRead == -1) {
                throw new EOFException();
            }
            remaining -= bytesRead;
            peekOffset += bytesRead;
        }

        peekBufferPosition += length;
        peekBufferLength += bytesToRead;
    }

    @Override
    public final void resetPeekPosition() {
        // Buffered bytes stay, so the next peek starts again at the first unconsumed byte.
        peekBufferPosition = 0;
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final long getLength() {
        return length;
    }

    /**
     * Reads from the data source; a read error is thrown as an EOFException (the input ends
     * there) with the error as its cause.
     */
    private int readSource(byte[] target, int offset, int length) throws EOFException {
        try {
            return dataSource.read(target, offset, length);
        } catch (EOFException e) {
            // EOFException is itself an IOException, so it is rethrown here before the general
            // branch would wrap it.
            throw e;
        } catch (java.io.IOException e) {
            EOFException end = new EOFException(e.getMessage());
            end.initCause(e);
            throw end;
        }
    }

    /**
     * Ensures {@link #peekBuffer} is long enough to store at least {@code length} bytes from the peek position.
     * <p>
     * If {@link #peekBuffer} is not long enough, the contents are copied to a new array.
     *
     * @param length the space to ensure availability of, in bytes.
     */
    private void ensureSpaceInBuffer(int length) {
        int requiredLength = peekBufferPosition + length;
        if (requiredLength > peekBuffer.length) {
            // Capacity at least doubles: an 8192-byte buffer that needs 9000 grows to 16384, and
            // one that needs 20000 grows to exactly 20000.
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(peekBuffer.length * 2, requiredLength));
        }
    }

    /**
     * Drops the first valuesPeeked bytes, shifts the rest to index 0 and resets the peek cursor;
     * callers pass at most peekBufferLength.
     */
    private void compactBuffer(int valuesPeeked) {
        peekBufferLength -= valuesPeeked;
        peekBufferPosition = 0;
        System.arraycopy(peekBuffer, valuesPeeked, peekBuffer, 0, peekBufferLength);
    }
}
