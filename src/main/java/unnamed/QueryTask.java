/*
 * Runs a search against the index and hands grouped message ids to the callback through
 * deliverResults. Under the dbName lock it finds candidate document ids, matches them to messages
 * per chat, then builds one MidGroup per chat in the order of the chats array. It re-checks
 * isQueryActive before starting and between stages, and once that returns false the task stops
 * without delivering anything.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

final class QueryTask implements Runnable {
    final SearchIndexer store;
    final String query;
    final String[] chats;
    final ResultCallback3 callback;

    QueryTask(SearchIndexer store, String query, String[] chats, ResultCallback3 callback) {
        this.store = store;
        this.query = query;
        this.chats = chats;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Stays null unless matchMessages returns a positive count, so a negative result is
        // delivered as null.
        ArrayList<MidGroup> groups = null;
        if (this.store.isQueryActive(this.query)) {
            System.currentTimeMillis();
            synchronized (this.store.dbName) {
                try {
                    HashSet<Long> docIds = this.store.queryDocIds(this.query, this.chats);
                    if (this.store.isQueryActive(this.query)) {
                        HashMap<String, ArrayList<Long>> mids;
                        int result;
                        if (docIds.size() == 0) {
                            this.store.deliverResults(null, this.query, this.callback);
                        } else {
                            // Keyed by chat string, with capacity sized to the number of chats
                            // requested.
                            mids = new HashMap<>(this.chats.length);
                            System.currentTimeMillis();
                            result = this.store.matchMessages(docIds, mids, this.query);
                            if (this.store.isQueryActive(this.query)) {
                                // Zero matches deliver null, just as an empty set of document ids
                                // does.
                                if (result == 0) {
                                    this.store.deliverResults(null, this.query, this.callback);
                                    return;
                                }
                                int chatIndex;
                                if (result > 0) {
                                    groups = new ArrayList<>(mids.size());
                                    // Walking chats rather than the map keeps the caller's order
                                    // and skips chats without matches. A chat listed twice in
                                    // chats yields two groups.
                                    for (chatIndex = 0; chatIndex < this.chats.length; chatIndex++) {
                                        String chat = this.chats[chatIndex];
                                        ArrayList<Long> matches = mids.get(chat);
                                        if (!(matches == null || matches.size() == 0)) {
                                            groups.add(new MidGroup(chat, matches));
                                        }
                                    }
                                }
                                this.store.deliverResults(groups, this.query, this.callback);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Only an SQLiteException marks the store broken, and for any exception no
                    // result is delivered.
                    if (e instanceof SQLiteException) {
                        this.store.broken = true;
                    }
                }
            }
        }
    }
}
