/*
 * Turns the boxes of one MP4 track into a track description and a per-sample table. parseTrack
 * reads the handler type, the track id and duration, two timescales and the sample description
 * entries, and builds a format for AVC video or AAC audio. parseSampleTable takes that track and
 * its stbl container and walks the size, chunk-offset, chunk-run, time-delta, composition-offset
 * and sync tables in step, one sample at a time. The helpers share ByteArrayReader objects and
 * move them with setPosition, so each sets its own start before reading.
 */
package unnamed;

import com.google.android.exoplayer.MediaFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the track boxes of an unfragmented MP4 file: the track description (trak) and the table
 * of where each sample lies and when it plays (stbl).
 */
final class TrackParser
{
    /**
     * Value stored in the flags array for a sync sample; other samples get 0.
     */
    private static final int SAMPLE_FLAG_SYNC = 1;
    /**
     * Handler types that parseTrack accepts; a track of any other type gives null.
     */
    private static final int HANDLER_VIDEO = FourCcUtil.fourCcToInt("vide");
    private static final int HANDLER_AUDIO = FourCcUtil.fourCcToInt("soun");
    /**
     * AAC sampling rates by the 4-bit frequency index; indices 13 to 15 fall outside the table and
     * keep the rate from the sample entry.
     */
    private static final int[] AAC_SAMPLE_RATES = new int[] {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };
    /**
     * Channel count by AAC channel configuration; configuration 7 means 8 channels, while 0 and
     * anything past 7 keep the entry's count.
     */
    private static final int[] AAC_CHANNEL_COUNTS = new int[] { 0, 1, 2, 3, 4, 5, 6, 8 };

    private TrackParser()
    {
    }

    /**
     * The track in a trak container, or null when it is neither audio nor video or its sample
     * description is not understood.
     */
    public static MediaTrackInfo parseTrack(TreeContainer trak, SeqKeyHolder mvhd)
    {
        TreeContainer mdia = trak.findContainer(AtomTypes.MEDIA);
        int trackType = parseHandler(mdia.findLeaf(AtomTypes.G).value);
        if (trackType != HANDLER_VIDEO && trackType != HANDLER_AUDIO)
        {
            return null;
        }
        ByteArrayReader tkhd = trak.findLeaf(AtomTypes.E).value;
        // Skips the box header, then the first int carries the full-box version.
        tkhd.setPosition(AtomTypes.HEADER_SIZE);
        int version = AtomTypes.parseFullAtomVersion(tkhd.readInt());
        // Creation and modification times take 4 bytes each in version 0 and 8 bytes each in
        // version 1.
        tkhd.advance(version == 0 ? 8 : 16);
        int trackId = tkhd.readInt();
        // Skips the reserved 4 bytes between the track id and the duration.
        tkhd.advance(4);
        long duration = version == 0 ? tkhd.readUnsignedInt() : tkhd.readLong();
        // A duration of all ones means unknown
        if ((version == 0 && duration == 0xFFFFFFFFL) || duration == -1L)
        {
            // Version 0 reads unsigned, so all ones arrives as 0xFFFFFFFF; version 1 reads a
            // signed long, where all ones is already -1. Both end as -1, which durationUs keeps.
            duration = -1L;
        }
        long movieTimescale = parseTimescale(mvhd.value);
        // Converts from the movie timescale to microseconds; for example, 90000 units at timescale
        // 600 become 150,000,000 µs (150 s).
        long durationUs = duration == -1L ? -1L : FourCcUtil.scale(duration, 1000000L, movieTimescale);
        // Stored in the track; parseSampleTable later uses it to turn sample times into
        // microseconds.
        long mediaTimescale = parseTimescale(mdia.findLeaf(AtomTypes.F).value);
        TreeContainer stbl = mdia.findContainer(AtomTypes.MEDIA_INFORMATION).findContainer(AtomTypes.SAMPLE_TABLE);
        ByteArrayReader stsd = stbl.findLeaf(AtomTypes.H).value;

        // Entries start after the full-box header and the entry count.
        stsd.setPosition(AtomTypes.FULL_HEADER_SIZE);
        int entryCount = stsd.readPositiveInt();
        TrackSample[] entries = new TrackSample[entryCount];
        MediaFormat format = null;
        int nalUnitLength = -1;
        for (int i = 0; i < entryCount; i++)
        {
            int entryStart = stsd.getPosition();
            int entrySize = stsd.readInt();
            int entryType = stsd.readInt();
            // Only these entry types are parsed, and each one overwrites format, so the last
            // parsed entry wins; an audio entry without a decoder config sets format back to null.
            if (entryType == AtomTypes.b || entryType == AtomTypes.f)
            {
                // One-element array serving as an out parameter for the NAL length-field size; it
                // stays -1 if no AVC configuration is found.
                int[] lengthHolder = new int[] { -1 };
                format = parseVideoEntry(stsd, entryStart, entrySize, durationUs, lengthHolder);
                nalUnitLength = lengthHolder[0];
            }
            else if (entryType == AtomTypes.i)
            {
                format = parseAudioEntry(stsd, entryStart, entrySize, durationUs);
            }
            stsd.setPosition(entryStart + entrySize);
        }
        // Null when no entry was understood, so callers skip the track.
        if (format == null)
        {
            return null;
        }
        return new MediaTrackInfo(trackId, trackType, durationUs, mediaTimescale, format, entries, nalUnitLength);
    }

