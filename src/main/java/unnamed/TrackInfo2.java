package unnamed;

/**
 * The fields of one MPEG audio frame header (MPEG-1, 2 and 2.5, layers I to III), filled from the
 * header's 32 bits by populateHeader.
 */
public final class TrackInfo2 {

    private static final String[] MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    private static final int[] SAMPLING_RATES_V1 = {44100, 48000, 32000};
    /** kbit/s by bitrate index 1..14, MPEG-1 layers I, II, III */
    private static final int[] BITRATES_V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] BITRATES_V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] BITRATES_V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    /** kbit/s by bitrate index 1..14, MPEG-2 and 2.5, layer I and layers II/III */
    private static final int[] BITRATES_V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] BITRATES_V2 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    /** 1 for MPEG-1, 2 for MPEG-2, 3 for MPEG-2.5 */
    public int version;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    /**
     * Fills header from the 32 header bits; returns false, leaving header unchanged, when the bits
     * are not a valid frame header (no sync word, reserved version, layer, bitrate or rate).
     */
    public static boolean populateHeader(int headerData, TrackInfo2 header) {
        if ((headerData & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        int versionBits = (headerData >>> 19) & 3;
        int layerBits = (headerData >>> 17) & 3;
        int bitrateIndex = (headerData >>> 12) & 15;
        int rateIndex = (headerData >>> 10) & 3;
        if (versionBits == 1 || layerBits == 0 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return false;
        }
        int padding = (headerData >>> 9) & 1;
        int channelMode = (headerData >>> 6) & 3;
        // layerBits 3 = layer I, 2 = layer II, 1 = layer III
        int layer = 4 - layerBits;
        boolean mpeg1 = versionBits == 3;

        int sampleRate = SAMPLING_RATES_V1[rateIndex];
        if (versionBits == 2) {
            sampleRate /= 2;
        } else if (versionBits == 0) {
            sampleRate /= 4;
        }

        int bitrate;
        int frameSize;
        int samplesPerFrame;
        if (layer == 1) {
            bitrate = (mpeg1 ? BITRATES_V1_L1 : BITRATES_V2_L1)[bitrateIndex - 1] * 1000;
            frameSize = (12 * bitrate / sampleRate + padding) * 4;
            samplesPerFrame = 384;
        } else {
            if (mpeg1) {
                bitrate = (layer == 2 ? BITRATES_V1_L2 : BITRATES_V1_L3)[bitrateIndex - 1] * 1000;
                samplesPerFrame = 1152;
                frameSize = 144 * bitrate / sampleRate + padding;
            } else {
                bitrate = BITRATES_V2[bitrateIndex - 1] * 1000;
                samplesPerFrame = layer == 3 ? 576 : 1152;
                frameSize = (layer == 3 ? 72 : 144) * bitrate / sampleRate + padding;
            }
        }

        header.version = mpeg1 ? 1 : (versionBits == 2 ? 2 : 3);
        header.mimeType = MIME_TYPES[layer - 1];
        header.frameSize = frameSize;
        header.sampleRate = sampleRate;
        header.channels = channelMode == 3 ? 1 : 2;
        header.bitrate = bitrate;
        header.samplesPerFrame = samplesPerFrame;
        return true;
    }
}
