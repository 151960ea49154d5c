/*
 * Single-method callback that receives the exception from a failed background task.
 */
package unnamed;

public interface ErrorListener2
{

    public abstract void onError(Exception exception);
}
