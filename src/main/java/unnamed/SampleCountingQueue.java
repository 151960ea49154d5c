/*
 * A sample buffer that also increments its owner's sampleCount each time a sample's metadata is
 * written, after the base buffer has stored it.
 */
package unnamed;

final class SampleCountingQueue extends SampleBuffer {
    final MediaSampleSource owner;

    public SampleCountingQueue(MediaSampleSource mediaSampleSource, Allocator cache) {
        super(cache);
        this.owner = mediaSampleSource;
    }

    @Override
    public final void writeSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey) {
        super.writeSampleMetadata(timeUs, flags, size, offset, encryptionKey);
        owner.sampleCount++;
    }
}
