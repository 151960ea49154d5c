package unnamed;

/**
 * Receiver of an observable pipeline (an RxJava 1 Subscriber): any number of onNext calls, then
 * either onCompleted or onError, after which nothing more arrives.
 */
public abstract class NotificationObserver extends rx.Subscriber<Object> {

    @Override
    public abstract void onNext(Object item);

    @Override
    public abstract void onCompleted();

    @Override
    public abstract void onError(Throwable error);
}
