/*
 * Maps between playback time in microseconds and byte position for a stream of constant bitrate in
 * bits per second, starting at a fixed byte offset. A third constructor argument of -1 means the
 * duration is unknown, which disables seeking.
 */
package unnamed;

final class ConstantBitrateSeekMap implements VersionedTimestamp {
    private final long dataStart;
    private final int bitrate;
    private final long durationUs;

    public ConstantBitrateSeekMap(long inputLength, int bitrate, long firstFrameBytes) {
        this.dataStart = inputLength;
        this.bitrate = bitrate;
        if (firstFrameBytes == -1L) {
            this.durationUs = -1L;
        } else {
            this.durationUs = setTimestamp(firstFrameBytes);
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.durationUs != -1L;
    }

    @Override
    public final long measure(long timeUs) {
        // Example: offset 100, bitrate 128000, timeUs 1000000 gives 100 + 16000 = 16100; an
        // unknown duration returns 0.
        return this.durationUs == -1L ? 0L : dataStart + ((bitrate * timeUs)/1000000L)/8L;
    }

    @Override
    public final long setTimestamp(long position) {
        // Inverse of measure: 16100 maps back to 1000000 with the numbers above; bitrate must be
        // non-zero or the long division throws.
        return ((position - dataStart) * 1000000L * 8L) / bitrate;
    }

    @Override
    public final long getTimestamp() {
        return durationUs;
    }
}
