package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps to files.
 */
public final class BitmapIO {
    private BitmapIO() {
    }

    /**
     * Compresses the bitmap into the file, replacing its content.
     *
     * @throws IOException when the file can't be written or the bitmap can't be compressed
     */
    public static void save(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) throws IOException {
        OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("bitmap compress failed: " + file);
            }
            out.flush();
        } finally {
            out.close();
        }
    }
}
