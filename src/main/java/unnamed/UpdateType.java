/*
 * Kinds of change a SearchResultEvent applies: INITIAL list, REPLACE, ADD or REMOVE of sections.
 */
package unnamed;

public enum UpdateType {
    INITIAL,
    REPLACE,
    ADD,
    REMOVE
}
