/*
 * Combines two independent caches. Static methods keep an in-memory key-value store split by
 * CacheRegion and guarded by one lock. An instance owns a CacheGarbageCollector over four cache
 * directories. start2 clears the collector's shared stop flag and launches a background thread,
 * while stop2 and canCollect set or read that same flag.
 */
package unnamed;

import com.linecorp.linekeep.util.VideoSizeUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 캐시 디렉토리들의 garbage collector를 시작/정지합니다.
 */
public final class CacheManager {
    // file cache는 maximum 1GB.
    public static final CacheGcOption DEFAULT_OPTION = new CacheGcOption();

    /**
     * Created once in the constructor; every instance method reads its running flag.
     */
    private CacheGarbageCollector garbageCollector;

    /** In-memory values by region and key; each region drops its least recently used beyond its size. */
    private static final Map<CacheRegion, Map<String, Object>> REGIONS = new EnumMap<CacheRegion, Map<String, Object>>(CacheRegion.class);

    /** The value cached under key in region, or null. */
    public static Object get(CacheRegion region, String key) {
        // Every read and write locks REGIONS, so region creation, lookups and evictions never
        // interleave across threads.
        synchronized (REGIONS) {
            Map<String, Object> values = REGIONS.get(region);
            // On an access-ordered map, get counts as a use, so reading an entry moves it away
            // from eviction.
            return values != null ? values.get(key) : null;
        }
    }

    /** Caches value under key in region; a null value removes the entry. */
    public static void put(final CacheRegion region, String key, Object value) {
        synchronized (REGIONS) {
            Map<String, Object> values = REGIONS.get(region);
            // A null value never creates a region map.
            if (value == null) {
                if (values != null) {
                    values.remove(key);
                }
                return;
            }
            if (values == null) {
                // With access order (third argument true) and removeEldestEntry, a region with
                // maxEntries 2 that receives put a, put b, get a, then put c evicts b.
                values = new LinkedHashMap<String, Object>(16, 0.75f, true) {
                    @Override
                    protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
                        return size() > region.maxEntries;
                    }
                };
                REGIONS.put(region, values);
            }
            values.put(key, value);
        }
    }

    /** Forgets every in-memory value. */
    public static void clearAll() {
        synchronized (REGIONS) {
            REGIONS.clear();
        }
    }

    public CacheManager() {
        final List<CacheTarget> targets = new ArrayList<>();

        // The letter and attachment directories are limited by file count (450/300 and 100/70).
        // The voice note and smart chat pack directories are limited by byte size.
        CacheTarget letter = new CacheTarget(new CacheGcOption(450, 300), VideoSizeUtil.LETTER_DIR);
        targets.add(letter);

        CacheTarget attachFile = new CacheTarget(new CacheGcOption(100, 70), VideoSizeUtil.ATTACH_FILE_DIR);
        targets.add(attachFile);

        final CacheTarget voiceNote = new CacheTarget(new CacheGcOption((byte) 0), VideoSizeUtil.VOICE_NOTE_DIR);
        targets.add(voiceNote);
        
        final CacheTarget smartChatPack = new CacheTarget(new CacheGcOption((byte) 0), VideoSizeUtil.SMART_CHAT_PACK_DIR);
        targets.add(smartChatPack);

        garbageCollector = new CacheGarbageCollector(targets);
    }

    public final void start2() {
        if (garbageCollector != null) {
            final CacheGarbageCollector gc = garbageCollector;
            // Clearing the flag first lets a collector that was stopped earlier run again. Each
            // call starts another thread over the same targets and flag.
            gc.running.set(false);

            new Thread(gc).start();
        }
    }

    public final void stop2() {
        new StringBuilder("stop() garbageCollector.isAlive() : ").append(garbageCollector.running.get());
        if (garbageCollector != null && !garbageCollector.running.get()) {
            // Only sets the flag, so a running pass finishes its current directory and stops
            // before the next target.
            garbageCollector.running.set(true);
        }
    }

    /**
     * background작업으로 garbage collector작업 시작 가능한지 여부를 체크
     *
     * @return garbageCollector가 있고, running(상태)가 false 상태
     */
    public final boolean canCollect() {
        new StringBuilder("canGarbageCollector() garbageCollector.isAlive() : ").append(garbageCollector.running.get());
        // The flag stays false while a pass runs, so true here means not stopped, not that no pass
        // is active.
        return garbageCollector != null && !garbageCollector.running.get();
    }
}
