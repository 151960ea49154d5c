/*
 * Reports a String result to subclasses, or turns any error into a numeric code and a message.
 */
package unnamed;

public abstract class ResultCodeCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onResult((String) result);
    }

    @Override
    public final void onError(Exception e) {
        int code;
        String message;
        if (e instanceof ApiException2) {
            ApiException2 serviceException = (ApiException2) e;
            // ApiException2 supplies both parts: the numeric value of its code and its reason
            // text.
            code = serviceException.code.getValue();
            message = serviceException.reason;
        } else {
            // Exceptions that are not ApiException2 report code -1 with the exception's
            // message, which may be null.
            code = -1;
            message = e.getMessage();
        }
        onFailure(code, message);
    }

    public abstract void onFailure(int code, String message);

    public abstract void onResult(String result);
}
