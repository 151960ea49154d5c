/*
 * Carries finished SNS requests onto the looper it was built with and hands each one to the
 * caller's SnsCallback, at most once per request id. postResult and postError queue a
 * CallbackResult under the what codes 10 and 20. handleMessage delivers it only if SnsManager
 * still holds that id.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class CallbackHandler2 extends Handler
{
    public CallbackHandler2(Looper looper)
    {
        super(looper);
    }

    public final void postResult(int requestId, SnsCallback snscallback, Object result)
    {
        obtainMessage(10, new CallbackResult(requestId, snscallback, result, null)).sendToTarget();
    }

    public final void postError(int requestId, SnsCallback snscallback, Throwable throwable)
    {
        obtainMessage(20, new CallbackResult(requestId, snscallback, null, (Exception)throwable)).sendToTarget();
    }

    @Override
    public final void handleMessage(Message message)
    {
        CallbackResult callbackresult = (CallbackResult)message.obj;
        SnsManager manager = SnsManager.getInstance();
        // Deliver only if the request is still registered
        if(manager.removeCallback(callbackresult.requestId)) {
            switch(message.what) {
                case 10:
                    if(callbackresult.callback != null) {
                        callbackresult.callback.onSuccess(callbackresult.result);
                    }
                    break;
                case 20:
                    if(callbackresult.callback != null) {
                        callbackresult.callback.onError(callbackresult.error);
                    }
                    break;
            }
        }
    }

}
