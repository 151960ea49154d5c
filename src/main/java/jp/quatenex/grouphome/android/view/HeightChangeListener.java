package jp.quatenex.grouphome.android.view;

/**
 * Told when a view changes its height (current height, the height it wants, the most it may have).
 */
public interface HeightChangeListener {
    void onHeightChanged(int currentHeight, int targetHeight, int maxHeight);
}
