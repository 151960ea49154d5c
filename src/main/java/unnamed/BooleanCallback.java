/*
 * Adapts Callback to a single Boolean outcome: a success result is cast to Boolean, and any error
 * becomes false.
 */
package unnamed;

public abstract class BooleanCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onResult((Boolean) result);
    }

    @Override
    public final void onError(Exception e) {
        onResult(Boolean.valueOf(false));
    }

    public abstract void onResult(Boolean result);
}
