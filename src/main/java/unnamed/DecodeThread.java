/*
 * Runs a looper on its own thread and decodes barcode frames there with one MultiFormatReader,
 * limited to the given formats when any are passed. A caller starts the thread, gets its handler
 * through getHandler, which blocks until run has created it, and then posts MSG_DECODE frames.
 * Frames are decoded one at a time in arrival order, and each decode replies to resultHandler with
 * either MSG_RESULT or MSG_FAILED. The reader is used only from this thread's handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames off the UI thread. Its handler takes MSG_DECODE with a LuminanceSource
 * as obj and answers the capture handler with MSG_RESULT (obj: the Result) or MSG_FAILED;
 * MSG_QUIT ends the thread.
 */
final class DecodeThread extends Thread {

    static final int MSG_DECODE = 0;
    static final int MSG_QUIT = 1;
    static final int MSG_RESULT = 2;
    static final int MSG_FAILED = 3;

    private final Handler resultHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Counted down in run once handler is set, so getHandler waits until the handler exists.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(Handler resultHandler, Collection<BarcodeFormat> formats) {
        super("DecodeThread");
        this.resultHandler = resultHandler;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // A null or empty collection sets no format restriction on the reader.
        if (formats != null && !formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        this.reader.setHints(hints);
    }

    /** The decode handler; waits until the thread's looper is running. */
    Handler getHandler() {
        try {
            this.ready.await();
        } catch (InterruptedException e) {
            // After an interrupt the flag is restored, and the returned handler may still be null.
            Thread.currentThread().interrupt();
        }
        return this.handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // The no-argument Handler binds to the looper just prepared on this thread, which is why
        // it is built in run and not in the constructor.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == MSG_DECODE) {
                    decode((LuminanceSource) message.obj);
                } else if (message.what == MSG_QUIT) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };
        this.ready.countDown();
        Looper.loop();
    }

    private void decode(LuminanceSource source) {
        Result result = null;
        // A null frame is not decoded and is answered with MSG_FAILED.
        if (source != null) {
            try {
                result = this.reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // no barcode in this frame
            } finally {
                // Runs whether or not the frame decoded, so the next frame starts from a reset
                // reader.
                this.reader.reset();
            }
        }
        if (result != null) {
            Message.obtain(this.resultHandler, MSG_RESULT, result).sendToTarget();
        } else {
            Message.obtain(this.resultHandler, MSG_FAILED).sendToTarget();
        }
    }
}
