package unnamed;

import com.google.zxing.LuminanceSource;

/**
 * Turns a camera preview frame (NV21 bytes) into what the barcode decoder reads; null when the
 * frame cannot be used.
 */
public interface FrameSourceFactory {

    LuminanceSource buildLuminanceSource(byte[] data, int width, int height);
}
