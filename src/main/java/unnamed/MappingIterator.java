/*
 * Lazy element-by-element conversion: each next() pulls one source element and applies the mapper,
 * with no lookahead or caching. It returns itself from iterator(), so it can be used only once.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator<P, R> implements Iterable<R>, Iterator<R>
{
    private final Mapper<P, R> mapper;
    private final Iterator<? extends P> source;
    
    public MappingIterator(final Iterator<? extends P> source, final Mapper<P, R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
    
    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }
    
    @Override
    public final Iterator<R> iterator() {
        return this;
    }
    
    @Override
    public final R next() {
        return this.mapper.apply(this.source.next());
    }
    
    @Override
    public final void remove() {
        // Removal is delegated, so it works only if the source iterator supports it; with a
        // FilteringIterator as the source it throws.
        this.source.remove();
    }
}
