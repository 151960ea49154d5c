package jp.quatenex.grouphome.android.view;

/**
 * Told how a cover image's visible height changes: when its height changes (onHeightChanged) and
 * as the list under it scrolls (onScroll: list height, the cover's top, the cover's height).
 * Implementations override what they need.
 */
public interface HeightChangeListener {

    default void onHeightChanged(int currentHeight, int targetHeight, int maxHeight) {
    }

    default void onScroll(int listViewHeight, int top, int height) {
    }
}
