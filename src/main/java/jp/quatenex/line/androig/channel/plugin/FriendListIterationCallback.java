/*
 * Completion callback for one send in a chain. When a send finishes, it either starts the next
 * send with the same iterator or reports success for the index. On error, it reports failure for
 * the index and passes the cause to the shared talk error handler.
 */
package jp.quatenex.line.androig.channel.plugin;

import java.util.Iterator;

import jp.quatenex.line.androig.ApplicationHolder;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;

import unnamed.SendCallbackAdapter;
import unnamed.TalkProxyErrorHandler;

final class FriendListIterationCallback extends SendCallbackAdapter {
    final LineApi api;
    final CallbackContext callbackContext;
    final int index;
    final Iterator iterator;
    final String apiName;
    final String param;

    FriendListIterationCallback(LineApi api, CallbackContext callbackContext, int index, Iterator iterator, String apiName, String param) {
        this.api = api;
        this.callbackContext = callbackContext;
        this.index = index;
        this.iterator = iterator;
        this.apiName = apiName;
        this.param = param;
    }

    @Override
    public final void handleError(Throwable cause) {
        try {
            // The failure result goes out before the error handler runs, so the script is answered
            // regardless of what the handler does.
            callbackContext.success(LineApi.buildFailureResult(index));
        }
        catch (JSONException e) {
            // ignore
        }
        TalkProxyErrorHandler.handleTalkProxyError(ApplicationHolder.getApplication(), cause, null, true);
    }

    @Override
    public final void onFinished() {
        // The same iterator, index, API name and parameter are handed back, so sends run one at a
        // time and success is reported only once the iterator is exhausted.
        if (iterator.hasNext()) {
            api.sendTextMessage(apiName, index, param, iterator, callbackContext);
        }
        else {
            try {
                callbackContext.success(LineApi.buildSuccessResult(index));
            }
            catch (Exception e) {
            }
        }
    }
}
