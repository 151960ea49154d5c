/*
 * Drives live QR scanning from the camera, and also decodes still images and renders QR bitmaps.
 * Live scanning begins once a surface exists: initCamera builds a CaptureHandler and opens the
 * CameraManager. buildLuminanceSource, the FrameSourceFactory method, then crops each camera frame
 * to the cached framing rect and turns it to match the current rotation. Results are filtered by
 * decodeFormats, which create limits to QR codes. Still images come from a StreamSource, are
 * downsampled when a side exceeds 500 pixels, and are tried with several decoders in turn.
 * createQrCode encodes text with a centred overlay.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class QrCodeController implements SurfaceHolder.Callback, RotationListener, FrameSourceFactory {

    /**
     * screen and decodeFormats stay package-private because CaptureHandler reads them through its
     * controller reference.
     */
    CaptureScreen screen;
    CaptureHandler handler;
    /**
     * Used by both the live filter and decode; both treat null as accepting any format.
     */
    Set<BarcodeFormat> decodeFormats;
    private CameraManager cameraManager;
    /**
     * True between surfaceCreated and surfaceDestroyed. start uses it to choose between opening
     * the camera at once and waiting for the callback.
     */
    private boolean hasSurface = false;
    /**
     * Cached result of screen.getFramingRect. getFramingRect fills it lazily and resetFramingRect
     * clears it, both under this object's lock.
     */
    private Rect framingRect;
    /**
     * Last value from onRotationChanged. buildLuminanceSource adds it to the camera orientation
     * divided by 90, as a count of quarter turns.
     */
    private int rotation;

    private QrCodeController(CaptureScreen screen,
                             Set<BarcodeFormat> decodeFormats) {
        this.screen = screen;
        this.decodeFormats = decodeFormats;
    }

    /**
     * The only public way to build a controller; it limits scanning to QR codes.
     */
    public static QrCodeController create(CaptureScreen screen) {
        Set<BarcodeFormat> decodeFormats = new HashSet<>();
        decodeFormats.add(BarcodeFormat.QR_CODE);
        return new QrCodeController(screen, decodeFormats);
    }

    public final void start(SurfaceView surfaceView) {
        // A new CameraManager is made on every start, and this controller is passed as both of its
        // arguments.
        cameraManager = new CameraManager(this, this);

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // With a surface already present, the camera opens now. Otherwise surfaceCreated opens it
        // when the callback fires.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else if (surfaceView != null) {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    public final void stop(SurfaceView surfaceView) {
        // Quitting the handler stops the preview and the decode thread before the camera driver is
        // closed.
        if (handler != null) {
            handler.quit();
            handler = null;
        }

        if (cameraManager != null) {
            cameraManager.closeDriver();
        }

        // Clearing the cache makes the next session ask the screen for a fresh framing rect.
        resetFramingRect();

        // With a live surface the callback stays registered, so surfaceDestroyed can still clear
        // hasSurface.
        if (!hasSurface) {
            if (surfaceView != null) {
                surfaceView.getHolder().removeCallback(this);
            }
        }
        System.gc();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here. When hasSurface was false, initCamera then throws
        // IllegalStateException for it.
        if (holder == null) {
            Log.e("ZxingController", "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The flag keeps repeated callbacks from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width,
                                     int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes; stop is what releases the camera.
        hasSurface = false;
    }

    public final void restartPreview() {
        // CaptureHandler ignores this while a frame request is pending or after quit.
        if (handler != null) {
            handler.requestPreview();
        }
    }

    /**
     * Needs the cameraManager made by start. The handler is created once and reused, and its
     * constructor starts the decode thread.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (handler == null) {
            handler = new CaptureHandler(this, decodeFormats);
        }

        // The driver opens only when it is not already open. On success, handler.start begins the
        // preview and requests the first frame.
        if (!cameraManager.isOpen()) {
            try {
                cameraManager.openDriver(surfaceHolder,
                        screen.getScreenResolution(), screen.getRotation2());
                handler.start(cameraManager);
            } catch (IOException ioe) {
                return;
            } catch (RuntimeException e) {
                return;
            }
        }
    }

    /**
     * Returns a copy, so callers can move its edges, as buildLuminanceSource does, without
     * changing the cache. When the screen supplies no rect, the whole frame is used, and the
     * screen is asked again on each call until it returns one.
     */
    private synchronized Rect getFramingRect(final int cameraWidth, final int cameraHeight) {
        Rect framingRect2 = null;
        if (framingRect == null) {
            framingRect = screen.getFramingRect(new Point(cameraWidth, cameraHeight));
        }

        if (framingRect != null) {
            framingRect2 = new Rect(this.framingRect);
        }

        if (framingRect2 == null) {

            framingRect2 = new Rect(0, 0, cameraWidth, cameraHeight);

        }
        return framingRect2;
    }

    public final synchronized void resetFramingRect() {
        framingRect = null;
    }

    @Override
    public final synchronized boolean onRotationChanged(int sensorOrientation) {
        rotation = sensorOrientation;
        return true;
    }

    /**
     * rot counts quarter turns. For example, rotation 0 with a camera orientation of 90 gives (0 +
     * 1 + 3) % 4 = 0, and rotation 1 gives 1. When the framing rect does not fit the natural
     * frame, null is returned.
     */
    @Override
    public final LuminanceSource buildLuminanceSource(byte[] data, final int width,
                                     final int height) {
        // quarter turns between the camera frame and the display
        int rot = (rotation + (cameraManager.getCameraOrientation() / 90) + 3) % 4;
        // For rot 0 and 2, width and height swap, so a 640x480 frame gives a natural size of
        // 480x640.
        int naturalWidth = (rot == 0 || rot == 2) ? height : width;
        int naturalHeight = (rot == 0 || rot == 2) ? width : height;
        Rect rect = getFramingRect(naturalWidth, naturalHeight);
        PlanarYUVLuminanceSource source = null;
        // A framing rect that reaches past the natural frame leaves source null for this frame.
        if (rect.left >= 0 && rect.top >= 0
                && naturalWidth >= rect.right && naturalHeight >= rect.bottom) {
            int rectWidth = rect.width();
            int rectHeight = rect.height();
            switch (rot) {
                case 0:
                case 2: {
                    // Only the framing area is copied, so the new buffer holds just rectWidth *
                    // rectHeight luma bytes.
                    int max = rectWidth * rectHeight;
                    byte[] nd = new byte[max];
                    // For rot 2 the rect is mirrored through the frame centre on both axes and
                    // keeps its size. In a 480x640 natural frame, (40,100)-(440,500) becomes
                    // (40,140)-(440,540).
                    if (rot == 2) {
                        int top = rect.height();
                        rect.top = naturalHeight - rect.bottom;
                        rect.bottom = top + rect.top;
                        int left = rect.width();
                        rect.left = naturalWidth - rect.right;
                        rect.right = left + rect.left;
                    }
                    // copy the framing rect out of the frame, turned by a quarter
                    int pos = 0;
                    for (int j = 0; j < rect.height(); j++) {
                        // Output row j reads frame column rect.top + j. Each step of i moves start
                        // up one frame row, beginning at row height - rect.left - 1. With
                        // rect.left 0 and a 480-row frame, each output row starts at frame row 479
                        // and climbs.
                        int start = (height - rect.left - 1) * width + rect.top + j;
                        for (int i = 0; i < rect.width(); i++) {
                            nd[pos++] = data[start];
                            start -= width;
                        }
                    }
                    // The buffer now holds exactly the cropped area, so the rect is rebased to the
                    // origin and the natural size shrinks to match. width() and height() are read
                    // before left and top are zeroed.
                    rect.right = rect.width();
                    rect.bottom = rect.height();
                    rect.left = 0;
                    rect.top = 0;
                    naturalWidth = rect.width();
                    naturalHeight = rect.height();
                    data = nd;
                    break;
                }
                // For rot 1 and 3 no copy is made. The source reads the rect straight out of the
                // full frame, whose width and height already equal the natural size.
                case 1:
                case 3: {
                    // For rot 3 the rect is mirrored through the frame centre, as for rot 2.
                    if (rot == 3) {
                        int top = rect.height();
                        rect.top = naturalHeight - rect.bottom;
                        rect.bottom = top + rect.top;
                        int left = rect.width();
                        rect.left = naturalWidth - rect.right;
                        rect.right = left + rect.left;
                    }
                    break;
                }
                default:
                    data = null;
                    break;
            }
            // The final false tells PlanarYUVLuminanceSource not to mirror the image horizontally.
            source = new PlanarYUVLuminanceSource(data, naturalWidth, naturalHeight, rect.left, rect.top, rect.width(), rect.height(), false);
        }
        return source;
    }

    /**
     * The bitmap is recycled in finally whether decoding returns or throws. A null bitmap gives a
     * null result.
     */
    private static Result decodeInput(StreamSource input,
                                       Set<BarcodeFormat> formats) throws FileNotFoundException {
        Result result = null;
        Bitmap bitmap = null;

        try {
            bitmap = loadBitmap(input);
            if (bitmap != null)
                result = decodeBitmap(bitmap, formats);
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return result;
    }

    /**
     * Applies the same format filter as live scanning. It returns null when nothing acceptable is
     * found, and a FileNotFoundException from the first open is passed on.
     */
    public final Result decode(StreamSource input)
            throws FileNotFoundException {
        return decodeInput(input, decodeFormats);
    }

    /**
     * Reads the image twice: first only its bounds, then the pixels, using a sample size chosen
     * from the larger of the two side ratios against 500.
     */
    private static Bitmap loadBitmap(StreamSource mStreamSource)
            throws FileNotFoundException {
        Bitmap b = null;
        InputStream in = null;
        try {
            in = mStreamSource.open();

            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(in, null, o);

            o.inJustDecodeBounds = false;
            int width_tmp = o.outWidth;
            int height_tmp = o.outHeight;
            int allowedSize = 500;
            // For a 1200x800 image, widthRatio = ceil(2.4) = 3 and heightRatio = ceil(1.6) = 2, so
            // inSampleSize is 3. A 400x300 image keeps sample size 1.
            if (width_tmp > allowedSize || height_tmp > allowedSize) {
                int heightRatio = (int) Math.ceil(height_tmp / (float) allowedSize);
                int widthRatio = (int) Math.ceil(width_tmp / (float) allowedSize);
                new StringBuilder("ration : ").append(heightRatio).append(" ").append(widthRatio);
                if (heightRatio > 1 || widthRatio > 1) {
                    if (heightRatio > widthRatio) {
                        o.inSampleSize = heightRatio;
                    } else {
                        o.inSampleSize = widthRatio;
                    }
                }
            } else {
                o.inSampleSize = 1;
            }

            try {
                // The bounds pass consumed the stream, so it is closed and opened again before the
                // real decode.
                in.close();
                in = mStreamSource.open();
            } catch (IOException e) {
            }
            b = BitmapFactory.decodeStream(in, new Rect(-1, -1, -1, -1), o);
        } catch (FileNotFoundException e) {
            // Only this exception is passed on. Other exceptions and OutOfMemoryError leave b
            // null.
            throw e;
        } catch (Exception e) {
        } catch (OutOfMemoryError err) {
            System.gc();
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                }
        }
        return b;
    }

    /**
     * Tries up to four decodes, each only if every earlier one found nothing. The order is:
     * multiple barcodes with the global histogram binarizer, a single pure barcode, a single
     * barcode with normal hints, then a single barcode with the hybrid binarizer. The hints allow
     * every format, and formats filters only the results.
     */
    private static Result decodeBitmap(Bitmap bitmap,
                                        Set<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> mHints = new EnumMap<>(
                DecodeHintType.class);
        mHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        mHints.put(DecodeHintType.POSSIBLE_FORMATS,
                EnumSet.allOf(BarcodeFormat.class));
        Map<DecodeHintType, Object> pure_hints = new EnumMap<>(
                mHints);
        pure_hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);

        // Holds the most recent failure; each later failure overwrites it, so only the last is
        // logged.
        Throwable errorReason = null;
        BitmapLuminanceSource mPlanarYUVLuminanceSource = new BitmapLuminanceSource(bitmap);
        BinaryBitmap mBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(
                mPlanarYUVLuminanceSource));

        Result result = null;
        Collection<Result> results = new ArrayList<>();
        try {
            Reader mQRCodeReader = new MultiFormatReader();
            Result mmResult;
            try {
                Result[] mmResults = new GenericMultipleBarcodeReader(mQRCodeReader).decodeMultiple(mBitmap,
                        mHints);
                if (mmResults != null) {
                    results.addAll(Arrays.asList(mmResults));
                }
            } catch (ReaderException re) {
                errorReason = re;
            }
            try {
                if (results.isEmpty()) {
                    mmResult = mQRCodeReader.decode(mBitmap, pure_hints);
                    if (mmResult != null)
                        results.add(mmResult);
                }
            } catch (ReaderException re) {
                errorReason = re;
            }
            try {
                if (results.isEmpty()) {
                    mmResult = mQRCodeReader.decode(mBitmap, mHints);
                    if (mmResult != null)
                        results.add(mmResult);
                }
            } catch (ReaderException re) {
                errorReason = re;
            }
            try {
                if (results.isEmpty()) {
                    mmResult = mQRCodeReader.decode(new BinaryBitmap(new HybridBinarizer(mPlanarYUVLuminanceSource)), mHints);
                    if (mmResult != null)
                        results.add(mmResult);
                }
            } catch (ReaderException re) {
                errorReason = re;
            }
            // Returns the first result, in stage order, whose format is allowed. If none match,
            // the method ends up returning null.
            if (results.size() > 0) {
                Iterator<Result> it = results.iterator();
                Result theResult = null;
                while (it.hasNext()) {
                    theResult = it.next();
                    if (formats == null || formats.contains(theResult.getBarcodeFormat()))return theResult;
                }
            }
        } catch (Throwable e) {
            errorReason = e;
        }
        // Logged only when some stage recorded a failure. A miss with no recorded failure returns
        // null silently.
        if (result == null && errorReason != null)
            Log.e("ZxingController", "readFromBitmap Error(" + errorReason.getMessage() + ")");
        return result;
    }

    /**
     * Renders text as a 230x230 QR code with the raw overlay in the middle. It returns null when
     * the resource cannot be read or encoding fails.
     */
    public static Bitmap createQrCode(Context mContext, String text) {
        Bitmap qrCode = null;
        Bitmap overlay = null;
        InputStream isIn = null;

        try {
            // raw image drawn over the middle of the code
            isIn = mContext.getResources().openRawResource(2131099661);
            overlay = BitmapFactory.decodeStream(isIn);
            // The stream is closed and cleared right away, so the finally block does not close it
            // again.
            isIn.close();
            isIn = null;
            qrCode = encodeBitmap(text, BarcodeFormat.QR_CODE, 230, 230, overlay);
        } catch (Exception qe) {
        } finally {
            if (isIn != null) {
                try {
                    isIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // encodeQrCode has already drawn the overlay into the new bitmap, so recycling it here
            // leaves the result intact.
            if (overlay != null) {
                overlay.recycle();
            }
        }
        return qrCode;
    }

    /**
     * Encodes with UTF-8 text and error-correction level H, the highest QR level.
     */
    public static Bitmap encodeBitmap(String contents, BarcodeFormat format,
                                      int width, int height, Bitmap overlay) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        return encodeQrCode(contents, format, width, height, overlay, hints);
    }

    private static Bitmap encodeQrCode(String contents, BarcodeFormat format,
                                       int width, int height, Bitmap overlay,
                                       Hashtable<EncodeHintType, Object> hints) {
        // Returns null when the writer throws WriterException.
        BitMatrix matrix = null;
        Writer writer = new MultiFormatWriter();

        try {
            matrix = writer.encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            Log.e("ZxingController", "zxing encode error", e);
            return null;
        }

        // The bitmap takes the matrix's own dimensions rather than the requested width and height.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                // Set modules become opaque black and unset ones opaque white, one pixel each,
                // with row y starting at y * w.
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);

        if (overlay != null) {
            Canvas canvas = new Canvas(bitmap);

            Rect overlaySrc = new Rect(0, 0, overlay.getWidth(),
                    overlay.getHeight());
            // The overlay keeps its own size and is centred. A 50x50 overlay on a 230x230 code
            // gives left = top = 90 and a destination of (90,90)-(140,140). A 51-pixel overlay
            // gives 89.5, which the int casts truncate to 89.
            float overlayleft = ((float) bitmap.getWidth() - overlaySrc
                    .width()) / 2;
            float overlaytop = ((float) bitmap.getHeight() - overlaySrc
                    .height()) / 2;
            Rect overlayDst = new Rect((int) overlayleft, (int) overlaytop,
                    (int) overlayleft + overlaySrc.width(), (int) overlaytop
                    + overlaySrc.height());
            canvas.drawBitmap(overlay, overlaySrc, overlayDst, null);
        }

        return bitmap;
    }

    /**
     * Passes the screen's rotation to cameraManager only when it differs from the last value
     * stored by onRotationChanged. Before start, cameraManager is null and nothing happens.
     */
    public final void updateOrientation() {
        if (cameraManager != null) {
            int od = screen.getRotation2();
            if (od != rotation) {
                cameraManager.updateRotation(od);
            }
        }
    }

}
