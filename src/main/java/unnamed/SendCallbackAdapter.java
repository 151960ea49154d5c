/*
 * Adapts the forward callback so a subclass handles only completion and errors. The done,
 * message-ready and image-ready hooks do nothing, both error callbacks route to handleError, and a
 * successful receive operation calls onFinished; every override is final.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class SendCallbackAdapter implements ForwardCallback {
    @Override
    public final void onDone() {
    }

    @Override
    public final void onMessageReady(jp.quatenex.line.androig.model.Message2 message) {
    }

    @Override
    public final void onError(Exception e) {
        handleError((Throwable) e);
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation abstractReceiveOperation) {
        onFinished();
    }

    @Override
    public final void onError(AbstractReceiveOperation abstractReceiveOperation, Throwable error) {
        handleError(error);
    }

    @Override
    public final void onImageReady(long messageId, Bitmap bitmap, boolean isVideo) {
    }

    public abstract void handleError(Throwable error);

    public abstract void onFinished();
}
