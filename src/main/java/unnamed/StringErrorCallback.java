package unnamed;

/**
 * Result of a call that succeeds with a text (such as a receipt id) or fails with an error code
 * and message. As a Callback, a channel error keeps its code and reason; any other failure gets
 * code -1 and the exception's message.
 */
public abstract class StringErrorCallback implements Callback {

    public abstract void onSuccess(String result);

    public abstract void onError(int code, String message);

    @Override
    public final void onSuccess(Object result) {
        onSuccess((String) result);
    }

    @Override
    public final void onError(Exception error) {
        if (error instanceof ApiException2) {
            ApiException2 channelError = (ApiException2) error;
            onError(channelError.code != null ? channelError.code.getValue() : -1, channelError.reason);
        } else {
            onError(-1, error != null ? error.getMessage() : null);
        }
    }
}
