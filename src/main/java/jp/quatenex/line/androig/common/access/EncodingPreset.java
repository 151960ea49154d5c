/*
 * Nine fixed encoding settings, one for each pair of level 0 to 2 and fps 10, 20 or 30. findPreset
 * picks the preset matching a pair.
 */
package jp.quatenex.line.androig.common.access;

public enum EncodingPreset {
    LOW1(0, 10, 921600, 50, 8),
    LOW2(0, 20, 921600, 30, 8),
    LOW3(0, 30, 640000, 30, 8),
    MIDIUM1(1, 10, 1638400, 80, 16),
    MIDIUM2(1, 20, 1638400, 70, 16),
    MIDIUM3(1, 30, 1638400, 60, 16),
    HIGH1(2, 10, 4194304, 90, 16),
    HIGH2(2, 20, 4194304, 80, 16),
    HIGH3(2, 30, 4194304, 70, 16);

    private final int level;
    public final int fps;
    public final int bitrate;
    public final int bufferSize;
    public final int quality;
    public final int channels;
    public final int bitsPerSample;

    private EncodingPreset(int level, int fps, int videoBitrate, int quality, int bitsPerSample) {
        this.level = level;
        this.fps = fps;
        this.bitrate = videoBitrate;
        // bufferSize and channels are the same for every preset rather than constructor arguments.
        this.bufferSize = 8192;
        this.quality = quality;
        this.channels = 8;
        this.bitsPerSample = bitsPerSample;
    }

    /**
     * Out-of-range input falls back to level 1 and 20 fps, so (5, 25) gives MIDIUM2. After the
     * fallback every pair has a preset, so the null return is not reached.
     */
    public static EncodingPreset findPreset(int level, int fps) {
        if(level < 0 || level > 2) {
            level = 1;
        }

        if(fps != 10 && fps != 20 && fps != 30) {
            fps = 20;
        }

        EncodingPreset[] presets = values();
        int length = presets.length;

        for(int i = 0; i < length; ++i) {
            EncodingPreset preset = presets[i];
            if(preset.level == level && preset.fps == fps) {
                return preset;
            }
        }

        return null;
    }
}
