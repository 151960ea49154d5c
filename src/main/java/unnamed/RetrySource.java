/*
 * Tells SearchPresenter where a retry came from; only FROM_EMPTY reposts a loading list first.
 */
package unnamed;

public enum RetrySource {
    FROM_EMPTY,
    FROM_ROW
}
