/*
 * Extractor that accepts a stream when its first sync bits match, then forwards raw chunks of up
 * to MAX_SNIFF_BYTES to an AdtsAudioReader on track 0. init must run before read or release, since
 * init is what creates output. The first chunk after construction or release is flagged as the
 * first sample.
 */
package unnamed;

import java.io.EOFException;

public final class Mp3Extractor implements SampleExtractor {
    public Mp3Extractor() {
        this(0L);
    }

    public Mp3Extractor(long timeUs) {
        this.timeUs = timeUs;
        scratch = new ByteArrayReader(Mp3Extractor.MAX_SNIFF_BYTES);
        firstSample = true;
    }

    @Override
    public final boolean sniff(StreamInput input) throws EOFException, InterruptedException {
        ByteArrayReader tag = new ByteArrayReader(10);
        input.peekFully(tag.buffer, 0, 10);
        // Holds the first three bytes as one unsigned value. Without an ID3 tag, shifting right by
        // 8 keeps the first two: bytes FF F1 2C give 0xFFF12C and then 0xFFF1.
        int header = tag.readUnsignedMedium();
        int syncBytes;
        if (header != Mp3Extractor.ID3_TAG) {
            syncBytes = header >> 8;
        } else {
            // Skip the ID3 tag, whose size is stored as a syncsafe integer.
            input.advancePeekPosition((tag.buffer[6] & 0x7f) << 21 | (tag.buffer[7] & 0x7f) << 14 | (tag.buffer[8] & 0x7f) << 7 | tag.buffer[9] & 0x7f);
            input.peekFully(tag.buffer, 0, 2);
            tag.setPosition(0);
            syncBytes = tag.readUnsignedShort();
        }
        // The mask ignores bit 0 and bit 3. Both 0xFFF1 and 0xFFF9 give 0xFFF0 and pass, while
        // 0xFFF2 gives 0xFFF2 and fails.
        if ((syncBytes & Mp3Extractor.MPEG_AUDIO_HEADER_MASK) == 0xFFF0) {
            return true;
        }
        return false;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = new AdtsAudioReader(output.track(0));
        output.endTracks();
        output.seekMap(Capability.DEFAULT);
    }

    @Override
    public final void release() {
        firstSample = true;
        output.start();
    }

    @Override
    public final int read(StreamInput input, PositionHolder seekPosition) throws InterruptedException {
        final int bytesRead = input.read(scratch.buffer, 0, Mp3Extractor.MAX_SNIFF_BYTES);
        int result = -1;
        // A -1 from input.read is returned as it is; any other count is sent on to output, and the
        // method returns 0.
        if (bytesRead != result) {
            scratch.setPosition(0);
            scratch.setLimit(bytesRead);
            output.apply(scratch, timeUs, firstSample);
            firstSample = false;
            result = 0;
        }
        return result;
    }

    private static final int ID3_TAG = FourCcUtil.fourCcToInt("ID3");
    /**
     * Maximum length of data read into {@link #scratch}.
     */
    private static final int MAX_SNIFF_BYTES = 4 * 50;
    private static final int MPEG_AUDIO_HEADER_MASK = 0xFFF6;
    private final long timeUs;
    private final ByteArrayReader scratch;
    private boolean firstSample;
    private AdtsAudioReader output;
}