    /**
     * Offsets, sizes, timestamps (in microseconds) and flags of every sample of the track, built
     * from the stsz, stco/co64, stsc, stts, ctts and stss boxes.
     */
    public static ParallelArrays parseSampleTable(MediaTrackInfo track, TreeContainer stbl)
    {
        ByteArrayReader stsz = stbl.findLeaf(AtomTypes.ac).value;
        SeqKeyHolder chunkOffsetLeaf = stbl.findLeaf(AtomTypes.ad);
        boolean longOffsets = false;
        // 32-bit chunk offsets are used when present; otherwise the 64-bit table is read.
        if (chunkOffsetLeaf == null)
        {
            chunkOffsetLeaf = stbl.findLeaf(AtomTypes.ae);
            longOffsets = true;
        }
        ByteArrayReader chunkOffsets = chunkOffsetLeaf.value;
        ByteArrayReader stsc = stbl.findLeaf(AtomTypes.ab).value;
        ByteArrayReader stts = stbl.findLeaf(AtomTypes.Y).value;
        SeqKeyHolder stssLeaf = stbl.findLeaf(AtomTypes.Z);
        ByteArrayReader stss = stssLeaf == null ? null : stssLeaf.value;
        SeqKeyHolder cttsLeaf = stbl.findLeaf(AtomTypes.aa);
        ByteArrayReader ctts = cttsLeaf == null ? null : cttsLeaf.value;

        stsz.setPosition(AtomTypes.FULL_HEADER_SIZE);
        // A fixed size of 0 means each sample's size is read from the table inside the loop.
        int fixedSampleSize = stsz.readPositiveInt();
        int sampleCount = stsz.readPositiveInt();
        long[] offsets = new long[sampleCount];
        int[] sizes = new int[sampleCount];
        long[] timestamps = new long[sampleCount];
        int[] flags = new int[sampleCount];
        // An empty track returns empty arrays without touching the other tables.
        if (sampleCount == 0)
        {
            return new ParallelArrays(offsets, sizes, timestamps, flags);
        }

        chunkOffsets.setPosition(AtomTypes.FULL_HEADER_SIZE);
        int chunkCount = chunkOffsets.readPositiveInt();

        stsc.setPosition(AtomTypes.FULL_HEADER_SIZE);
        // Runs are counted minus one because the first run is read right here.
        int remainingChunkRuns = stsc.readPositiveInt() - 1;
        // Chunk numbers are 1-based, and the walk below assumes the first run starts at the first
        // chunk.
        if (stsc.readInt() != 1)
        {
            throw new IllegalStateException("stsc first chunk must be 1");
        }
        int samplesPerChunk = stsc.readPositiveInt();
        // Skips the sample description index, which this table does not keep.
        stsc.advance(4);
        // The next run's first chunk, converted to a 0-based index; -1 with only one run, so it
        // never matches chunkIndex.
        int nextRunChunkIndex = remainingChunkRuns > 0 ? stsc.readPositiveInt() - 1 : -1;
        int chunkIndex = 0;
        int remainingSamplesInChunk = samplesPerChunk;

        stts.setPosition(AtomTypes.FULL_HEADER_SIZE);
        // The first run of equal time deltas is loaded now; the rest are read as each run runs
        // out.
        int remainingDeltaRuns = stts.readPositiveInt() - 1;
        int remainingSamplesAtDelta = stts.readPositiveInt();
        int delta = stts.readPositiveInt();

        // Without composition offsets every sample keeps offset 0, so its timestamp is its decode
        // time.
        int remainingOffsetRuns = 0;
        int remainingSamplesAtOffset = 0;
        int compositionOffset = 0;
        if (ctts != null)
        {
            ctts.setPosition(AtomTypes.FULL_HEADER_SIZE);
            remainingOffsetRuns = ctts.readPositiveInt() - 1;
            remainingSamplesAtOffset = ctts.readPositiveInt();
            // Read as signed, so offsets may be negative.
            compositionOffset = ctts.readInt();
        }

        int nextSyncIndex = -1;
        int remainingSyncSamples = 0;
        if (stss != null)
        {
            stss.setPosition(AtomTypes.FULL_HEADER_SIZE);
            remainingSyncSamples = stss.readPositiveInt();
            // Sync entries are 1-based sample numbers, converted to 0-based indices to compare
            // with i.
            nextSyncIndex = remainingSyncSamples > 0 ? stss.readPositiveInt() - 1 : -1;
        }

        long offset = longOffsets ? chunkOffsets.readPositiveLong() : chunkOffsets.readUnsignedInt();
        long time = 0L;
        for (int i = 0; i < sampleCount; i++)
        {
            // Example: one run of 3 samples per chunk, chunk offsets 1000 and 5000, sample sizes
            // 10, 20, 30, 40 give offsets 1000, 1010, 1030 and then 5000 for the sample that opens
            // chunk 2.
            offsets[i] = offset;
            sizes[i] = fixedSampleSize == 0 ? stsz.readPositiveInt() : fixedSampleSize;
            // In the media timescale until the scaling loop at the end.
            timestamps[i] = time + compositionOffset;
            // Without an stss box every sample is a sync sample
            flags[i] = stss == null ? SAMPLE_FLAG_SYNC : 0;
            if (i == nextSyncIndex)
            {
                flags[i] = SAMPLE_FLAG_SYNC;
                remainingSyncSamples--;
                if (remainingSyncSamples > 0)
                {
                    nextSyncIndex = stss.readPositiveInt() - 1;
                }
            }

            time += delta;
            remainingSamplesAtDelta--;
            // When a run is used up, the next one is loaded; after the last run the final delta
            // keeps applying.
            if (remainingSamplesAtDelta == 0 && remainingDeltaRuns > 0)
            {
                remainingSamplesAtDelta = stts.readPositiveInt();
                delta = stts.readPositiveInt();
                remainingDeltaRuns--;
            }

            if (ctts != null)
            {
                remainingSamplesAtOffset--;
                // Same run-by-run advance as the deltas, for composition offsets.
                if (remainingSamplesAtOffset == 0 && remainingOffsetRuns > 0)
                {
                    remainingSamplesAtOffset = ctts.readPositiveInt();
                    compositionOffset = ctts.readInt();
                    remainingOffsetRuns--;
                }
            }

            remainingSamplesInChunk--;
            if (remainingSamplesInChunk == 0)
            {
                chunkIndex++;
                // A new offset is read only while chunks remain in the table.
                if (chunkIndex < chunkCount)
                {
                    offset = longOffsets ? chunkOffsets.readPositiveLong() : chunkOffsets.readUnsignedInt();
                }
                // A new chunk run starts at this chunk, so the per-chunk sample count changes from
                // here on.
                if (chunkIndex == nextRunChunkIndex)
                {
                    samplesPerChunk = stsc.readPositiveInt();
                    stsc.advance(4);
                    remainingChunkRuns--;
                    if (remainingChunkRuns > 0)
                    {
                        nextRunChunkIndex = stsc.readPositiveInt() - 1;
                    }
                }
                // Past the last chunk the counter stays at 0, so later samples take the else
                // branch and follow on by size.
                if (chunkIndex < chunkCount)
                {
                    remainingSamplesInChunk = samplesPerChunk;
                }
            }
            else
            {
                // Samples within a chunk are contiguous, so the next one starts right after this
                // one.
                offset += sizes[i];
            }
        }

        for (int i = 0; i < sampleCount; i++)
        {
            // For example, 3000 units at timescale 90000 become about 33,333 µs.
            timestamps[i] = FourCcUtil.scale(timestamps[i], 1000000L, track.timescale);
        }
        return new ParallelArrays(offsets, sizes, timestamps, flags);
    }

