package unnamed;

import com.google.android.exoplayer.MediaFormat;

/**
 * Reads AC-3 sync frame headers (ATSC A/52): the frame size, and the format of the first frame.
 * Each method reads from the start of the header, sync word included.
 */
final class Ac3Util {

    private static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    private static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /** Nominal bitrates in kbit/s, by frmsizecod / 2. */
    private static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384,
            448, 512, 576, 640};
    /** Words per frame at 44.1 kHz, by frmsizecod / 2; odd codes add one word. */
    private static final int[] FRAME_WORDS_44_1 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557,
            696, 835, 975, 1114, 1253, 1393};

    private Ac3Util() {
    }

    /** The size of the frame in bytes. */
    static int getFrameSize(ParsableBitArray header) {
        header.skipBits(32); // sync word, crc1
        int fscod = header.readBits(2);
        int frmsizecod = header.readBits(6);
        int bitrate = BITRATES[frmsizecod / 2];
        switch (SAMPLE_RATES[fscod]) {
            case 32000:
                return 6 * bitrate;
            case 44100:
                return 2 * (FRAME_WORDS_44_1[frmsizecod / 2] + frmsizecod % 2);
            default:
                return 4 * bitrate;
        }
    }

    /** The audio format: channel count (with the LFE channel) and sample rate. */
    static MediaFormat getFormat(ParsableBitArray header) {
        header.skipBits(32); // sync word, crc1
        int fscod = header.readBits(2);
        header.skipBits(14); // frmsizecod, bsid, bsmod
        int acmod = header.readBits(3);
        if ((acmod & 0x01) != 0 && acmod != 1) {
            header.skipBits(2); // cmixlev
        }
        if ((acmod & 0x04) != 0) {
            header.skipBits(2); // surmixlev
        }
        if (acmod == 2) {
            header.skipBits(2); // dsurmod
        }
        boolean lfeon = header.readBit();
        return MediaFormat.createAudioFormat("audio/ac3", CHANNEL_COUNTS[acmod] + (lfeon ? 1 : 0), SAMPLE_RATES[fscod], null);
    }

    /**
     * The rate, in kbit/s, at which frames of frameSize bytes play: a frame holds 1536 samples
     * per channel, so 8000 * frameSize / rate is its duration in microseconds.
     */
    static int getSampleRate(int frameSize, int sampleRate) {
        return (int) ((frameSize * 8L * sampleRate) / (1536L * 1000L));
    }
}
