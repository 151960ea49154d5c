package unnamed;

/**
 * For requests whose success carries no value: onComplete on success, onFailure with the cause
 * otherwise.
 */
public abstract class NoArgCallback implements Callback {
    public abstract void onComplete();

    public abstract void onFailure(Exception error);

    @Override
    public final void onSuccess(Object result) {
        onComplete();
    }

    @Override
    public final void onError(Exception error) {
        onFailure(error);
    }
}
