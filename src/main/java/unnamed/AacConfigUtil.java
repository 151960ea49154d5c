package unnamed;

import android.util.Pair;

/**
 * The AAC AudioSpecificConfig (ISO 14496-3): built from the ADTS header fields, and read back as
 * sample rate and channel count.
 */
final class AacConfigUtil {

    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000,
            12000, 11025, 8000, 7350};
    private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8};

    private AacConfigUtil() {
    }

    /** The two-byte config: 5 bits object type, 4 bits sample rate index, 4 bits channel config. */
    static byte[] buildAudioSpecificConfig(int audioObjectType, int sampleRateIndex, int channelConfig) {
        byte[] config = new byte[2];
        config[0] = (byte) (((audioObjectType << 3) & 0xF8) | ((sampleRateIndex >> 1) & 0x07));
        config[1] = (byte) (((sampleRateIndex << 7) & 0x80) | ((channelConfig << 3) & 0x78));
        return config;
    }

    /** The sample rate (first) and channel count (second) of a config. */
    static Pair<Integer, Integer> parseAudioSpecificConfig(byte[] config) {
        ParsableBitArray bits = new ParsableBitArray(config);
        int audioObjectType = bits.readBits(5);
        if (audioObjectType == 31) {
            bits.skipBits(6); // escaped object type
        }
        int sampleRateIndex = bits.readBits(4);
        int sampleRate = sampleRateIndex == 0x0F ? bits.readBits(24) : SAMPLE_RATES[sampleRateIndex];
        int channelConfig = bits.readBits(4);
        int channelCount = channelConfig < CHANNEL_COUNTS.length ? CHANNEL_COUNTS[channelConfig] : 0;
        return Pair.create(Integer.valueOf(sampleRate), Integer.valueOf(channelCount));
    }
}
