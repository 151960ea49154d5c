package unnamed;

/**
 * Told when the screen layout changed (rotation, window size), so sizes derived from it are
 * computed again.
 */
public interface LayoutChangeListener {

    void onLayoutChanged();
}
