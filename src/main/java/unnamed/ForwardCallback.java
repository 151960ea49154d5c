/*
 * Extends OperationCallback with done, error, image-ready and message-ready notifications.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.quatenex.line.androig.model.Message2;

public interface ForwardCallback extends OperationCallback
{
    void onDone();

    void onError(Exception p0);

    void onImageReady(long p0, Bitmap p1, boolean p2);

    void onMessageReady(Message2 p0);
}
