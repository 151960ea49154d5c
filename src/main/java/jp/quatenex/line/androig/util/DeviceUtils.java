package jp.quatenex.line.androig.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.access.EncodingPreset;
import jp.quatenex.line.androig.common.access.ImageSize;

/**
 * What this device can do and how the user wants media sent from it: the screen class, whether
 * it is an old or low-memory device, and the image and video quality chosen in the settings.
 */
public final class DeviceUtils {

    /** Device classes: a capable device, an ordinary one, an old or low-memory one. */
    public static final int DEVICE_TYPE_HIGH = 0;

    public static final int DEVICE_TYPE_NORMAL = 1;

    public static final int DEVICE_TYPE_LEGACY = 2;

    /** Video quality indexes of the settings (highest first). */
    public static final int VIDEO_QUALITY_HIGH = 0;

    public static final int VIDEO_QUALITY_NORMAL = 1;

    public static final int VIDEO_QUALITY_LOW = 2;

    private static final String PREFS = "device_media_settings";

    private static final String KEY_IMAGE_QUALITY = "image_quality";

    private static final String KEY_VIDEO_QUALITY = "video_quality";

    /** Below this much memory per app (MB) a device counts as legacy. */
    private static final int LEGACY_MEMORY_CLASS_MB = 64;

    private static final int HIGH_MEMORY_CLASS_MB = 192;

    private DeviceUtils() {
    }

    private static Context context() {
        return ApplicationHolder.getApplication();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return context().getResources().getDisplayMetrics();
    }

    /** The screen class by its short side: under 480 px SMALL, from 1080 px LARGE, else NORMAL. */
    public static ImageSize getScreenSize() {
        DisplayMetrics metrics = getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        if (shortSide < 480) {
            return ImageSize.SMALL;
        }
        if (shortSide >= 1080) {
            return ImageSize.LARGE;
        }
        return ImageSize.NORMAL;
    }

    private static int memoryClass() {
        ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null ? manager.getMemoryClass() : LEGACY_MEMORY_CLASS_MB;
    }

    /** An old system or a low-memory device: no autoplay, lighter media. */
    public static boolean isLegacyDevice() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return true;
        }
        ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        return (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && manager.isLowRamDevice())
                || memoryClass() < LEGACY_MEMORY_CLASS_MB;
    }

    public static int getDeviceType() {
        if (isLegacyDevice()) {
            return DEVICE_TYPE_LEGACY;
        }
        return memoryClass() >= HIGH_MEMORY_CLASS_MB ? DEVICE_TYPE_HIGH : DEVICE_TYPE_NORMAL;
    }

    /** The size images are sent in: the user's choice, else SMALL on small screens, else NORMAL. */
    public static ImageSize getImageSize() {
        String stored = prefs().getString(KEY_IMAGE_QUALITY, null);
        if (stored != null) {
            try {
                return ImageSize.valueOf(stored);
            } catch (IllegalArgumentException e) {
                // unknown value: the default applies
            }
        }
        return getScreenSize() == ImageSize.SMALL ? ImageSize.SMALL : ImageSize.NORMAL;
    }

    public static void setImageQuality(ImageSize size) {
        if (size == null) {
            prefs().edit().remove(KEY_IMAGE_QUALITY).apply();
        } else {
            prefs().edit().putString(KEY_IMAGE_QUALITY, size.name()).apply();
        }
    }

    /** The image size a recording or capture app is asked for. */
    public static ImageSize getDeviceInfo() {
        return getImageSize();
    }

    /** The video quality index chosen (0 high, 1 normal, 2 low); legacy devices default to low. */
    public static int getVideoQuality() {
        int quality = prefs().getInt(KEY_VIDEO_QUALITY, isLegacyDevice() ? VIDEO_QUALITY_LOW : VIDEO_QUALITY_NORMAL);
        return Math.max(VIDEO_QUALITY_HIGH, Math.min(VIDEO_QUALITY_LOW, quality));
    }

    public static void setVideoQuality(int quality) {
        prefs().edit().putInt(KEY_VIDEO_QUALITY, quality).apply();
    }

    /** The video encoding for the chosen quality; legacy devices record at 20 fps. */
    public static EncodingPreset getEncodingPreset() {
        int level = VIDEO_QUALITY_LOW - getVideoQuality();
        return EncodingPreset.findPreset(level, isLegacyDevice() ? 20 : 30);
    }
}
