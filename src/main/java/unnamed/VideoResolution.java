/*
 * Fixed video encoding presets, each with a short code, frame size and bitrates; fromCode maps a
 * stored code back to its preset.
 */
package unnamed;

public enum VideoResolution {
    /**
     * Arguments follow the constructor order: code, width, height, video bitrate, audio bitrate.
     * So TypeMid is 640×480 and Type720 is 1280×720.
     */
    TypeMid("MID", 640, 480, 650, 96), Type720("720", 1280, 720, 2048, 128);

    public final String code;
    public final int height;
    public final int videoBitrate;
    public final int width;
    public final int audioBitrate;

    private VideoResolution(String code, int width, int height, int videoBitrate, int audioBitrate) {
        this.code = code;
        this.width = width;
        this.height = height;
        this.videoBitrate = videoBitrate;
        this.audioBitrate = audioBitrate;
    }

    /**
     * Linear match on code; a null or unknown code returns defaultCode, which may itself be null.
     */
    public static VideoResolution fromCode(String code, VideoResolution defaultCode) {
        for (VideoResolution videoResolution : values()) {
            if (videoResolution.code.equals(code)) {
                return videoResolution;
            }
        }
        return defaultCode;
    }
}
