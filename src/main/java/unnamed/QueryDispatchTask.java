/*
 * Moves a search request onto the store's workExecutor by wrapping its arguments in a QueryTask.
 * It does no database work itself, so the thread running it returns at once.
 */
package unnamed;

final class QueryDispatchTask implements Runnable {
    final SearchIndexer store;
    final String query;
    final String[] chats;
    final ResultCallback3 callback;

    QueryDispatchTask(SearchIndexer store, String query, String[] chats, ResultCallback3 callback) {
        this.store = store;
        this.query = query;
        this.chats = chats;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.store.workExecutor.execute(new QueryTask(this.store, this.query, this.chats, this.callback));
    }
}
