/*
 * Delivers UploadWorker's Messages to its listener on the thread whose Looper the handler was
 * bound to when the worker was constructed. msg.what selects the event and msg.obj carries the
 * item; progress messages hold uploaded bytes in arg1 and the total in arg2.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;

final class UploadHandler extends Handler {
    
    final UploadWorker uploader;
    
    UploadHandler(UploadWorker uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The listener is read when the message is delivered, so one set after sending still
        // receives it.
        if (uploader.listener == null) return;
        
        TransmissionState state = TransmissionState.fromCode(msg.what);
        int uploaded;
        int size;
        
        switch (state) {
        case TRANSMISSION_INITIATED:
            size = msg.arg1;
            if (uploader.listener != null) {
                uploader.listener.onStarted((UploadItemModel) msg.obj);
            }
            break;
        case TRANSMISSION_PROGRESS:
            uploaded = msg.arg1;
            size = msg.arg2;
            if (uploader.listener != null) {
                uploader.listener.onProgress((UploadItemModel) msg.obj, uploaded, size);
            }
            break;
        case TRANSMISSION_FAILED:
            if (uploader.listener != null) {
                // Messages carry no exception, so failures arrive here with null.
                uploader.listener.onFailed((UploadItemModel) msg.obj, null);
            }
            break;
        case TRANSMISSION_FINISHED:
            if (uploader.listener != null) {
                uploader.listener.onFinished((UploadItemModel) msg.obj);
            }
            break;
        
        case TRANSMISSION_READY:
            break;
        }
    }
}
