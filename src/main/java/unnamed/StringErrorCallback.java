package unnamed;

/**
 * Result of a call that succeeds with a text (such as a receipt id) or fails with an error code
 * and message.
 */
public abstract class StringErrorCallback {

    public abstract void onSuccess(String result);

    public abstract void onError(int code, String message);
}
