package unnamed;

/**
 * Kind of search screen: a collection of results or one unique result.
 */
public enum SearchType {
    COLLECTION,
    UNIQUE
}
