/*
 * Generic source whose single get method returns a value of type T.
 */
package unnamed;

public interface Provider<T>
{

    public abstract T get();
}
