/*
 * Runs one ChannelRequest on an AsyncTask background thread. Back on the main thread, it reports
 * the outcome to the task's callback unless the request's type is async.
 */
package unnamed;

import android.os.AsyncTask;

final class ChannelRequestTask extends AsyncTask {
    private Exception error = null;
    private Callback callback;

    @Override
    protected final Object doInBackground(Object[] params) {
        return run((ChannelRequest) params[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {
        ChannelRequest request = (ChannelRequest) result;
        // async requests report through their own callbacks
        if (callback != null && (request == null || !request.isAsync())) {
            // A null request means execute threw, and that failure is reported even for async
            // types.
            if (request != null) {
                callback.onSuccess(request.getResult());
            } else {
                callback.onError(error);
            }
        }
    }

    public ChannelRequestTask(Callback callback) {
        this.callback = callback;
    }

    private ChannelRequest run(ChannelRequest... requests) {
        ChannelRequest request;
        try {
            request = requests[0].execute(callback);
        } catch (Exception e) {
            // The exception is kept so that onPostExecute can pass it to onError; the null request
            // is what signals failure there.
            error = e;
            request = null;
        }
        return request;
    }
}
