package jp.quatenex.line.androig.activity.shop.theme;

/**
 * Loading state of a preview image.
 */
public enum PreviewLoadState {
    COMPLETE,
    FAIL,
    LOADING
}
