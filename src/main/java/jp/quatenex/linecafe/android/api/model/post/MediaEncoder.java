package jp.quatenex.linecafe.android.api.model.post;

import android.util.DisplayMetrics;

import java.io.File;

import jp.quatenex.line.androig.common.access.ImageSize;

/**
 * How attached photos and videos are prepared before upload: the largest file and video length
 * accepted, the size images are scaled to (directly to resizeSize, or within maxWidth x
 * maxHeight), the JPEG quality, the thumbnail size, and the directories work files go to.
 */
public final class MediaEncoder {

    private static final long MAX_FILE_SIZE = 200L * 1024L * 1024L;
    private static final long MAX_DURATION_MILLIS = 5L * 60L * 1000L;
    private static final int THUMBNAIL_SIZE = 240;

    private final ImageSize imageSize;
    private final int maxWidth;
    private final int maxHeight;
    private final boolean directResize;
    private final int quality;
    private final File workDir;

    private MediaEncoder(ImageSize imageSize, int maxWidth, int maxHeight, boolean directResize, int quality, File workDir) {
        this.imageSize = imageSize;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.directResize = directResize;
        this.quality = quality;
        this.workDir = workDir;
    }

    /** Images scaled to fit maxWidth x maxHeight; a lower quality on small-image devices. */
    public static MediaEncoder create(ImageSize imageSize, int maxWidth, int maxHeight, File workDir) {
        int q = imageSize == ImageSize.SMALL ? 80 : 90;
        return new MediaEncoder(imageSize, maxWidth, maxHeight, true, q, workDir);
    }

    /**
     * Thumbnails of width x height pixels for the screen described by metrics: screens below
     * high density get the small-image quality.
     */
    public static MediaEncoder createThumbnail(DisplayMetrics metrics, int width, int height, File workDir) {
        boolean small = metrics != null && metrics.densityDpi < DisplayMetrics.DENSITY_HIGH;
        return create(small ? ImageSize.SMALL : ImageSize.LARGE, width, height, workDir);
    }

    /** Images kept at full size (only re-encoded, to at most 8192 pixels a side). */
    public static MediaEncoder createFullImage(File workDir) {
        return new MediaEncoder(ImageSize.LARGE, 8192, 8192, false, 95, workDir);
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    public long getMaxFileSize() {
        return MAX_FILE_SIZE;
    }

    /** Longest accepted video in milliseconds. */
    public long getMaxDuration() {
        return MAX_DURATION_MILLIS;
    }

    public int getThumbnailWidth() {
        return THUMBNAIL_SIZE;
    }

    public int getThumbnailHeight() {
        return THUMBNAIL_SIZE;
    }

    /** Whether images are scaled straight to the direct-resize size while decoding. */
    public boolean isDirectResize() {
        return directResize;
    }

    /** The longer side images are scaled to when resizing directly. */
    public int getDirectResizeSize() {
        return Math.max(maxWidth, maxHeight);
    }

    /** The longer side images are decoded to when not resizing directly. */
    public int getResizeSize() {
        return Math.max(maxWidth, maxHeight);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getQuality() {
        return quality;
    }

    /** Where resized copies are written (created on demand). */
    public File getTempDirectory() {
        return dir("temp");
    }

    /** Where media fetched from elsewhere is saved (created on demand). */
    public File getDownloadDirectory() {
        return dir("download");
    }

    private File dir(String name) {
        File d = new File(workDir, name);
        if (!d.exists()) {
            d.mkdirs();
        }
        return d;
    }
}
