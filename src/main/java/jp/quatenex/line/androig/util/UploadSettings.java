package jp.quatenex.line.androig.util;

import jp.quatenex.line.androig.common.access.ImageSize;

/**
 * The upload settings the user chose: the quality (size) photos are sent in. getInstance() reads
 * the current choice, so a change in the settings applies to the next upload.
 */
public final class UploadSettings {

    private static final UploadSettings INSTANCE = new UploadSettings();

    public volatile ImageSize imageQuality;

    private UploadSettings() {
    }

    public static UploadSettings getInstance() {
        INSTANCE.imageQuality = DeviceUtils.getImageSize();
        return INSTANCE;
    }
}
