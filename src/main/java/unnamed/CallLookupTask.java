package unnamed;

import android.os.AsyncTask;

import java.util.Arrays;

/**
 * Invites the given members into the group call of a chat and reports SUCCESS, or FAILED with the
 * call error, on the main thread.
 */
final class CallLookupTask extends AsyncTask<Void, Void, CallResult> {
    final CallServiceImpl service;
    private final String chatId;
    private final String[] mids;
    private final CallResultCallback callback;

    CallLookupTask(CallServiceImpl service, String chatId, String[] mids, CallResultCallback callback) {
        this.service = service;
        this.chatId = chatId;
        this.mids = mids;
        this.callback = callback;
    }

    @Override
    protected final CallResult doInBackground(Void... params) {
        CallResult result = new CallResult();
        try {
            ServiceLocator.getCall().updateCallMembers(chatId, Arrays.asList(mids));
            result.setCallResultCode(ResultCode3.SUCCESS);
        } catch (Exception e) {
            result.setCallResultCode(ResultCode3.FAILED);
            result.setCallError(service.toCallResponse(e));
        }
        return result;
    }

    @Override
    protected final void onPostExecute(CallResult result) {
        if (!isCancelled()) {
            callback.onResult(result);
        }
    }
}
