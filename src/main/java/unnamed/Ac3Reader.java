package unnamed;

/**
 * Extracts ac-3 elementary streams.
 */
final class Ac3Reader extends SchemeTarget {

    /**
     * Parsing cycles through these states: find sync word, then buffer the 8-byte header, then
     * copy the frame body, then back to finding sync.
     */
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    private static final int HEADER_SIZE = 8;
    private static final int SAMPLE_FLAG_SYNC = 1;

    private final ParsableBitArray headerBits;
    private final ByteArrayReader headerScratch;

    private int state;
    private int bytesBuffered;
    private boolean sawSyncByte;

    private long timeUs;
    private int sampleRate;
    private int frameSize;
    private long frameDurationUs;

    private com.google.android.exoplayer.MediaFormat format;

    public Ac3Reader(SampleSink output) {
        super(output);
        // parseHeader reads headerBits after apply fills headerScratch.buffer, so both must be
        // backed by this same HEADER_SIZE array.
        headerBits = new ParsableBitArray(new byte[HEADER_SIZE]);
        headerScratch = new ByteArrayReader(headerBits.data);
        state = STATE_FINDING_SYNC;
    }

    @Override
    public void start() {
        state = STATE_FINDING_SYNC;
        bytesBuffered = 0;
        sawSyncByte = false;
    }

    @Override
    public void apply(ByteArrayReader data, long pesTimeUs, boolean isKeyframe) {
        // Only keyframe timestamps resync timeUs. Between keyframes, each emitted frame advances
        // it by frameDurationUs.
        if (isKeyframe) {
            this.timeUs = pesTimeUs;
        }
        while (data.remaining() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (skipToNextSync(data)) {
                        state = STATE_READING_HEADER;
                        // skipToNextSync already consumed the two sync bytes, so they are written
                        // back and counted before the rest of the header is read.
                        headerScratch.buffer[0] = 0x0B;
                        headerScratch.buffer[1] = 0x77;
                        bytesBuffered = 2;
                    }
                    break;
                case STATE_READING_HEADER:
                    if (continueRead(data, headerScratch.buffer, HEADER_SIZE)) {
                        parseHeader();
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // On entry bytesBuffered is HEADER_SIZE and frameSize includes the header
                    // already written, so frameSize - 8 body bytes follow, possibly over several
                    // calls.
                    int bytesToRead = Math.min(data.remaining(), frameSize - bytesBuffered);
                    handler.writeSampleData(data, bytesToRead);
                    bytesBuffered += bytesToRead;
                    if (bytesBuffered == frameSize) {
                        handler.writeSampleMetadata(timeUs, SAMPLE_FLAG_SYNC, frameSize, 0, null);
                        timeUs += frameDurationUs;
                        state = STATE_FINDING_SYNC;
                    }
                    break;
            }
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Continues a read from the provided {@code source} into a given {@code target}, writing at
     * the offset given by the number of bytes already buffered.
     *
     * @param source The source from which to read.
     * @param target The target into which data is to be read.
     * @param targetLength The target length of the read.
     * @return Whether the target length has been reached.
     */
    private boolean continueRead(ByteArrayReader source, byte[] target, int targetLength) {
        int bytesToRead = Math.min(source.remaining(), targetLength - bytesBuffered);
        source.readBytes(target, bytesBuffered, bytesToRead);
        bytesBuffered += bytesToRead;
        return bytesBuffered == targetLength;
    }

    /**
     * Locates the next sync word, advancing the position to the byte that immediately follows it.
     * If a sync word was not located, the position is advanced to the limit.
     *
     * @param pesBuffer The buffer whose position should be advanced.
     * @return True if a sync word position was found, or false if the limit was reached.
     */
    private boolean skipToNextSync(ByteArrayReader pesBuffer) {
        while (pesBuffer.remaining() > 0) {
            // sawSyncByte survives across calls, so a sync word split between two payloads is
            // still found.
            if (sawSyncByte) {
                int secondSyncByte = pesBuffer.readUnsignedByte();
                if (secondSyncByte == 0x77) {
                    sawSyncByte = false;
                    return true;
                }
                // A repeated 0x0B stays a candidate, so 0x0B 0x0B 0x77 syncs on the second 0x0B.
                sawSyncByte = secondSyncByte == 0x0B;
            } else {
                sawSyncByte = pesBuffer.readUnsignedByte() == 0x0B;
            }
        }
        return false;
    }

    /**
     * Parses the sample header and writes it to the output.
     */
    private void parseHeader() {
        headerBits.rewind();
        frameSize = Ac3Util.getFrameSize(headerBits);
        // Format and sampleRate come only from the first header. Later frames reuse them.
        if (format == null) {
            headerBits.rewind();
            format = Ac3Util.getFormat(headerBits);
            handler.setMediaFormat(format);
            sampleRate = Ac3Util.getSampleRate(frameSize, format.sampleRate);
        }
        // For example, frameSize 1536 and sampleRate 48000 give 8000 * 1536 / 48000 = 256. The
        // long literal keeps the product from overflowing int before the division.
        frameDurationUs = (int) (8000L * frameSize / sampleRate);
        // Rewind so all eight header bytes, sync word included, open the sample.
        headerScratch.setPosition(0);
        handler.writeSampleData(headerScratch, HEADER_SIZE);
        state = STATE_READING_SAMPLE;
    }

}
