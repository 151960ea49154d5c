/*
 * Ignores the success value and signals completion; errors are left to subclasses.
 */
package unnamed;

public abstract class VoidCallback implements Callback {
    @Override
    public final void onSuccess(Object result) {
        onComplete();
    }

    public abstract void onComplete();
}
