/*
 * Turns operation callbacks into subject emissions: each success result goes straight to the
 * success subject, and each failure is paired with its operation in an ErrorResult and pushed to
 * the error subject.
 */
package unnamed;

public final class CallbackEventPublisher implements OperationCallback {

    private final EventSubject<AbstractReceiveOperation, ?> successSubject;
    private final EventSubject<ErrorResult, ?> errorSubject;

    public CallbackEventPublisher(EventSubject<AbstractReceiveOperation, ?> subject,
                                  EventSubject<ErrorResult, ?> errorSubject) {
        successSubject = subject;
        this.errorSubject = errorSubject;
    }

    @Override
    public final void onSuccess(AbstractReceiveOperation result) {
        successSubject.onNext(result);
    }

    @Override
    public final void onError(AbstractReceiveOperation operation, Throwable error) {
        // Emits on the thread that invoked the callback; no handler hop is made here.
        errorSubject.onNext(new ErrorResult(operation, error));
    }
}
