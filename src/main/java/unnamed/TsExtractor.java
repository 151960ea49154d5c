package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.io.EOFException;

/**
 * Extracts the elementary streams of an MPEG transport stream. Packets are 188 bytes and start
 * with the sync byte 0x47. The program association table (PID 0) registers a PmtReader for each
 * program, and each PmtReader registers a PesReader per stream type.
 */
public final class TsExtractor implements SampleExtractor {

    private static final int TS_PACKET_SIZE = 188;
    private static final int TS_SYNC_BYTE = 0x47;
    private static final int TS_PAT_PID = 0;
    /** Packets checked by sniff. */
    private static final int SNIFF_PACKETS = 5;

    /** Readers of the packet payloads, by PID. */
    final SparseArray<AbstractListener> payloadReaders = new SparseArray<AbstractListener>();
    /** Stream types that already have a reader. */
    final SparseBooleanArray seenStreamTypes = new SparseBooleanArray();
    /** Stream types that need decoder support: AC-3 (129) and E-AC-3 (135). */
    final SparseBooleanArray supportedStreamTypes = new SparseBooleanArray();
    final TimestampAdjuster timestampAdjuster = new TimestampAdjuster();
    /** The ID3 reader, shared by every program. */
    Id3Track id3Reader;

    private final ByteArrayReader packet = new ByteArrayReader(TS_PACKET_SIZE);
    private final ParsableBitArray header = new ParsableBitArray(new byte[3]);
    private ExtractorOutput output;

    public TsExtractor() {
        supportedStreamTypes.put(129, true);
        supportedStreamTypes.put(135, true);
        payloadReaders.put(TS_PAT_PID, new PatReader());
    }

    @Override
    public boolean sniff(StreamInput input) throws EOFException, InterruptedException {
        byte[] sync = new byte[1];
        for (int i = 0; i < SNIFF_PACKETS; i++) {
            input.peekFully(sync, 0, 1);
            if ((sync[0] & 0xFF) != TS_SYNC_BYTE) {
                return false;
            }
            input.advancePeekPosition(TS_PACKET_SIZE - 1);
        }
        return true;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        output.seekMap(Capability.DEFAULT);
    }

    /** Reads one packet; returns -1 at the end of the input, else 0. */
    @Override
    public int read(StreamInput input, PositionHolder seekPosition) throws EOFException, InterruptedException {
        if (!input.readOptionally(packet.buffer, 0, TS_PACKET_SIZE, true)) {
            return -1;
        }
        packet.setPosition(0);
        packet.setLimit(TS_PACKET_SIZE);
        if (packet.readUnsignedByte() != TS_SYNC_BYTE) {
            return 0;
        }
        packet.readInto(header, 3);
        header.skipBits(1); // transport error indicator
        boolean payloadUnitStart = header.readBit();
        header.skipBits(1); // transport priority
        int pid = header.readBits(13);
        header.skipBits(2); // scrambling control
        boolean adaptationFieldExists = header.readBit();
        boolean payloadExists = header.readBit();
        if (adaptationFieldExists) {
            packet.advance(packet.readUnsignedByte());
        }
        if (payloadExists) {
            AbstractListener reader = payloadReaders.get(pid);
            if (reader != null) {
                reader.onResult(packet, payloadUnitStart, output);
            }
        }
        return 0;
    }

    /** Starts over after a seek: timestamps and every reader's state are reset. */
    @Override
    public void release() {
        timestampAdjuster.reset();
        for (int i = 0; i < payloadReaders.size(); i++) {
            payloadReaders.valueAt(i).onDone();
        }
    }

    /** Reads the program association table and registers a PmtReader for each program. */
    private final class PatReader extends AbstractListener {
        private final ParsableBitArray patScratch = new ParsableBitArray(new byte[4]);

        PatReader() {
            super((byte) 0);
        }

        @Override
        public void onDone() {
        }

        @Override
        public void onResult(ByteArrayReader data, boolean payloadUnitStart, ExtractorOutput output) {
            if (payloadUnitStart) {
                data.advance(data.readUnsignedByte());
            }
            data.readInto(patScratch, 3);
            // Table id (8), syntax indicator, zero bit and 2 reserved bits, then the section length.
            patScratch.skipBits(12);
            int sectionLength = patScratch.readBits(12);
            // Stream id, version and the two section numbers.
            data.advance(5);
            // The section holds these 5 bytes, 4 bytes per program and a 4-byte CRC.
            int programCount = (sectionLength - 9) / 4;
            for (int i = 0; i < programCount; i++) {
                data.readInto(patScratch, 4);
                int programNumber = patScratch.readBits(16);
                patScratch.skipBits(3);
                int pid = patScratch.readBits(13);
                // Program 0 names the network PID, which carries no streams.
                if (programNumber != 0) {
                    payloadReaders.put(pid, new PmtReader(TsExtractor.this));
                }
            }
        }
    }

    /**
     * Turns 33-bit PES timestamps (90 kHz) into microseconds from the first one seen, following
     * wrap-arounds.
     */
    static final class TimestampAdjuster {
        private static final long MAX_PTS_PLUS_ONE = 0x200000000L;
        private long lastPts = -1;
        private long firstTimeUs;

        long adjust(long pts) {
            if (lastPts != -1) {
                long wraps = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
                long below = pts + MAX_PTS_PLUS_ONE * (wraps - 1);
                long above = pts + MAX_PTS_PLUS_ONE * wraps;
                pts = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
            }
            long timeUs = pts * 1000000L / 90000L;
            if (lastPts == -1) {
                firstTimeUs = timeUs;
            }
            lastPts = pts;
            return timeUs - firstTimeUs;
        }

        void reset() {
            lastPts = -1;
        }
    }
}
