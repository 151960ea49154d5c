/*
 * Paces camera frame requests and delivers decode results to the screen, running on this handler's
 * thread. The constructor starts a DecodeThread. start begins the preview and sends the first
 * frame request to the decode thread's handler. Each reply either hands an accepted result to the
 * screen and pauses, or asks for another frame. state keeps requestPreview from adding a second
 * request while one is pending, and from acting after quit.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Collection;

final class CaptureHandler extends Handler {

    private final QrCodeController controller;
    private final DecodeThread decodeThread;
    private CameraManager camera;
    private DecodeState state;

    CaptureHandler(QrCodeController controller,
                   Collection<BarcodeFormat> decodeFormats) {
        this.controller = controller;
        decodeThread = new DecodeThread(this, decodeFormats);
        decodeThread.start();
        state = DecodeState.SUCCESS;
    }

    final void start(CameraManager camera) {
        this.camera = camera;
        int rotation = controller.screen.getRotation2();
        camera.startPreview(rotation);
        requestPreview();
    }

    @Override
    public final void handleMessage(Message message) {
        // Message 2 carries a Result or null in obj. An accepted result leaves state at SUCCESS
        // and requests no frame, so restartPreview can resume scanning.
        switch (message.what) {
            case 2: {
                state = DecodeState.SUCCESS;
                Result rawResult = (Result) message.obj;
                if (rawResult != null && rawResult.getText() != null
                        && (controller.decodeFormats == null
                        || controller.decodeFormats.contains(rawResult.getBarcodeFormat()))) {
                    controller.screen.onResult(rawResult);
                    break;
                }
                // no usable result: go on and request the next frame
            }
            case 3:
                state = DecodeState.PREVIEW;
                camera.requestPreviewFrame(decodeThread.getHandler());
                break;
            default:
                break;
        }
    }

    public final void quit() {
        state = DecodeState.DONE;
        if (camera != null) {
            camera.stopPreview();
        }
        // The decode thread is told to quit and given up to 500 ms to finish. Pending messages 2
        // and 3 are then removed so no frame request follows the quit.
        Message quit = Message.obtain(decodeThread.getHandler(), 1);
        quit.sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {

        }
        removeMessages(2);
        removeMessages(3);
    }

    final void requestPreview() {
        if (state == DecodeState.SUCCESS) {
            if (camera != null) {
                state = DecodeState.PREVIEW;
                camera.requestPreviewFrame(decodeThread.getHandler());
            }
        }
    }

}
