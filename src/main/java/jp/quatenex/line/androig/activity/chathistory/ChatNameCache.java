/*
 * Process-wide singleton that keeps up to 100 recently used id-to-name entries in an LruCache2 and
 * fills gaps in the background. prefetch queues a ChatNameLoader only for ids that miss the cache,
 * and that loader writes into nameCache directly.
 */
package jp.quatenex.line.androig.activity.chathistory;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;
import unnamed.ListParser;
import unnamed.LruCache2;

public final class ChatNameCache {
    private static final ChatNameCache instance = new ChatNameCache();
    final LruCache2<String, String> nameCache = new LruCache2<>(100);

    private ChatNameCache() {
    }

    public static ChatNameCache getInstance() {
        return instance;
    }

    public final void put(String chatId, String chatName) {
        // Null ids or names are ignored rather than stored.
        if (chatId != null && chatName != null) {
            this.nameCache.put(chatId, chatName);
        }
    }

    public final void prefetch(String csvStringList) {
        List<String> parsedResult = ListParser.parse(csvStringList);
        List<String> cacheMissingList = new ArrayList<>();
        for (String chatId : parsedResult) {
            if (this.nameCache.get(chatId) == null) {
                cacheMissingList.add(chatId);
            }
        }
        // Example: if the parse yields a, b and c and only b is cached, the loader gets [a, c];
        // with all three cached, no task is queued.
        if (!cacheMissingList.isEmpty()) {
            ExecutorType executorType = ExecutorType.BASEACTIVITY;
            ThreadPools.getExecutor().execute(new ChatNameLoader(this, cacheMissingList));
        }
    }

    public final boolean isNameAvailable(String chatName, List<String> csvStringList) {
        if (csvStringList == null || chatName == null) {
            return true;
        }
        for (String csvString : csvStringList) {
            for (String chatId : ListParser.parse(csvString)) {
                String cached = this.nameCache.get(chatId);
                // only entries that are cached under a different name are skipped
                if (cached == null || chatName.equals(cached)) {
                    // Checking stops at the first hit: a single uncached id, or a single id cached
                    // under exactly chatName, makes the whole answer false.
                    return false;
                }
            }
        }
        return true;
    }
}
