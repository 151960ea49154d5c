/*
 * Hands a result list to a ResultCallback3 when run, so delivery can be posted to another thread;
 * the list, null included, is passed on unchanged.
 */
package unnamed;

import java.util.ArrayList;

final class ResultNotifyTask implements Runnable {
    final SearchIndexer store;
    final ResultCallback3 callback;
    final ArrayList list;

    ResultNotifyTask(SearchIndexer store, ResultCallback3 callback, ArrayList list) {
        this.store = store;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.list);
    }
}
