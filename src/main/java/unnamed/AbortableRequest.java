/*
 * Cancellation handle for the HTTP request currently in flight: cancel3 marks it aborted once,
 * clears the stored reference and aborts that request, swallowing any failure from abort.
 */
package unnamed;

import org.apache.http.client.methods.HttpUriRequest;

public final class AbortableRequest implements Cancelable {
    public volatile HttpUriRequest request;
    private volatile boolean aborted = false;

    @Override // unnamed.Cancelable
    public final void cancel3() {
        if (!this.aborted) {
            this.aborted = true;
            // Reading the field into a local first means the null check and abort act on the same
            // request even if another thread writes the field meanwhile.
            HttpUriRequest request = this.request;
            this.request = null;
            if (request != null) {
                try {
                    request.abort();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override // unnamed.Cancelable
    public final boolean isCanceled() {
        return this.aborted;
    }
}
