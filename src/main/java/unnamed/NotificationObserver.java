package unnamed;

/**
 * Receiver of an observable pipeline: any number of onNext calls, then either onCompleted or
 * onError, after which nothing more arrives.
 */
public abstract class NotificationObserver {

    public abstract void onNext(Object item);

    public abstract void onCompleted();

    public abstract void onError(Throwable error);
}
