/*
 * Holds a single value of type E in a final field; fetchOperationsAsync delivers its result this
 * way.
 */
package unnamed;

public final class Result<E> {
    public final E value;

    public Result(E value) {
        this.value = value;
    }
}
