package unnamed;

/**
 * Where a search was made, as search logs name it.
 */
public enum SearchCategory {
    FRIENDS("friends");

    private final String code;

    private SearchCategory(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
