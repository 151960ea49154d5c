/*
 * Immutable message payload that pairs a request id and a callback with either a result or an
 * error; the unused one is null.
 */
package unnamed;

final class CallbackResult
{
    final SnsCallback callback;
    final Object result;
    final Throwable error;
    final int requestId;

    public CallbackResult(int requestId_, SnsCallback callback_, Object result_, Throwable error_)
    {
        callback = callback_;
        result = result_;
        error = error_;
        requestId = requestId_;
    }
}
