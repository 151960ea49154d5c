/*
 * Lets ZXing read a still bitmap. The pixels are copied once into an RGBLuminanceSource, which
 * does the luminance work. Rows, the full matrix and crops are all handed on to it, and a crop is
 * wrapped again in this class.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * The luminance of a bitmap's pixels, for decoding barcodes in still images.
 */
final class BitmapLuminanceSource extends LuminanceSource {

    private final RGBLuminanceSource source;

    BitmapLuminanceSource(Bitmap bitmap) {
        this(pixelsOf(bitmap), bitmap.getWidth(), bitmap.getHeight());
    }

    private BitmapLuminanceSource(int[] pixels, int width, int height) {
        this(new RGBLuminanceSource(width, height, pixels));
    }

    private BitmapLuminanceSource(RGBLuminanceSource source) {
        // The size passed to super comes from the wrapped source, so after a crop it is the size
        // of the cropped area.
        super(source.getWidth(), source.getHeight());
        this.source = source;
    }

    /**
     * Reads every pixel as an ARGB int, row by row with a stride equal to the width. A 100x50
     * bitmap gives an array of 5000 ints.
     */
    private static int[] pixelsOf(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return this.source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return this.source.getMatrix();
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        return new BitmapLuminanceSource((RGBLuminanceSource) this.source.crop(left, top, width, height));
    }
}
