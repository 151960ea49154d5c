/*
 * Wraps one ErrorItem as a section that always reports exactly one item. getItem ignores its
 * index, and getQuery always returns null.
 */
package unnamed;

public final class ErrorSection implements ResultSection
{
    private final ErrorItem error;
    
    /**
     * Binding the item here lets it report the ERROR section type.
     */
    public ErrorSection(final ErrorItem error) {
        (this.error = error).setSection(this);
    }
    
    @Override
    public final int getItemCount() {
        return 1;
    }
    
    @Override
    public final ResultItem2 getItem(final int n) {
        return this.error;
    }
    
    @Override
    public final SectionType getSectionType() {
        return SectionType.ERROR;
    }
    
    @Override
    public final String getQuery() {
        return null;
    }
}
