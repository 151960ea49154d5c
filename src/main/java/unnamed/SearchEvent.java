package unnamed;

/**
 * One search for the search log: where it was made, what kind of item it looked for, the keyword
 * and how many results it gave.
 */
public final class SearchEvent {

    public final String category;
    public final String itemType;
    public final String keyword;
    public final int resultCount;

    public SearchEvent(String category, String itemType, String keyword, int resultCount) {
        this.category = category;
        this.itemType = itemType;
        this.keyword = keyword;
        this.resultCount = resultCount;
    }

    @Override
    public final String toString() {
        return "SearchEvent{" + this.category + "/" + this.itemType + ", results=" + this.resultCount + "}";
    }
}
