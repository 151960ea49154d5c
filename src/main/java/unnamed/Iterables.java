/*
 * Static helpers that wrap an Iterable's fresh iterator in a lazy FilteringIterator or
 * MappingIterator, plus one that drains an iterator into a collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class Iterables
{
    public static <E> FilteringIterator<E> filter(final Iterable<E> iterable, final Predicate<E> predicate) {
        return new FilteringIterator<E>(iterable.iterator(), predicate);
    }
    
    public static <P, R> MappingIterator<P, R> map(final Iterable<P> iterable, final Mapper<P, R> mapper) {
        return new MappingIterator<P, R>(iterable.iterator(), mapper);
    }
    
    public static <T> void addAll(final Collection<T> collection, final Iterator<T> iterator) {
        // Consumes the iterator fully; the collection's own add rules decide what happens to
        // duplicates.
        while (iterator.hasNext()) {
            collection.add(iterator.next());
        }
    }
}
