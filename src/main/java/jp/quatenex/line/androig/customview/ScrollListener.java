package jp.quatenex.line.androig.customview;

/**
 * Told when a view scrolls. The view calls {@link #onScrollChanged()}; its default passes the
 * call on to {@link #onScroll()}, which listeners implement.
 */
public interface ScrollListener {

    default void onScrollChanged() {
        onScroll();
    }

    default void onScroll() {
    }
}
