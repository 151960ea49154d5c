/*
 * Carries one finished, failed or cancelled request from a RequestBatcher to its callback executor
 * and calls exactly one of the owner's hooks.
 */
package unnamed;

final class CallbackRunnable implements Runnable {
    final RequestBatcher owner;
    private final Throwable error;
    private final boolean cancelled;
    private final Object request;
    private final Object result;

    CallbackRunnable(RequestBatcher owner, Object request, Object result, Throwable error, boolean cancelled) {
        this.owner = owner;
        this.request = request;
        this.result = result;
        this.error = error;
        this.cancelled = cancelled;
    }

    public final void run() {
        // Cancellation wins over an error or a result, and a non-null error wins over the result,
        // so a null result with no error still reaches onResult.
        if (this.cancelled) {
            try {
                this.owner.onCancelled(this.request);
                return;
            } catch (Throwable th) {
                return;
            }
        } else if (this.error != null) {
            try {
                this.owner.onError(this.request, this.error);
                return;
            } catch (Throwable th2) {
                return;
            }
        } else {
            try {
                this.owner.onResult(this.request, this.result);
                return;
            } catch (Throwable th3) {
                return;
            }
        }
    }
}
