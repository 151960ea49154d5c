/*
 * Progress state carried by a paging placeholder row: ready, loading, or failed.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

public enum LoadState {
    READY,
    LOADING,
    FAIL
}
