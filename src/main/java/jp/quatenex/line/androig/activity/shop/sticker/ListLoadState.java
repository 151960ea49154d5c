package jp.quatenex.line.androig.activity.shop.sticker;

/**
 * Loading state of a paged list.
 */
public enum ListLoadState {
    FAIL,
    LOADING,
    READY
}