    private static int parseHandler(ByteArrayReader hdlr)
    {
        // The handler type follows the full-box header and a 4-byte field.
        hdlr.setPosition(AtomTypes.FULL_HEADER_SIZE + 4);
        return hdlr.readInt();
    }

    /** The timescale of an mvhd or mdhd box. */
    private static long parseTimescale(ByteArrayReader header)
    {
        // After the version, version 0 has 4-byte and version 1 has 8-byte creation and
        // modification times; the timescale comes next.
        header.setPosition(AtomTypes.HEADER_SIZE);
        int version = AtomTypes.parseFullAtomVersion(header.readInt());
        header.advance(version == 0 ? 8 : 16);
        return header.readUnsignedInt();
    }

    private static MediaFormat parseVideoEntry(ByteArrayReader parent, int start, int size, long durationUs, int[] nalUnitLength)
    {
        // Width and height sit 24 bytes into the visual sample entry; the 50 bytes skipped next
        // bring the reader to the first child box.
        parent.setPosition(start + AtomTypes.HEADER_SIZE + 24);
        int width = parent.readUnsignedShort();
        int height = parent.readUnsignedShort();
        parent.advance(50);
        List<byte[]> initializationData = null;
        int childPosition = parent.getPosition();
        // Walks the child boxes up to the end of the entry; a size of 0 or less stops the walk,
        // which would otherwise never advance.
        while (childPosition - start < size)
        {
            parent.setPosition(childPosition);
            int childSize = parent.readInt();
            if (childSize <= 0)
            {
                break;
            }
            int childType = parent.readInt();
            // The child matched here is read as an AVC decoder configuration: one version byte and
            // three profile and level bytes, then the length-size byte.
            if (childType == AtomTypes.y)
            {
                parent.setPosition(childPosition + AtomTypes.HEADER_SIZE + 4);
                // The low two bits are the NAL length-field size minus one; for example, 0xFF
                // gives 4 bytes.
                nalUnitLength[0] = (parent.readUnsignedByte() & 0x3) + 1;
                initializationData = new ArrayList<>();
                // The low 5 bits give the sequence parameter set count; the picture parameter set
                // count below uses the whole byte; all units are added in order.
                int spsCount = parent.readUnsignedByte() & 0x1F;
                for (int i = 0; i < spsCount; i++)
                {
                    initializationData.add(readNalUnit(parent));
                }
                int ppsCount = parent.readUnsignedByte();
                for (int i = 0; i < ppsCount; i++)
                {
                    initializationData.add(readNalUnit(parent));
                }
            }
            childPosition += childSize;
        }
        // Initialization data stays null when no configuration child was found.
        return MediaFormat.createVideoFormat("video/avc", MediaFormat.NO_VALUE, durationUs, width, height, initializationData);
    }

