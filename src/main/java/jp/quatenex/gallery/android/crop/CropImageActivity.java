package jp.quatenex.gallery.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the image given as the intent's data to the aspect ratio aspectX:aspectY (taken from the
 * middle of the image), scales it to outputX x outputY when "scale" is set, and writes it as a JPEG
 * of quality "imageQuality" to the "output" uri. The result is RESULT_OK with output's address as
 * its action (as the callers read it), or RESULT_CANCELED when the image can't be read or written.
 */
public class CropImageActivity extends Activity {

    private static final int DEFAULT_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final Uri source = intent.getData();
        final Uri output = intent.getParcelableExtra("output");
        if (source == null || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean written = crop(intent, source, output);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (written) {
                            setResult(RESULT_OK, new Intent(output.toString()));
                        } else {
                            setResult(RESULT_CANCELED);
                        }
                        finish();
                    }
                });
            }
        }, "CropImage").start();
    }

    private boolean crop(Intent intent, Uri source, Uri output) {
        Bitmap bitmap = null;
        Bitmap result = null;
        try {
            InputStream in = getContentResolver().openInputStream(source);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (bitmap == null) {
                return false;
            }
            Rect area = cropArea(bitmap.getWidth(), bitmap.getHeight(),
                    intent.getIntExtra("aspectX", 0), intent.getIntExtra("aspectY", 0));
            result = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
            int outputX = intent.getIntExtra("outputX", 0);
            int outputY = intent.getIntExtra("outputY", 0);
            if (intent.getBooleanExtra("scale", false) && outputX > 0 && outputY > 0) {
                Bitmap scaled = Bitmap.createScaledBitmap(result, outputX, outputY, true);
                if (scaled != result) {
                    result.recycle();
                    result = scaled;
                }
            }
            int quality = intent.getIntExtra("imageQuality", DEFAULT_QUALITY);
            if (quality <= 0 || quality > 100) {
                quality = DEFAULT_QUALITY;
            }
            OutputStream out = getContentResolver().openOutputStream(output);
            try {
                return result.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            return false;
        } finally {
            if (result != null && result != bitmap) {
                result.recycle();
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /** The largest area of the given aspect ratio centred in a width x height image. */
    static Rect cropArea(int width, int height, int aspectX, int aspectY) {
        if (aspectX <= 0 || aspectY <= 0) {
            return new Rect(0, 0, width, height);
        }
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        cropWidth = Math.max(1, cropWidth);
        cropHeight = Math.max(1, cropHeight);
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }
}
