/*
 * Reads the search hints and the popular category and keyword sections from a static cache. Each
 * entry is stored as Java-serialized bytes under a data key that is paired with a reserved flag
 * key. readCache deserializes the bytes and sets the flag to true on a miss or on any read
 * failure, and invalidateFlag sets a flag directly. startPrefetch starts a PrefetchTask unless one
 * is recorded. That task reloads the flagged entries and clears their flags, so a reader that
 * misses gets fresh data on a later call.
 */
package unnamed;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.util.ThreadPools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class SearchCache {

    public static final GeneralKey popularCategoryFlag = GeneralKey.SEARCH_POPULAR_CATEGORY_RESERVED;
    public static final GeneralKey popularKeywordFlag = GeneralKey.SEARCH_POPULAR_KEYWORD_RESERVED;
    public static final GeneralKey searchHintFlag = GeneralKey.SEARCH_SEARCH_HINT_RESERVED;
    static volatile PrefetchTask prefetchTask;

    static byte[] serialize(Object obj) throws IOException {
        byte[] bytes;
        if (obj == null) {
            // A null object becomes zero bytes, which readCache then treats as a miss.
            bytes = new byte[0];
        } else {
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(1024);
            (new ObjectOutputStream(bytearrayoutputstream)).writeObject(obj);
            bytes = bytearrayoutputstream.toByteArray();
        }
        return bytes;
    }

    public static PopularSection getPopularCategories() {
        return loadPopularCache(GeneralKey.SEARCH_POPULAR_CATEGORY, GeneralKey.SEARCH_POPULAR_CATEGORY_RESERVED);
    }

    public static PopularSection getPopularKeywords() {
        return loadPopularCache(GeneralKey.SEARCH_POPULAR_KEYWORD, GeneralKey.SEARCH_POPULAR_KEYWORD_RESERVED);
    }

    public static String getSearchHint() {
        List list = (List) readCache(GeneralKey.SEARCH_SEARCH_HINT, GeneralKey.SEARCH_SEARCH_HINT_RESERVED);
        ArrayList<String> hints = null;
        if (list != null) {
            hints = new ArrayList<>(list.size());
            // Current time in whole seconds, checked against each Notice's inclusive window. For
            // example, at 1000 a notice spanning 900 to 1000 is kept.
            int i = (int)(System.currentTimeMillis() / 1000L);
            for (Notice notice : (List<Notice>) list) {
                if (notice.startTime <= i && i <= notice.endTime) {
                    hints.add(notice.message);
                }
            }
        }
        if (hints != null && !hints.isEmpty()) {
            // Math.random() is below 1, so the index stays within 0..size-1. With 3 hints, 0.99
            // gives index 2.
            return hints.get((int)(Math.random() * hints.size()));
        } else {
            // Used when nothing is cached or no hint's window contains the current time.
            return ApplicationHolder.getApplication().getString(2131168630);
        }
    }

    public static void invalidateFlag(GeneralKey generalkey) {
        // Only the three reserved flag keys are set to true. Any other key is ignored.
        switch (generalkey) {
            case SEARCH_POPULAR_CATEGORY_RESERVED:
            case SEARCH_POPULAR_KEYWORD_RESERVED:
            case SEARCH_SEARCH_HINT_RESERVED:
                GeneralKeyValueDao.putBoolean(generalkey, true);
                break;

            default:
                return;
        }
    }

    public static void startPrefetch() {
        // The check and the assignment share the class lock that PrefetchTask takes when it clears
        // the field, so a second call finds the running task and returns.
        synchronized (SearchCache.class) {
            if(prefetchTask != null) {
                return;
            }
            prefetchTask = new PrefetchTask();
        }

        ThreadPools.execute(prefetchTask);
    }

    private static <T> T readCache(GeneralKey generalkey, GeneralKey generalkey1) {
        Object obj = null;

        try {
            byte abyte0[] = GeneralKeyValueDao.getBytes(generalkey);
            // Missing or empty bytes leave obj null, which counts as a miss.
            if (abyte0 != null && abyte0.length != 0) {
                obj = (new ObjectInputStream(new ByteArrayInputStream(abyte0))).readObject();
            }
        } catch (Exception exception) {
            obj = null;
        }
        if (obj == null) {
            // Any miss, including a failed deserialization, marks the entry so the next prefetch
            // reloads it.
            GeneralKeyValueDao.putBoolean(generalkey1, true);
        }
        return (T) obj;
    }

    private static PopularSection loadPopularCache(GeneralKey generalkey, GeneralKey generalkey1) {
        SearchSection searchsection;
        searchsection = readCache(generalkey, generalkey1);
        // Sections with no keyword entries are reported as null, the same as a cache miss.
        if (searchsection != null && searchsection.keywordInfos != null && searchsection.keywordInfos.size() > 0) {
            return new PopularSection(searchsection);
        }
        return null;
    }

}
