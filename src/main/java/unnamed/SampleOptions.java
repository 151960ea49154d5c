package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Sample sizes for decoding an image file near a wanted size.
 */
final class SampleOptions {

    private SampleOptions() {
    }

    /**
     * The largest power of two that keeps the decoded image at least width x height, e.g. a
     * 4000x3000 file for 256x256 gives 8 (500x375). 1 when the file's size cannot be read.
     */
    public static int compute(File file, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        if (bounds.outWidth > 0 && bounds.outHeight > 0 && width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        return sample;
    }
}
