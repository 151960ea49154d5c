/*
 * Carries one finished search back to the main thread and hands it to the handler's listener only
 * while it is still wanted. run checks in turn that the handler is reachable, still has a listener
 * and still has this query as its pendingQuery, and that the keyword is not empty. A null result
 * becomes SearchResult.EMPTY. Every path clears the references, so each task delivers at most
 * once.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;

final class DeliverResultTask implements Runnable
{
    private SearchQuery query;
    /**
     * Held weakly so that a queued task does not keep the handler and its listener reachable.
     */
    private WeakReference<SearchResultHandler> resultRef;
    private SearchResult result;
    
    private void release() {
        if (this.resultRef != null) {
            this.resultRef.clear();
            this.resultRef = null;
        }
        this.query = null;
        this.result = null;
    }
    
    @Override
    public final void run() {
        if (this.resultRef == null) {
            this.release();
            return;
        }
        final SearchResultHandler searchResultHandler = this.resultRef.get();
        if (searchResultHandler == null) {
            this.release();
            return;
        }
        final SearchResultListener listener = searchResultHandler.listener;
        if (listener == null) {
            this.release();
            return;
        }
        if (this.query == null) {
            this.release();
            return;
        }
        if (!this.query.equals(searchResultHandler.pendingQuery)) {
            this.release();
            return;
        }
        if (TextUtils.isEmpty(this.query.getKeyword())) {
            this.release();
            return;
        }
        if (this.result == null) {
            this.result = SearchResult.EMPTY;
        }
        listener.onSearchResult(this.query, this.result);
        this.resultRef.clear();
        this.resultRef = null;
        this.query = null;
        this.result = null;
    }
    
    DeliverResultTask(final SearchResultHandler searchResultHandler, final SearchQuery query, final SearchResult result) {
        this.resultRef = new WeakReference<SearchResultHandler>(searchResultHandler);
        this.query = query;
        this.result = result;
    }
}
