package jp.quatenex.line.androig.activity.search;

/**
 * The kinds of search type the code distinguishes.
 */
public enum SearchType {
    COLLECTION,
    MAIN
}
