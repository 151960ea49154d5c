package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.quatenex.line.androig.common.access.StickerInfo;

/**
 * The sticker suggestions by keyword, and the record of which suggested stickers and sticons were
 * used. Searches and usage updates run one at a time on a background thread; a search reports to
 * its callback from there.
 */
public final class SuggestRepository {

    private static final SuggestRepository INSTANCE = new SuggestRepository();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Suggestions by lower-cased keyword, as the loaded dictionary gives them. */
    private volatile Map<String, List<SuggestSelection>> dictionary = Collections.emptyMap();
    /** The server's revision of the dictionary last fetched; 0 until the first fetch. */
    private long revision;

    private SuggestRepository() {
    }

    public static SuggestRepository getInstance() {
        return INSTANCE;
    }

    /** Replaces the keyword dictionary searches use. */
    public final void setDictionary(Map<String, List<SuggestSelection>> entries) {
        this.dictionary = new HashMap<String, List<SuggestSelection>>(entries);
    }

    /**
     * Looks the query's keyword up and hands (query, result) to the callback. A query with
     * suggestions off or no keyword, or a keyword not in the dictionary, gives SearchResult.EMPTY.
     */
    public final void search(final SearchQuery query, final AsyncCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SearchResult result = SearchResult.EMPTY;
                String keyword = query.getKeyword();
                if (query.isSuggestEnabled() && keyword != null && keyword.length() > 0) {
                    if (revision == 0L) {
                        fetchDictionary();
                    }
                    List<SuggestSelection> items = dictionary.get(keyword.toLowerCase(Locale.ROOT));
                    if (items != null && !items.isEmpty()) {
                        result = new SearchResult(keyword, query.getStart(), items);
                    }
                }
                callback.onComplete(query, result, null);
            }
        });
    }

    /** Adds the server's tagged stickers since our revision to the dictionary; a failed fetch is tried on the next search. */
    private void fetchDictionary() {
        try {
            SuggestRevision current = new SuggestRevision();
            current.revision = revision;
            SuggestIncrement increment = ServiceLocator.getInstance().getSuggestIncrements(current);
            Map<String, List<SuggestSelection>> entries = new HashMap<String, List<SuggestSelection>>(dictionary);
            if (increment.stickerIds != null) {
                for (Map.Entry<String, List<Long>> tag : increment.stickerIds.entrySet()) {
                    List<SuggestSelection> items = new ArrayList<SuggestSelection>();
                    for (Long stickerId : tag.getValue()) {
                        long packageId = increment.packageIds != null && increment.packageIds.containsKey(stickerId) ? increment.packageIds.get(stickerId) : 0L;
                        StickerInfo info = StickerInfoCache.getInstance().getStickerInfo(stickerId);
                        if (info == null) {
                            info = new StickerInfo();
                            info.setStickerId(stickerId);
                            info.setPackageId(packageId);
                        }
                        items.add(new SuggestSelection(ItemType.STICKER, info, null, 0L, StickerDownloader.getState(packageId) == StickerDownloadState.DOWNLOADED));
                    }
                    entries.put(tag.getKey().toLowerCase(Locale.ROOT), items);
                }
            }
            setDictionary(entries);
            revision = increment.revision;
        } catch (RuntimeException e) {
            // no dictionary yet: the next search asks again
        }
    }

    /** Counts a use of a suggested sticker at the given time, for the use frequencies. */
    public final void recordStickerUsage(long stickerId, long timeMillis) {
        record(new ItemUseFreqParam(ItemType.STICKER, stickerId, 0L, 0L, timeMillis));
    }

    /** Counts a use of a suggested sticon at the given time, for the use frequencies. */
    public final void recordSticonUsage(long packageId, long sticonId, long timeMillis) {
        record(new ItemUseFreqParam(ItemType.STICON, 0L, packageId, sticonId, timeMillis));
    }

    private void record(ItemUseFreqParam param) {
        executor.execute(ItemUseFreqUpdateTask.FACTORY.createTask(param));
    }
}
