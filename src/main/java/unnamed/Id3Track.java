/*
 * Collects ID3 metadata packets as samples for a sink whose format is set to application/id3.
 * apply passes bytes to the inherited handler once a packet start has been seen. reset commits the
 * sample with its start time and total size; for example, chunks of 10 and 6 bytes give a size of
 * 16.
 */
package unnamed;

final class Id3Track extends SchemeTarget {
    private boolean writing;
    private long timeUs;
    private int size;

    public Id3Track(final SampleSink sampleSink) {
        super(sampleSink);
        sampleSink.setMediaFormat(com.google.android.exoplayer.MediaFormat.createFormatForMimeType("application/id3"));
    }

    @Override
    public final void start() {
        this.writing = false;
    }

    @Override
    public final void apply(final ByteArrayReader byteArrayReader, final long timeUs, final boolean packetStarted) {
        if (packetStarted) {
            this.writing = true;
            this.timeUs = timeUs;
            this.size = 0;
        }
        if (this.writing) {
            this.size += byteArrayReader.remaining();
            this.handler.writeSampleData(byteArrayReader, byteArrayReader.remaining());
        }
    }

    @Override
    public final void reset() {
        if (this.writing) {
            this.handler.writeSampleMetadata(this.timeUs, 1, this.size, 0, null);
        }
        this.writing = false;
    }
}
