/*
 * Element test used by FilteringIterator; a true result keeps the element.
 */
package unnamed;

public interface Predicate<E>
{
    boolean test(E p0);
}
