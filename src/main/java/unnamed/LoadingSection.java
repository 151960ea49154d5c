/*
 * A one-item section that reports a single loading row for whatever index is asked.
 */
package unnamed;

public final class LoadingSection
implements ResultSection
{
    private final LoadingItem loadingItem;

    public LoadingSection() {
        this.loadingItem = new LoadingItem();
        // The item is bound to this section at construction, so it already knows its section when
        // getItem returns it.
        this.loadingItem.setSection((ResultSection)this);
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final ResultItem2 getItem(final int n) {
        return this.loadingItem;
    }

    @Override
    public final String getQuery() {
        return null;
    }

    @Override
    public final SectionType getSectionType() {
        return SectionType.LOADING;
    }
}
