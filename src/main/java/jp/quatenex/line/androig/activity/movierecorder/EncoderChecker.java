package jp.quatenex.line.androig.activity.movierecorder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Checks the device for the encoders the recorder needs.
 */
final class EncoderChecker {

    private static final String VIDEO_MIME = "video/avc";
    private static final String AUDIO_MIME = "audio/mp4a-latm";

    private EncoderChecker() {
    }

    /** True when the device has both an H.264 video encoder and an AAC audio encoder. */
    static boolean isSupported() {
        return hasEncoder(VIDEO_MIME) && hasEncoder(AUDIO_MIME);
    }

    private static boolean hasEncoder(String mime) {
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (!info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mime)) {
                        return true;
                    }
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        return false;
    }
}
