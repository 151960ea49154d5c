package com.linecorp.linepay.activity.setting;

/**
 *
 * Receives the load more event.
 *
 */
public interface LoadMoreListener {
    /**
     * offset is the adapter's item count at the moment the last row is shown.
     */
    void onLoadMore(int offset);
}
