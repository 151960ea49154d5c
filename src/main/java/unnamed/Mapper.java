/*
 * One-argument conversion that MappingIterator applies to each element.
 */
package unnamed;

public interface Mapper<P, R>
{
    R apply(P p0);
}
