/*
 * Picks the footer row that PostListWithFooter shows: an empty message, the read-more row, or an
 * error retry view.
 */
package unnamed;

public enum FooterState
{
    EMPTY,
    MORE,
    ERROR
}
