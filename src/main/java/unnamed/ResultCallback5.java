/*
 * Single-method callback that hands back a result and an exception together.
 */
package unnamed;

public interface ResultCallback5<T>
{
    void onResult(final T result, final Exception exception);
}
