package unnamed;

import jp.quatenex.line.androig.common.access.ResultListener;

/**
 * Hands the outcome of a contact operation to a ResultListener: success becomes onComplete(),
 * a failure becomes onResult() with the error's message.
 */
final class ResultListenerAdapter implements OperationCallback {
    private final ResultListener listener;

    ResultListenerAdapter(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(AbstractReceiveOperation result) {
        if (this.listener != null) {
            this.listener.onComplete();
        }
    }

    @Override
    public void onError(AbstractReceiveOperation result, Throwable error) {
        if (this.listener != null) {
            this.listener.onResult(error != null ? error.getMessage() : null);
        }
    }
}
