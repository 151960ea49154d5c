package jp.quatenex.myhome.android.view;

/**
 * Told the new horizontal scroll position of a horizontal list.
 */
public interface ScrollListener {
    void onScrollChanged(int x);
}
