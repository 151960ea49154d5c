package unnamed;

/**
 * Reads the PES packets of one elementary stream from transport stream payloads: parses each
 * packet header for its timestamp and passes the body on to the stream's reader.
 */
final class PesReader extends AbstractListener {

    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_HEADER_EXTENSION = 2;
    private static final int STATE_READING_BODY = 3;
    private static final int HEADER_SIZE = 9;
    /** Only the PTS (5 bytes) of the header extension is read; the rest is skipped. */
    private static final int MAX_HEADER_EXTENSION_SIZE = 5;

    private final TsExtractor extractor;
    private final SchemeTarget reader;
    private final ParsableBitArray pesScratch = new ParsableBitArray(new byte[HEADER_SIZE]);
    private int state = STATE_FINDING_HEADER;
    private int bytesRead;
    private boolean bodyStarted;
    private boolean ptsFlag;
    private int extendedHeaderLength;
    /** Body bytes still expected, or -1 when the packet length is unbounded. */
    private int payloadSize;
    private long timeUs;

    PesReader(TsExtractor extractor, SchemeTarget reader) {
        super((byte) 0);
        this.extractor = extractor;
        this.reader = reader;
    }

    @Override
    public void onDone() {
        state = STATE_FINDING_HEADER;
        bytesRead = 0;
        bodyStarted = false;
        reader.start();
    }

    @Override
    public void onResult(ByteArrayReader data, boolean payloadUnitStart, ExtractorOutput output) {
        if (payloadUnitStart) {
            // A new packet ends an unbounded one still being read.
            if (state == STATE_READING_BODY && bodyStarted) {
                reader.reset();
            }
            setState(STATE_READING_HEADER);
        }
        while (data.remaining() > 0) {
            switch (state) {
            case STATE_FINDING_HEADER:
                data.advance(data.remaining());
                break;
            case STATE_READING_HEADER:
                if (continueRead(data, pesScratch.data, HEADER_SIZE)) {
                    setState(parseHeader() ? STATE_READING_HEADER_EXTENSION : STATE_FINDING_HEADER);
                }
                break;
            case STATE_READING_HEADER_EXTENSION:
                int readLength = Math.min(MAX_HEADER_EXTENSION_SIZE, extendedHeaderLength);
                if (continueRead(data, pesScratch.data, readLength)
                        && continueRead(data, null, extendedHeaderLength)) {
                    parseHeaderExtension();
                    bodyStarted = false;
                    setState(STATE_READING_BODY);
                }
                break;
            default:
                int length = data.remaining();
                int padding = payloadSize == -1 ? 0 : length - payloadSize;
                if (padding > 0) {
                    length -= padding;
                    data.setLimit(data.getPosition() + length);
                }
                reader.apply(data, timeUs, !bodyStarted);
                bodyStarted = true;
                if (payloadSize != -1) {
                    payloadSize -= length;
                    if (payloadSize == 0) {
                        reader.reset();
                        setState(STATE_READING_HEADER);
                    }
                }
                break;
            }
        }
    }

    private void setState(int state) {
        this.state = state;
        this.bytesRead = 0;
    }

    /** Reads up to targetLength bytes in all (skipped when target is null); true once all are read. */
    private boolean continueRead(ByteArrayReader source, byte[] target, int targetLength) {
        int toRead = Math.min(source.remaining(), targetLength - bytesRead);
        if (toRead <= 0) {
            return true;
        }
        if (target == null) {
            source.advance(toRead);
        } else {
            source.readBytes(target, bytesRead, toRead);
        }
        bytesRead += toRead;
        return bytesRead == targetLength;
    }

    /** Parses the fixed header; false when the start code is missing. */
    private boolean parseHeader() {
        pesScratch.setPosition(0);
        if (pesScratch.readBits(24) != 0x000001) {
            payloadSize = -1;
            return false;
        }
        pesScratch.skipBits(8); // stream id
        int packetLength = pesScratch.readBits(16);
        pesScratch.skipBits(8); // marker, scrambling, priority, alignment, copyright, original
        ptsFlag = pesScratch.readBit();
        pesScratch.skipBits(7); // DTS and the other optional field flags
        extendedHeaderLength = pesScratch.readBits(8);
        payloadSize = packetLength == 0 ? -1 : packetLength + 6 - HEADER_SIZE - extendedHeaderLength;
        return true;
    }

    private void parseHeaderExtension() {
        pesScratch.setPosition(0);
        timeUs = -1;
        if (ptsFlag) {
            pesScratch.skipBits(4); // '0010'
            long pts = (long) pesScratch.readBits(3) << 30;
            pesScratch.skipBits(1);
            pts |= (long) pesScratch.readBits(15) << 15;
            pesScratch.skipBits(1);
            pts |= pesScratch.readBits(15);
            pesScratch.skipBits(1);
            timeUs = extractor.timestampAdjuster.adjust(pts);
        }
    }
}
