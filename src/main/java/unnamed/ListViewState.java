/*
 * Lists the four states a list view can show: list, empty list, progress or error.
 */
package unnamed;

public enum ListViewState {
    SHOW_LIST,
    SHOW_EMPTY_LIST,
    SHOW_PROGRESS,
    SHOW_ERROR
}