    /** A length-prefixed NAL unit, returned with a start code in front. */
    private static byte[] readNalUnit(ByteArrayReader parent)
    {
        // Each unit carries a 16-bit length prefix.
        int length = parent.readUnsignedShort();
        byte[] nalUnit = new byte[NalUnits.START_CODE.length + length];
        System.arraycopy(NalUnits.START_CODE, 0, nalUnit, 0, NalUnits.START_CODE.length);
        parent.readBytes(nalUnit, NalUnits.START_CODE.length, length);
        return nalUnit;
    }

    private static MediaFormat parseAudioEntry(ByteArrayReader parent, int start, int size, long durationUs)
    {
        // The channel count sits 16 bytes into the audio sample entry; the sample rate is the
        // integer half of a 16.16 value, so its 2 fractional bytes are skipped.
        parent.setPosition(start + AtomTypes.HEADER_SIZE + 16);
        int channelCount = parent.readUnsignedShort();
        int sampleSize = parent.readUnsignedShort();
        parent.advance(4);
        int sampleRate = parent.readUnsignedShort();
        parent.advance(2);
        byte[] config = null;
        int childPosition = parent.getPosition();
        while (childPosition - start < size)
        {
            parent.setPosition(childPosition);
            int childSize = parent.readInt();
            if (childSize <= 0)
            {
                break;
            }
            int childType = parent.readInt();
            // For example, config bytes 0x12 0x10 give rate index (2 << 1) | 0 = 4, which is 44100
            // Hz, and channel configuration 2, which is 2 channels.
            if (childType == AtomTypes.A)
            {
                config = parseEsds(parent, childPosition);
                if (config.length >= 2)
                {
                    int rateIndex = ((config[0] & 0x7) << 1) | ((config[1] >> 7) & 0x1);
                    int channelConfig = (config[1] >> 3) & 0xF;
                    if (rateIndex < AAC_SAMPLE_RATES.length)
                    {
                        sampleRate = AAC_SAMPLE_RATES[rateIndex];
                    }
                    if (channelConfig > 0 && channelConfig < AAC_CHANNEL_COUNTS.length)
                    {
                        channelCount = AAC_CHANNEL_COUNTS[channelConfig];
                    }
                }
            }
            childPosition += childSize;
        }
        // Without a decoder config the entry gives null.
        if (config == null)
        {
            return null;
        }
        return MediaFormat.createAudioFormat("audio/mp4a-latm", sampleSize, durationUs, channelCount, sampleRate, Collections.singletonList(config));
    }

