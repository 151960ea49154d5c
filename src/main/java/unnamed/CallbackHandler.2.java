package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs callbacks on the looper it was built with.
 */
final class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public final void postSuccess(Callback callback, Object result) {
        // Message code 10 means success and 20 means error. handleMessage depends on these codes.
        obtainMessage(10, new CallbackMessage(callback, result, null)).sendToTarget();
    }

    public final void postError(Callback callback, Throwable error) {
        obtainMessage(20, new CallbackMessage(callback, null, error)).sendToTarget();
    }

    @Override
    public final void handleMessage(Message message) {
        CallbackMessage callbackMessage = (CallbackMessage) message.obj;
        switch (message.what) {
            case 10:
                // A null callback drops the message without any call.
                if (callbackMessage.callback != null) {
                    callbackMessage.callback.onSuccess(callbackMessage.result);
                }
                break;
            case 20:
                if (callbackMessage.callback != null) {
                    // The error is cast to Exception, so postError must be given an Exception or
                    // null.
                    callbackMessage.callback.onError((Exception) callbackMessage.error);
                }
                break;
            default:
                break;
        }
    }
}
