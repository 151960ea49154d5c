/*
 * Splits MPEG audio bytes, arriving in PES payload chunks, into whole frames and passes each frame
 * to handler as one sample. A three-state machine scans for the frame sync, gathers the four
 * header bytes, then copies the frame body; all its fields persist between apply calls, so a frame
 * may span any number of chunks. The first valid header also sets the media format and the frame
 * duration used to timestamp samples. start returns to scanning and drops partial progress, but
 * keeps the format, duration and timestamp.
 */
package unnamed;

final class Mp3Reader extends SchemeTarget {

    /**
     * Holds the four header bytes; byte 0 is fixed at 0xFF here and never overwritten, since every
     * sync match begins with an 0xFF byte and header reads start at offset 2.
     */
    private final ByteArrayReader headerBuffer;
    private final TrackInfo2 frameHeader;

    // 0: looking for frame sync, 1: reading the 4-byte header, 2: reading the frame body
    private int state;
    private boolean hasOutputFormat;
    /**
     * Set once from the first valid header and added to frameTimeUs after every completed frame.
     */
    private long frameDurationUs;
    /**
     * Bytes of the current frame consumed, header included: 2 after a sync match, 4 once the
     * header is complete.
     */
    private int frameBytesRead;
    private int frameSize;
    private long frameTimeUs;
    /**
     * Whether the last byte scanned was 0xFF, so a sync split across two apply calls is still
     * found.
     */
    private boolean pendingFrameSync;

    public Mp3Reader(SampleSink sampleSink) {
        super(sampleSink);
        this.state = 0;
        this.headerBuffer = new ByteArrayReader(4);
        this.headerBuffer.buffer[0] = (byte) -1;
        this.frameHeader = new TrackInfo2();
    }

    @Override
    public final void start() {
        this.state = 0;
        this.frameBytesRead = 0;
        this.pendingFrameSync = false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void apply(ByteArrayReader pesBuffer, long pesTimeUs, boolean isKeyframe) {
        int i;
        // Only a chunk flagged as keyframe resets the timestamp; otherwise frames keep counting on
        // from the previous one.
        if (isKeyframe) {
            this.frameTimeUs = pesTimeUs;
        }
        readLoop:
        while (pesBuffer.remaining() > 0) {
            byte[] pesData;
            switch (this.state) {
                case 0:
                    pesData = pesBuffer.buffer;
                    i = pesBuffer.getPosition();
                    int pesEndPosition = pesBuffer.getLimit();
                    while (i < pesEndPosition) {
                        // A sync is an 0xFF byte followed by a byte with its top three bits set;
                        // e.g. FF E3 matches and FF 1F does not.
                        boolean startsWithFrameSync = (pesData[i] & 255) == 255;
                        boolean isMpaFrame = this.pendingFrameSync && (pesData[i] & 224) == 224;
                        this.pendingFrameSync = startsWithFrameSync;
                        if (isMpaFrame) {
                            // The position moves past the second sync byte, so state 1 reads the
                            // two remaining header bytes.
                            pesBuffer.setPosition(i + 1);
                            this.pendingFrameSync = false;
                            this.headerBuffer.buffer[1] = pesData[i];
                            this.frameBytesRead = 2;
                            this.state = 1;
                            continue readLoop;
                        }
                        i++;
                    }
                    // No sync in this chunk, so all of it is consumed, and pendingFrameSync
                    // carries a trailing 0xFF to the next call.
                    pesBuffer.setPosition(pesEndPosition);
                    break;
                case 1:
                    // Reads at most the header bytes still missing; e.g. with one byte left in the
                    // chunk and 2 collected, one is read and the state stays 1 until the next
                    // call.
                    int headerBytesAvailable = Math.min(pesBuffer.remaining(), 4 - this.frameBytesRead);
                    pesBuffer.readBytes(this.headerBuffer.buffer, this.frameBytesRead, headerBytesAvailable);
                    this.frameBytesRead += headerBytesAvailable;
                    if (this.frameBytesRead >= 4) {
                        this.headerBuffer.setPosition(0);
                        int header = this.headerBuffer.readInt();
                        if (TrackInfo2.populateHeader(header, this.frameHeader)) {
                            this.frameSize = this.frameHeader.frameSize;
                            if (!this.hasOutputFormat) {
                                // Whole microseconds per frame; e.g. 1152 samples at 44100 Hz
                                // gives 1152000000 / 44100 = 26122.
                                this.frameDurationUs = 1000000L * this.frameHeader.samplesPerFrame / this.frameHeader.sampleRate;
                                com.google.android.exoplayer.MediaFormat format = com.google.android.exoplayer.MediaFormat.createAudioFormat(
                                        this.frameHeader.mimeType, 4096, -1, this.frameHeader.channels,
                                        this.frameHeader.sampleRate, null);
                                this.handler.setMediaFormat(format);
                                this.hasOutputFormat = true;
                            }
                            // The header goes out as the start of the sample and frameBytesRead
                            // stays 4, so state 2 copies frameSize minus 4 more bytes and the
                            // sample totals frameSize.
                            this.headerBuffer.setPosition(0);
                            this.handler.writeSampleData(this.headerBuffer, 4);
                            this.state = 2;
                            break;
                        }
                        // A header that fails populateHeader sends the machine back to scanning
                        // from the current input position.
                        this.frameBytesRead = 0;
                        this.state = 0;
                        break;
                    }
                    break;
                case 2:
                    int readBytes = Math.min(pesBuffer.remaining(), this.frameSize - this.frameBytesRead);
                    this.handler.writeSampleData(pesBuffer, readBytes);
                    this.frameBytesRead += readBytes;
                    // Once the frame is complete its metadata carries the frame's start time, then
                    // the clock advances by one frame duration for the next frame.
                    if (this.frameBytesRead >= this.frameSize) {
                        this.handler.writeSampleMetadata(this.frameTimeUs, 1, this.frameSize, 0, null);
                        this.frameTimeUs += this.frameDurationUs;
                        this.frameBytesRead = 0;
                        this.state = 0;
                        break;
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
