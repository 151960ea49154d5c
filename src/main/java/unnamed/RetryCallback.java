/*
 * Completion callback for the refresh-all task. It clears the manager's updating flag and, on
 * error, calls refreshTokensWithRetry again with the count raised by one until the count reaches
 * 3, after which the wrapped callback gets the error. Starting from 0, this allows up to four
 * attempts.
 */
package unnamed;

final class RetryCallback implements Callback {

    final ChannelTokenManager owner;
    final int retryCount;
    final Callback callback;

    RetryCallback(ChannelTokenManager m, int count, Callback callbackHook) {
        owner = m;
        retryCount = count;
        callback = callbackHook;
    }

    @Override
    public final void onError(Exception e) {
        // The flag is cleared before retrying so that the next call's compareAndSet can start a
        // new task.
        owner.updating.set(false);
        // After the last failure the wrapped callback is told of the error.
        if (retryCount < 3) {
            owner.refreshTokensWithRetry(retryCount + 1, callback);
        } else if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        owner.updating.set(false);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
