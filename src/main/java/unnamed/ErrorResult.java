/*
 * Immutable pair of a failed receive operation and its throwable, as pushed to the error subject.
 */
package unnamed;

public final class ErrorResult {

    private final AbstractReceiveOperation operation;
    private final Throwable error;

    public ErrorResult(AbstractReceiveOperation operation, Throwable error) {
        this.operation = operation;
        this.error = error;
    }

    public final Throwable getError() {
        return error;
    }

    public final ApiException getApiError() {
        // A null error or any other throwable fails this test, so the caller gets null.
        if ((error instanceof ApiException)) {
            return (ApiException)error;
        }
        return null;
    }
}
