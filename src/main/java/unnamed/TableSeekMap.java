package unnamed;

/* package */ final class TableSeekMap implements VersionedTimestamp {

    /**
     * Number of entries in the seek table.
     */
    private static final int ENTRY_COUNT = 99;

    /**
     * Table of byte offsets, each scaled to the 0-256 range of the data size.
     */
    private final long[] seekTable;
    /**
     * Offset of the first frame.
     */
    private final long firstFrameOffset;
    /**
     * Size of the data, in bytes.
     */
    private final long dataSize;
    /**
     * Total duration, in microseconds.
     */
    private final long durationUs;

    /**
     * File end offset, or -1 if unknown.
     */
    private final long endOffset;

    /**
     * Reads a table of 99 bytes in which entry i is the position at (i + 1) percent of the
     * duration, as a 0-256 fraction of the data size. Returns null when the flags do not match or
     * the sample count is zero.
     */
    public static TableSeekMap create(TrackInfo2 trackInfo2, ByteArrayReader atom, long elstStartOffset, long dataEndOffset) {
        long[] seekTable;

        long sttsSampleRate;
        long movDataOffset;
        long sttsDuration;

        long sttsVersionAndFlags = atom.readInt();
        // The three lowest flag bits must all be set.
        if ((sttsVersionAndFlags & 0x7) != 0x7) {
            return null;
        }

        sttsSampleRate = trackInfo2.samplesPerFrame;
        final int sttsTimescale = trackInfo2.sampleRate;
        // The first frame starts frameSize bytes after the given start offset.
        movDataOffset = trackInfo2.frameSize + elstStartOffset;
        int sttsSampleCount = atom.readPositiveInt();
        if (sttsSampleCount == 0) {
            return null;
        }
        sttsDuration = FourCcUtil.scale(sttsSampleCount, 1000000 * sttsSampleRate, sttsTimescale);

        long movDataSize = atom.readPositiveInt();

        // Skip one byte ahead of the table.
        atom.advance(1);

        // Fill in a seek map.
        seekTable = new long[ENTRY_COUNT];
        for (int i = 0; i < ENTRY_COUNT; i++) {
            final int nextPercentageIndex = atom.readUnsignedByte();
            seekTable[i] = nextPercentageIndex;
        }

        return new TableSeekMap(seekTable, movDataOffset, movDataSize, sttsDuration, dataEndOffset);
    }

    private TableSeekMap(long[] seekTable, long dataOffset, long dataSize, long durationUs, long endOffset) {
        this.seekTable = seekTable;
        this.firstFrameOffset = dataOffset;
        this.dataSize = dataSize;
        this.durationUs = durationUs;
        this.endOffset = endOffset;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Returns the byte offset for the given time, interpolated from the seek table and limited to the end
     * offset when it is known.
     */
    @Override
    public long measure(long timeUs) {
        // pct runs 0..100 in time; after interpolation it holds table units 0..256. For example,
        // 25.5% lies halfway between seekTable[24] and seekTable[25]. Below 1% the lower bound is
        // 0, and from 99% the upper bound is 256.
        float pct = timeUs * 100f / durationUs;
        if (pct <= 0) {
            pct = 0;
        } else if (pct >= 100) {
            pct = 256;
        } else {
            int percPoint = (int) pct;

            float a = percPoint != 0 ? seekTable[percPoint - 1] : 0;
            float b = percPoint < ENTRY_COUNT ? seekTable[percPoint] : 256;

            pct = a + (pct - percPoint) * (b - a);
        }

        // Table units become bytes: 128 with a dataSize of 10000 gives 5000 bytes past the first
        // frame.
        long offset = (long) (pct * (1f / 256) * dataSize) + firstFrameOffset;

        if (endOffset != -1) {
            // Limited to the last byte of the file when its end is known.
            return Math.min(offset, endOffset - 1);
        }
        return offset;
    }

    @Override
    public long setTimestamp(long fileOffset) {
        // Scale the file offset into the table's 0-256 range.
        long percentageIndex = 0x100L * (fileOffset - firstFrameOffset) / dataSize;

        // Find the table entry for this offset.
        int left = FourCcUtil.binarySearch(seekTable, percentageIndex, true, false);

        // Find the playback duration at the position left of the boundary.
        long leftTimecode = getTimeForEntry(left);
        // The last entry has no successor, so its time is returned without interpolation. left ==
        // -1 is read as offset 0 and time 0.
        if (left != ENTRY_COUNT - 1) {
            // Interpolate linearly between this entry and the next one.
            final long leftIndex = left != -1 ? seekTable[left] : 0;
            final long rightIndex = seekTable[left + 1];
            long rightTimecode = getTimeForEntry(left + 1);

            leftTimecode += (percentageIndex - leftIndex) * (rightTimecode - leftTimecode) / (rightIndex - leftIndex);
        }

        return leftTimecode;
    }

    @Override
    public long getTimestamp() {
        return durationUs;
    }

    private long getTimeForEntry(int entryIndex) {
        // Entry i marks (i + 1) percent of the duration: with 10,000,000 us, entry 24 is 2,500,000
        // us.
        return durationUs * (entryIndex + 1) / 100L;
    }
}
