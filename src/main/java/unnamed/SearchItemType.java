package unnamed;

/**
 * Kind of item a search found, as search logs name it.
 */
public enum SearchItemType {
    FRIEND("friend");

    private final String code;

    private SearchItemType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
