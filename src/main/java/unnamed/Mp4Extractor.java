/*
 * Parses an MP4-style atom tree from a stream and then passes each track's samples to its output
 * sink. read runs a state machine: state 0 restarts header parsing at stream position 0 and
 * otherwise goes to sample reading. State 1 reads an atom header, state 2 reads, skips or seeks
 * past the payload and closes finished containers, and state 3 reads samples. Containers wait on
 * atomStack with their end positions, and selected leaf atoms are buffered into the innermost
 * container. When the movie container closes, its tracks become sample tables, the extractor
 * registers itself as the seek map, and measure later moves each track's next-sample index.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public final class Mp4Extractor
    implements SampleExtractor, Capability
{

    public Mp4Extractor()
    {
        // Holds the 8-byte header plus an optional 8-byte extended size, hence 16 bytes.
        atomHeaderBuffer = new ByteArrayReader(16);
        atomStack = new Stack<>();
        // Preloaded with the NAL start code, which is written in front of each NAL unit in place
        // of its length prefix.
        nalHeaderBuffer = new ByteArrayReader(NalUnits.START_CODE);
        // Receives a NAL length prefix right-aligned in 4 bytes, so a 1-, 2- or 3-byte prefix
        // reads as one 4-byte value with zero leading bytes.
        nalLengthBuffer = new ByteArrayReader(4);
        // Leaves the extractor in state 1, ready to read the first atom header.
        resetState();
    }

    @Override
    public final boolean sniff(StreamInput extractorInput)
        throws EOFException, InterruptedException
    {
        return Mp4Probe.probeSmall(extractorInput);
    }

    @Override
    public final void init(ExtractorOutput extractorOutput)
    {
        // Must be set before the movie container closes, because tracks, endTracks and seekMap are
        // all sent to this output there.
        output = extractorOutput;
    }

    @Override
    public final void release()
    {
        // Returns to state 0, so the next read restarts header parsing only if the input is at
        // position 0 and otherwise reads samples from the existing tracks.
        atomStack.clear();
        atomHeaderSize = 0;
        bytesRead = 0;
        nalLengthRemaining = 0;
        state = 0;
    }

    @Override
    public final int read(StreamInput extractorInput, PositionHolder positionHolder)
        throws EOFException, InterruptedException
    {
        // The result is 1 when positionHolder holds a seek target, -1 when input ends before a
        // header, and otherwise readSampleData's result; every other state change continues the
        // loop without returning.
        int result = 1;
        while(true)
        {
            switch (state)
            {
            case 0:
                // Parsing starts from scratch only at the start of the stream; any other position
                // is treated as sample data.
                if(extractorInput.getPosition() == 0L)
                {
                    resetState();
                    continue;
                }
                state = 3;
                continue;

            case 1:
            {
                boolean headerRead;
                readHeader:
                {
                    if(atomHeaderSize == 0)
                    {
                        // A false return is taken as the end of input and makes read return -1.
                        if(!extractorInput.readOptionally(atomHeaderBuffer.buffer, 0, 8, true))
                        {
                            headerRead = false;
                            break readHeader;
                        }
                        atomHeaderSize = 8;
                        atomHeaderBuffer.setPosition(0);
                        // The size covers the whole atom including its header, so the payload
                        // length is atomSize - atomHeaderSize.
                        atomSize = atomHeaderBuffer.readUnsignedInt();
                        atomType = atomHeaderBuffer.readInt();
                    }
                    // A size of 1 means a 64-bit size follows the header
                    if(atomSize == 1L)
                    {
                        extractorInput.readFully(atomHeaderBuffer.buffer, 8, 8);
                        atomHeaderSize += 8;
                        // The extended size replaces the 32-bit one, and atomHeaderSize becomes
                        // 16.
                        atomSize = atomHeaderBuffer.readPositiveLong();
                    }
                    if(atomType == AtomTypes.MOVIE || atomType == AtomTypes.TRACK || atomType == AtomTypes.MEDIA || atomType == AtomTypes.MEDIA_INFORMATION || atomType == AtomTypes.SAMPLE_TABLE)
                    {
                        // End of the container: a container of size 1000 with an 8-byte header
                        // starting at 100 has its header end at 108, so l4 = 108 + 1000 - 8 =
                        // 1100.
                        long l4 = extractorInput.getPosition() + atomSize - atomHeaderSize;
                        atomStack.add(new TreeContainer(atomType, l4));
                        // A container has no payload step; its children are read next as ordinary
                        // atoms.
                        resetState();
                    } else
                    if(atomType == AtomTypes.F || atomType == AtomTypes.MOVIE_HEADER || atomType == AtomTypes.G || atomType == AtomTypes.V || atomType == AtomTypes.W || atomType == AtomTypes.H || atomType == AtomTypes.b || atomType == AtomTypes.y || atomType == AtomTypes.i || atomType == AtomTypes.A || atomType == AtomTypes.Y || atomType == AtomTypes.Z || atomType == AtomTypes.aa || atomType == AtomTypes.ab || atomType == AtomTypes.ac || atomType == AtomTypes.ad || atomType == AtomTypes.ae || atomType == AtomTypes.E || atomType == AtomTypes.f)
                    {
                        // A parsed leaf is buffered whole, so its size must be at least the header
                        // and must fit in an int.
                        if(atomSize < atomHeaderSize || atomSize > Integer.MAX_VALUE)
                            throw new IllegalStateException("Invalid atom size: " + atomSize);
                        atomPayload = new ByteArrayReader((int)atomSize);
                        // Only the first 8 header bytes are copied; state 2 reads the payload
                        // starting at offset atomHeaderSize.
                        System.arraycopy(atomHeaderBuffer.buffer, 0, atomPayload.buffer, 0, 8);
                        state = 2;
                    } else
                    {
                        // Other atoms are not kept, and state 2 only moves past them.
                        atomPayload = null;
                        state = 2;
                    }
                    headerRead = true;
                }
                if(!headerRead)
                {
                    result = -1;
                    break;
                }
                continue;
            }

            case 2:
            {
                // l6 is the payload length and l7 is the stream position where this atom ends.
                long l6 = atomSize - atomHeaderSize;
                long l7 = extractorInput.getPosition() + l6;
                boolean flag;
                if(atomPayload != null)
                {
                    extractorInput.readFully(atomPayload.buffer, atomHeaderSize, (int)l6);
                    // A buffered leaf with no open container is read and then dropped.
                    if(!atomStack.isEmpty())
                    {
                        atomStack.peek().addLeaf(new SeqKeyHolder(atomType, atomPayload));
                    }
                    flag = false;
                } else
                if(l6 < 0x40000L)
                {
                    extractorInput.skipFully((int)l6);
                    flag = false;
                } else
                {
                    // Large unparsed atoms are skipped by seeking
                    positionHolder.position = l6 + extractorInput.getPosition();
                    flag = true;
                }
                while(true)
                {
                    // Each open container whose end equals this atom's end is closed in turn, so
                    // nested containers that end together all close here; when the top one does
                    // not end here, the next header is read.
                    if(atomStack.isEmpty() || atomStack.peek().revision != l7)
                    {
                        resetState();
                        break;
                    }
                    TreeContainer treecontainer = atomStack.pop();
                    // A closed non-movie container is attached to its parent, so the tree is built
                    // bottom up.
                    if(treecontainer.id != AtomTypes.MOVIE)
                    {
                        if(!atomStack.isEmpty())
                        {
                            atomStack.peek().addContainer(treecontainer);
                        }
                        continue;
                    }
                    List<ParamHolder> arraylist = new ArrayList<>();
                    // k indexes all of the movie's child containers and is used as the output
                    // track id, so ids skip any children that are not tracks or that have empty
                    // sample tables.
                    for(int k = 0; k < treecontainer.containers.size(); k++)
                    {
                        TreeContainer treecontainer4 = treecontainer.containers.get(k);
                        if(treecontainer4.id == AtomTypes.TRACK)
                        {
                            MediaTrackInfo mediatrack = TrackParser.parseTrack(treecontainer4, treecontainer.findLeaf(AtomTypes.MOVIE_HEADER));
                            if(mediatrack != null)
                            {
                                ParallelArrays trackSampleTable = TrackParser.parseSampleTable(mediatrack, treecontainer4.findContainer(AtomTypes.MEDIA).findContainer(AtomTypes.MEDIA_INFORMATION).findContainer(AtomTypes.SAMPLE_TABLE));
                                // Tracks with an empty sample table are dropped.
                                if(trackSampleTable.size != 0)
                                {
                                    ParamHolder trackSampler = new ParamHolder(mediatrack, trackSampleTable, output.track(k));
                                    trackSampler.handler.setMediaFormat(mediatrack.format);
                                    arraylist.add(trackSampler);
                                }
                            }
                        }
                    }

                    tracks = arraylist.toArray(new ParamHolder[0]);
                    output.endTracks();
                    output.seekMap(this);
                    atomStack.clear();
                    // With tracks built, flag false lets the loop go on straight into sample
                    // reading.
                    state = 3;
                    flag = false;
                    break;
                }
                // A seek request returns 1 at once; otherwise the loop continues with the new
                // state.
                if(flag)
                    break;
                continue;
            }

            default:
                result = readSampleData(extractorInput, positionHolder);
                break;
            }
            return result;
        }
    }

    @Override
    public final boolean isEnabled()
    {
        return true;
    }

    /**
     * For a time l, moves each track's next-sample index to a sample picked by bit 0 of secondInts
     * and returns the smallest file offset among those samples, where reading should resume.
     */
    @Override
    public final long measure(long l)
    {
        // Starts at Long.MAX_VALUE so that the first track always lowers it.
        long l1 = 0x7fffffffffffffffL;
        for(int i = 0; i < tracks.length; i++)
        {
            ParallelArrays sampleTable = tracks[i].target;
            // Prefer the last sync sample at or before the time, else the first one after it
            int j = FourCcUtil.binarySearchFloor(sampleTable.secondLongs, l, true, false);
            while(true)
            {
                if(j < 0)
                {
                    j = -1;
                    break;
                }
                // Bit 0 of secondInts marks the samples this search accepts.
                if(sampleTable.secondLongs[j] <= l && (sampleTable.secondInts[j] & 1) != 0)
                    break;
                j--;
            }
            if(j == -1)
            {
                j = FourCcUtil.binarySearchCeil(sampleTable.secondLongs, l);
                while(true)
                {
                    if(j >= sampleTable.secondLongs.length)
                    {
                        j = -1;
                        break;
                    }
                    if(sampleTable.secondLongs[j] >= l && (sampleTable.secondInts[j] & 1) != 0)
                        break;
                    j++;
                }
            }
            // The chosen index becomes the track's next sample for readSampleData.
            tracks[i].count = j;
            long l3 = sampleTable.firstLongs[tracks[i].count];
            if(l3 < l1)
                l1 = l3;
        }
        return l1;
    }

    private void resetState()
    {
        // State 1 with atomHeaderSize 0 forces a fresh 8-byte header read.
        state = 1;
        atomHeaderSize = 0;
    }

    /**
     * Picks the track whose next sample has the lowest file offset, so interleaved tracks are read
     * in file order. It returns -1 once every track has run out of samples.
     */
    private int readSampleData(StreamInput extractorInput, PositionHolder positionHolder)
        throws EOFException, InterruptedException
    {
        int result = -1;
        long l = 0x7fffffffffffffffL;
        int k = -1;
        for(int j = 0; j < tracks.length; j++)
        {
            ParamHolder candidate = tracks[j];
            int count = candidate.count;
            // A count equal to the table size means the track has no samples left.
            if(count != candidate.target.size)
            {
                long l1 = candidate.target.firstLongs[count];
                if(l1 < l)
                {
                    l = l1;
                    k = j;
                }
            }
        }
        if(k != -1)
        {
            ParamHolder trackInstance = tracks[k];
            SampleSink trackSampler = trackInstance.handler;
            int count = trackInstance.count;
            long l2 = trackInstance.target.firstLongs[count];
            // Adding bytesRead makes l3 zero when a read of this same sample stopped partway, so
            // reading resumes instead of skipping.
            long l3 = l2 - extractorInput.getPosition() + bytesRead;
            // A sample at the current position or up to 256 KiB ahead is reached by skipping; one
            // behind or farther ahead makes read return 1 with a seek to its offset.
            if(l3 >= 0L && l3 < 0x40000L)
            {
                extractorInput.skipFully((int)l3);
                sampleOffset = trackInstance.target.firstInts[count];
                // An entryCount of -1 means the sample bytes are copied unchanged, without NAL
                // rewriting.
                if(trackInstance.config.entryCount != -1)
                {
                    // Replace each NAL length prefix with a start code
                    byte abyte0[] = nalLengthBuffer.buffer;
                    abyte0[0] = 0;
                    abyte0[1] = 0;
                    abyte0[2] = 0;
                    int i2 = trackInstance.config.entryCount;
                    // i2 is the prefix length and j2 is the number of unused leading bytes: for a
                    // 2-byte prefix, i2 = 2 and j2 = 2, so the prefix lands after two zero bytes.
                    int j2 = 4 - trackInstance.config.entryCount;
                    while(bytesRead < sampleOffset)
                    {
                        if(nalLengthRemaining == 0)
                        {
                            extractorInput.readFully(nalLengthBuffer.buffer, j2, i2);
                            nalLengthBuffer.setPosition(0);
                            nalLengthRemaining = nalLengthBuffer.readPositiveInt();
                            nalHeaderBuffer.setPosition(0);
                            trackSampler.writeSampleData(nalHeaderBuffer, 4);
                            bytesRead += 4;
                            // The 4-byte start code replaces i2 input bytes, so the output grows
                            // by j2 per NAL. Raising sampleOffset by j2 keeps sampleOffset -
                            // bytesRead equal to the input still to read; for i2 = 2, bytesRead
                            // gains 4 and sampleOffset gains 2.
                            sampleOffset += j2;
                            continue;
                        }
                        // readSample can return fewer bytes than asked for, so the loop repeats
                        // until the NAL and then the whole sample are done.
                        int k2 = trackSampler.readSample(extractorInput, nalLengthRemaining, false);
                        bytesRead += k2;
                        nalLengthRemaining -= k2;
                    }
                } else
                {
                    while(bytesRead < sampleOffset)
                    {
                        int k1 = trackSampler.readSample(extractorInput, sampleOffset - bytesRead, false);
                        bytesRead += k1;
                        nalLengthRemaining -= k1;
                    }
                }
                // Metadata is written only after all bytes of the sample, and then the per-sample
                // counters are cleared for the next one.
                trackSampler.writeSampleMetadata(trackInstance.target.secondLongs[count], trackInstance.target.secondInts[count], sampleOffset, 0, null);
                trackInstance.count++;
                bytesRead = 0;
                nalLengthRemaining = 0;
                result = 0;
            } else
            {
                positionHolder.position = l2;
                result = 1;
            }
        }
        return result;
    }

    /**
     * 0 starts over, 1 reads a header, 2 handles a payload, and any other value reads samples.
     */
    private int state;
    private final ByteArrayReader atomHeaderBuffer;
    private int atomHeaderSize;
    private long atomSize;
    private int atomType;
    /**
     * Null when the current atom's payload is skipped instead of buffered.
     */
    private ByteArrayReader atomPayload;
    private final Stack<TreeContainer> atomStack;
    private int nalLengthRemaining;
    /**
     * Output bytes written for the current sample, counting start codes.
     */
    private int bytesRead;
    private int sampleOffset;
    private final ByteArrayReader nalHeaderBuffer;
    private final ByteArrayReader nalLengthBuffer;
    private ExtractorOutput output;
    /**
     * Set when the movie container closes; measure and readSampleData index it.
     */
    private ParamHolder tracks[];
}
