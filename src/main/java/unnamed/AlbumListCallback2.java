package unnamed;

/**
 * What the album list's rows can ask of the album list screen: reload the list, and update the
 * screen when the selection of albums changed.
 */
public interface AlbumListCallback2 {
    void onRefreshRequested();

    /** isSelected: whether any album is selected now. */
    void onSelectionChanged(boolean isSelected);
}
