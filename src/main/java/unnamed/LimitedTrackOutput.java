/*
 * A sample sink that skips or drops sample bytes while counting them in a shared counter. On a
 * video track it stops with InterruptedException once the byte or duration limit is passed.
 */
package unnamed;

import java.io.EOFException;

final class LimitedTrackOutput implements SampleSink {
    private PositionHolder counter;
    private final long maxBytes, maxDurationMs;
    /**
     * Set from the media format, so that only video tracks are checked against the limits.
     */
    private boolean checkLimits;
    private long timestamp = 0;

    LimitedTrackOutput(PositionHolder counter, long maxBytes, long maxDurationMs, byte ignored) {
        this(counter, maxBytes, maxDurationMs);
    }

    private LimitedTrackOutput(PositionHolder counter, long maxBytes, long maxDurationMs) {
        this.counter = counter;
        this.maxBytes = maxBytes;
        this.maxDurationMs = maxDurationMs;
    }

    @Override
    public final void setMediaFormat(com.google.android.exoplayer.MediaFormat mediaFormat) {
        this.checkLimits = MimeTypeUtil.isVideo(mediaFormat.mimeType);
    }

    @Override
    public final int readSample(StreamInput inputStream, int length, boolean allowEndOfStream) throws InterruptedException {
        // Bytes are counted before the limit check, so the read that crosses the limit is the one
        // that stops.
        counter.position += length;

        try {
            if(this.checkLimits) {
                if(counter.position > maxBytes) {
                    throw new InterruptedException("Over limit bytes");
                }

                // timestamp is in microseconds, so dividing by 1000 compares milliseconds; for
                // example, 5001000 us gives 5001 > 5000, which stops the read.
                if(timestamp / 1000 > maxDurationMs) {
                    throw new InterruptedException("Over limit duration");
                }
            }

            inputStream.skipFully(length);
            return length;
        } catch (EOFException ignored) {
            // End of input while skipping is reported as -1.
            return -1;
        }
    }

    @Override
    public final void writeSampleData(ByteArrayReader byteArrayReader, int length) {
        byteArrayReader.advance(length);
        counter.position += length;
    }

    @Override
    public final void writeSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
        this.timestamp = timeUs;
    }
}