    /** The AudioSpecificConfig inside an esds box (ISO 14496-1 descriptors). */
    private static byte[] parseEsds(ByteArrayReader parent, int start)
    {
        parent.setPosition(start + AtomTypes.FULL_HEADER_SIZE);
        // ES_Descriptor
        parent.advance(1);
        skipDescriptorLength(parent);
        // Skips the 2-byte ES id. In the flags byte, 0x80 adds a 2-byte dependency id, 0x40 a
        // length-prefixed URL and 0x20 a 2-byte clock reference id.
        parent.advance(2);
        int flags = parent.readUnsignedByte();
        if ((flags & 0x80) != 0)
        {
            parent.advance(2);
        }
        if ((flags & 0x40) != 0)
        {
            parent.advance(parent.readUnsignedByte());
        }
        if ((flags & 0x20) != 0)
        {
            parent.advance(2);
        }
        // DecoderConfigDescriptor
        parent.advance(1);
        skipDescriptorLength(parent);
        // Skips the 13 fixed bytes: object type, stream type, 3-byte buffer size, then maximum and
        // average bitrate.
        parent.advance(13);
        // DecoderSpecificInfo
        parent.advance(1);
        // The length is in 7-bit groups, with the top bit marking that another byte follows; for
        // example, 0x80 0x80 0x80 0x02 gives 2.
        int b = parent.readUnsignedByte();
        int length = b & 0x7F;
        while (b > 127)
        {
            b = parent.readUnsignedByte();
            length = (length << 7) | (b & 0x7F);
        }
        byte[] config = new byte[length];
        parent.readBytes(config, 0, length);
        return config;
    }

    private static void skipDescriptorLength(ByteArrayReader parent)
    {
        // Reads past a descriptor length in the same 7-bit encoding without keeping its value.
        int b = parent.readUnsignedByte();
        while (b > 127)
        {
            b = parent.readUnsignedByte();
        }
    }
}
