/*
 * Runs in the background after a ten-second pause and refreshes each search cache entry whose
 * reserved flag is set: the search history used for hints, and the popular category and keyword
 * sections, which are fetched together in one getSearchResults call. Each refreshed value is
 * serialized through SearchCache.serialize and stored with putBytes, and its flag is cleared only
 * after that. An exception therefore leaves the remaining flags set for a later run. Whatever
 * happens, the finally block clears SearchCache.prefetchTask under the SearchCache class lock so
 * that startPrefetch can schedule the next task.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

final class PrefetchTask implements Runnable {

    public final void run() {
        try {
            // An interrupted or failed sleep is ignored, and the refresh still goes ahead.
            Thread.sleep(10000L);
        } catch (Exception exception) { }
        try {
            if (GeneralKeyValueDao.getBoolean(GeneralKey.SEARCH_SEARCH_HINT_RESERVED, Boolean.FALSE)) {
                List list = ServiceLocator.getSearch().getSearchHistory();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // ObjectOutputStream needs a Serializable root object, so a list type that isn't
                // Serializable is first copied into an ArrayList.
                List serializable = !(list instanceof Serializable) ? new ArrayList<>(list) : list;
                GeneralKeyValueDao.putBytes(GeneralKey.SEARCH_SEARCH_HINT, SearchCache.serialize(serializable));
                GeneralKeyValueDao.putBoolean(GeneralKey.SEARCH_SEARCH_HINT_RESERVED, false);
            }
            boolean flag2 = GeneralKeyValueDao.getBoolean(GeneralKey.SEARCH_POPULAR_CATEGORY_RESERVED, Boolean.FALSE);
            boolean flag = GeneralKeyValueDao.getBoolean(GeneralKey.SEARCH_POPULAR_KEYWORD_RESERVED, Boolean.FALSE);
            if (flag2 || flag) {
                // Holds the section type values to request, so one service call covers whichever
                // of the two flags are set.
                HashSet<Integer> hashset = new HashSet<>();
                if (flag2) {
                    hashset.add(SearchSectionType.CATEGORY.getValue());
                }
                if (flag) {
                    hashset.add(SearchSectionType.KEYWORD.getValue());
                }
                Map<Integer, SearchSection> map = ServiceLocator.getSearch().getSearchResults(hashset);
                if (map == null) {
                    // A null reply still leads to empty sections being stored below, which clears
                    // the flags instead of retrying forever.
                    map = Collections.emptyMap();
                }
                if (flag2) {
                    cacheResult(GeneralKey.SEARCH_POPULAR_CATEGORY, GeneralKey.SEARCH_POPULAR_CATEGORY_RESERVED, map.get(SearchSectionType.CATEGORY.getValue()));
                }
                if (flag) {
                    cacheResult(GeneralKey.SEARCH_POPULAR_KEYWORD, GeneralKey.SEARCH_POPULAR_KEYWORD_RESERVED, map.get(SearchSectionType.KEYWORD.getValue()));
                }
            }
        } catch (Exception exception) {
        } finally {
            synchronized (SearchCache.class) {
                SearchCache.prefetchTask = null;
            }
        }
    }

    private static void cacheResult(GeneralKey generalkey, GeneralKey generalkey1, SearchSection searchsection) throws IOException {
        // A missing section is stored as an empty SearchSection instead of zero bytes. readCache
        // treats zero bytes as a miss and would set the flag again, while an empty section only
        // makes loadPopularCache return null.
        GeneralKeyValueDao.putBytes(generalkey, SearchCache.serialize(searchsection == null ? new SearchSection() : searchsection));
        GeneralKeyValueDao.putBoolean(generalkey1, false);
    }

}
