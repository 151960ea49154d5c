/*
 * Public callback type for callers, adding nothing to Callback2 beyond its type parameter.
 */
package unnamed;

public interface SnsCallback<E> extends Callback2<E>
{
}
