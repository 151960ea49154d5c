/*
 * Lazily filters a source iterator with one element of lookahead. advance() pulls source elements
 * until the predicate accepts one, storing it in current and setting hasPending. The constructor
 * calls advance(), so the predicate already runs at construction; next() returns the stored
 * element and then advances again. Because iterator() returns the object itself, it can be
 * iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator<E> implements Iterable<E>, Iterator<E>
{
    private E current;
    private boolean hasPending;
    private final Predicate<E> predicate;
    private final Iterator<? extends E> source;
    
    public FilteringIterator(final Iterator<? extends E> source, final Predicate<E> predicate) {
        this.source = source;
        this.predicate = predicate;
        this.advance();
    }
    
    // moves to the next source element accepted by the predicate
    private void advance() {
        this.hasPending = false;
        // Stops at the first accepted element, or when the source runs out, leaving hasPending
        // false.
        while (this.source.hasNext() && !this.hasPending) {
            this.current = this.source.next();
            this.hasPending = this.predicate.test(this.current);
        }
    }
    
    @Override
    public final boolean hasNext() {
        return this.hasPending;
    }
    
    @Override
    public final Iterator<E> iterator() {
        return this;
    }
    
    @Override
    public final E next() {
        if (!this.hasPending) {
            throw new NoSuchElementException();
        }
        final E current = this.current;
        this.advance();
        return current;
    }
    
    @Override
    public final void remove() {
        // Removal is not supported; the source has already moved past the element that next()
        // returned.
        throw new UnsupportedOperationException();
    }
    
    public final <R> MappingIterator<E, R> map(final Mapper<E, R> mapper) {
        return new MappingIterator<>(this, mapper);
    }
}
