/*
 * Builds an index that maps time to byte offset for an MP3 stream from a table of segment sizes,
 * and answers lookups in both directions. parse fills two parallel arrays, one slot per segment:
 * evenly spaced times and running byte positions that start at mp3FrameOffset. measure searches
 * the times and returns a byte offset, setTimestamp searches the positions and returns a time, and
 * getTimestamp gives the total duration.
 */
package unnamed;

final class SeekTable implements VersionedTimestamp
{
    private final long[] timeUs;
    private final long[] positions;
    private final long dataOffset;
    private final long durationUs;

    public static SeekTable parse(TrackInfo2 trackInfo, ByteArrayReader r, long mp3FrameOffset)
    {
        // skip the header.
        r.advance(10);

        final int frameCount = r.readInt();

        // A frame count of zero or less gives no duration, so no table is built.
        if (frameCount <= 0)
            return null;

        // Frames hold 1152 samples at sample rates of 32000 Hz and above and 576 below;
        // FourCcUtil.scale combines that with the frame count and sample rate.
        final long durationUs = FourCcUtil.scale(
                frameCount, (trackInfo.sampleRate >= 32000 ? 1152 : 576) * 1000000L, trackInfo.sampleRate);

        final int divisor = r.readUnsignedShort();
        final int entryBytes = r.readUnsignedShort();
        final int entrySize = r.readUnsignedShort();
        // An entry count of zero would leave the arrays empty and divide durationUs by zero below.
        if (divisor == 0)
            return null;
        final long[] timeUs = new long[divisor];
        final long[] positions = new long[divisor];
        // Example: 10,000,000 us over 100 entries gives 100,000 us per entry, so timeUs holds
        // 100,000 up to 10,000,000; if there are fewer microseconds than entries, this is 0.
        final long divideTime = durationUs / divisor;
        long entryPosition = mp3FrameOffset;
        long nextTime = 0;

        // each entry holds a segment size; positions accumulate from mp3FrameOffset
        for (int i = 0; i < divisor; i++) {
            int entryValue;

            switch (entrySize) {
                case 1:
                    entryValue = r.readUnsignedByte();
                    break;

                case 2:
                    entryValue = r.readUnsignedShort();
                    break;

                case 3:
                    entryValue = r.readUnsignedMedium();
                    break;

                case 4:
                    entryValue = r.readPositiveInt();
                    break;

                default:
                    return null;
            }

            nextTime += divideTime;
            timeUs[i] = nextTime;
            // Example: with entryBytes 417, values 2 then 3 starting from offset 1000 give
            // positions 1834 and 3085.
            entryPosition += entryValue * entryBytes;
            positions[i] = entryPosition;
        }

        return new SeekTable(timeUs, positions, trackInfo.frameSize + entryPosition, durationUs);
    }

    private SeekTable(long[] timeUs, long[] positions, long dataOffset, long durationUs)
    {
        this.timeUs = timeUs;
        this.positions = positions;
        this.dataOffset = dataOffset;
        this.durationUs = durationUs;
    }


    // #############################################################################################
    // VersionedTimestamp implements
    // #############################################################################################

    @Override
    public final boolean isEnabled()
    {
        return true;
    }

    @Override
    public final long measure(long costUs)
    {
        final int index = FourCcUtil.binarySearch(timeUs, costUs, false, false);

        // An index of -1 from the search maps to dataOffset itself.
        return dataOffset + (index == -1 ? 0 : positions[index]);
    }

    @Override
    public final long setTimestamp(long timestampUs)
    {
        return timeUs[FourCcUtil.binarySearch(positions, timestampUs, true, true)];
    }

    @Override
    public final long getTimestamp()
    {
        return durationUs;
    }
}
