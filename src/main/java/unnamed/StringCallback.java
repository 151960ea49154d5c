/*
 * Casts a successful result to String for subclasses and leaves errors to subclasses.
 */
package unnamed;

public abstract class StringCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onResult((String) result);
    }

    public abstract void onResult(String result);
}
