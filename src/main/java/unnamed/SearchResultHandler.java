/*
 * Runs searches on the main looper. Message 0 carrying a SearchQuery starts a SuggestRepository
 * search with this handler as callback and records that query as pendingQuery. A successful
 * onComplete posts a DeliverResultTask, which delivers only while the query still matches; a
 * failed one is dropped. cancelPending removes queued searches and forgets the query.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SearchResultHandler extends Handler implements AsyncCallback
{
    SearchResultListener listener;
    SearchQuery pendingQuery;
    
    @Override
    public final void onComplete(final Object o, final Object o2, final Throwable t) {
        final SearchQuery searchQuery = (SearchQuery)o;
        final SearchResult searchResult = (SearchResult)o2;
        if (t == null) {
            // Posting defers delivery, so even a callback made during search is checked after
            // handleMessage has stored pendingQuery.
            this.post(new DeliverResultTask(this, searchQuery, searchResult));
        }
    }
    
    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
            case 0: {
                final SuggestRepository repository = SuggestRepository.getInstance();
                if (message.obj != null && message.obj instanceof SearchQuery) {
                    final SearchQuery searchQuery = (SearchQuery)message.obj;
                    repository.search(searchQuery, this);
                    this.pendingQuery = searchQuery;
                }
                message.obj = null;
                break;
            }
        }
    }
    
    final void cancelPending() {
        this.removeMessages(0);
        this.pendingQuery = null;
    }
    
    public SearchResultHandler(final SearchResultListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }
}
