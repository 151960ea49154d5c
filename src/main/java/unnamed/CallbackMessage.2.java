package unnamed;

/**
 * Carries a callback together with either its result or its error.
 */
final class CallbackMessage {
    final Callback callback;
    final Object result;
    final Throwable error;

    public CallbackMessage(Callback callback, Object result, Throwable error) {
        this.callback = callback;
        this.result = result;
        this.error = error;
    }
}
