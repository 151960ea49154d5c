/*
 * Process-wide cache of sticker metadata built from the main database. getStickerInfo reads a
 * StickerInfo from the LRU cache or the sticker table, stamps it with its package's type from a
 * lazily loaded package-state map, and scales stored sizes by a density factor. Package versions
 * sit in a soft-reference cache filled from the download table, with a floor of 100 for some
 * package ids. The state map is rebuilt on each dispatcher event this object registered for, and
 * saveStickerAsync hands writes to StickerSaveTask on a pool thread.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public class StickerInfoCache
    implements EventListener, IntListener
{
    /**
     * Keyed by sticker id; it is package-private so StickerSaveTask can pass it to
     * createStickerInfo.
     */
    final LruCache2<Long, StickerInfo> infoCache;
    private static volatile StickerInfoCache instance;
    /**
     * Package id to version, held softly so the collector may drop entries; a cleared reference
     * falls back to a database query.
     */
    private final Map<Long, SoftReference<Long>> versionCache;
    /**
     * Filled once, on the first getPresetSticker call that finds it empty.
     */
    private final Map<Long, StickerInfo> presetInfos;
    /**
     * Package id to download state. It is null until loadStickerStates first runs, which is why
     * every reader checks loaded first.
     */
    private jp.quatenex.gallery.android.media.LongKeyMap<StickerState> stickerStates;
    /**
     * -1 marks the value as not yet computed; see getDensityScale.
     */
    private float densityScale;
    private boolean loaded;

    /**
     * @deprecated Method StickerInfoCache is deprecated
     */
    @Deprecated
    public StickerInfoCache()
    {
        infoCache = new LruCache2(47);
        versionCache = new ConcurrentHashMap();
        presetInfos = new ConcurrentHashMap();
        densityScale = -1F;
        loaded = false;
    }

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static StickerInfoCache getInstance()
    {
        if(instance == null) {
            synchronized(StickerInfoCache.class) {
                if(instance == null) {
                    instance = new StickerInfoCache();
                }
            }
        }
        return instance;
    }

    public final StickerInfo getPresetSticker(long stickerId) {
        // An empty map triggers the one-time fill, giving every listed id an enabled StickerInfo.
        // Ids not listed, such as 18, return null.
        if(presetInfos.size() == 0) {
            putPresetSticker(1L, 0x7f020ca6, 0x7f020c45);
            putPresetSticker(2L, 0x7f020caa, 0x7f020ca7);
            putPresetSticker(3L, 0x7f020cac, 0x7f020cab);
            putPresetSticker(4L, 0x7f020cea, 0x7f020cad);
            putPresetSticker(5L, 0x7f020cec, 0x7f020ceb);
            putPresetSticker(6L, 0x7f020cee, 0x7f020ced);
            putPresetSticker(7L, 0x7f020cf0, 0x7f020cef);
            putPresetSticker(8L, 0x7f020cf2, 0x7f020cf1);
            putPresetSticker(9L, 0x7f020cf4, 0x7f020cf3);
            putPresetSticker(10L, 0x7f020c5b, 0x7f020c46);
            putPresetSticker(11L, 0x7f020c71, 0x7f020c5c);
            putPresetSticker(12L, 0x7f020c87, 0x7f020c72);
            putPresetSticker(13L, 0x7f020c9d, 0x7f020c88);
            putPresetSticker(14L, 0x7f020c9f, 0x7f020c9e);
            putPresetSticker(15L, 0x7f020ca1, 0x7f020ca0);
            putPresetSticker(16L, 0x7f020ca3, 0x7f020ca2);
            putPresetSticker(17L, 0x7f020ca5, 0x7f020ca4);
            putPresetSticker(21L, 0x7f020ca9, 0x7f020ca8);
            putPresetSticker(100L, 0x7f020c48, 0x7f020c47);
            putPresetSticker(101L, 0x7f020c4a, 0x7f020c49);
            putPresetSticker(102L, 0x7f020c4c, 0x7f020c4b);
            putPresetSticker(103L, 0x7f020c4e, 0x7f020c4d);
            putPresetSticker(104L, 0x7f020c50, 0x7f020c4f);
            putPresetSticker(105L, 0x7f020c52, 0x7f020c51);
            putPresetSticker(106L, 0x7f020c54, 0x7f020c53);
            putPresetSticker(107L, 0x7f020c56, 0x7f020c55);
            putPresetSticker(108L, 0x7f020c58, 0x7f020c57);
            putPresetSticker(109L, 0x7f020c5a, 0x7f020c59);
            putPresetSticker(110L, 0x7f020c5e, 0x7f020c5d);
            putPresetSticker(111L, 0x7f020c60, 0x7f020c5f);
            putPresetSticker(112L, 0x7f020c62, 0x7f020c61);
            putPresetSticker(113L, 0x7f020c64, 0x7f020c63);
            putPresetSticker(114L, 0x7f020c66, 0x7f020c65);
            putPresetSticker(115L, 0x7f020c68, 0x7f020c67);
            putPresetSticker(116L, 0x7f020c6a, 0x7f020c69);
            putPresetSticker(117L, 0x7f020c6c, 0x7f020c6b);
            putPresetSticker(118L, 0x7f020c6e, 0x7f020c6d);
            putPresetSticker(119L, 0x7f020c70, 0x7f020c6f);
            putPresetSticker(120L, 0x7f020c74, 0x7f020c73);
            putPresetSticker(121L, 0x7f020c76, 0x7f020c75);
            putPresetSticker(122L, 0x7f020c78, 0x7f020c77);
            putPresetSticker(123L, 0x7f020c7a, 0x7f020c79);
            putPresetSticker(124L, 0x7f020c7c, 0x7f020c7b);
            putPresetSticker(125L, 0x7f020c7e, 0x7f020c7d);
            putPresetSticker(126L, 0x7f020c80, 0x7f020c7f);
            putPresetSticker(127L, 0x7f020c82, 0x7f020c81);
            putPresetSticker(128L, 0x7f020c84, 0x7f020c83);
            putPresetSticker(129L, 0x7f020c86, 0x7f020c85);
            putPresetSticker(130L, 0x7f020c8a, 0x7f020c89);
            putPresetSticker(131L, 0x7f020c8c, 0x7f020c8b);
            putPresetSticker(132L, 0x7f020c8e, 0x7f020c8d);
            putPresetSticker(133L, 0x7f020c90, 0x7f020c8f);
            putPresetSticker(134L, 0x7f020c92, 0x7f020c91);
            putPresetSticker(135L, 0x7f020c94, 0x7f020c93);
            putPresetSticker(136L, 0x7f020c96, 0x7f020c95);
            putPresetSticker(137L, 0x7f020c98, 0x7f020c97);
            putPresetSticker(138L, 0x7f020c9a, 0x7f020c99);
            putPresetSticker(139L, 0x7f020c9c, 0x7f020c9b);
            putPresetSticker(401L, 0x7f020caf, 0x7f020cae);
            putPresetSticker(402L, 0x7f020cb1, 0x7f020cb0);
            putPresetSticker(403L, 0x7f020cb3, 0x7f020cb2);
            putPresetSticker(404L, 0x7f020cb5, 0x7f020cb4);
            putPresetSticker(405L, 0x7f020cb7, 0x7f020cb6);
            putPresetSticker(406L, 0x7f020cb9, 0x7f020cb8);
            putPresetSticker(407L, 0x7f020cbb, 0x7f020cba);
            putPresetSticker(408L, 0x7f020cbd, 0x7f020cbc);
            putPresetSticker(409L, 0x7f020cbf, 0x7f020cbe);
            putPresetSticker(410L, 0x7f020cc1, 0x7f020cc0);
            putPresetSticker(411L, 0x7f020cc3, 0x7f020cc2);
            putPresetSticker(412L, 0x7f020cc5, 0x7f020cc4);
            putPresetSticker(413L, 0x7f020cc7, 0x7f020cc6);
            putPresetSticker(414L, 0x7f020cc9, 0x7f020cc8);
            putPresetSticker(415L, 0x7f020ccb, 0x7f020cca);
            putPresetSticker(416L, 0x7f020ccd, 0x7f020ccc);
            putPresetSticker(417L, 0x7f020ccf, 0x7f020cce);
            putPresetSticker(418L, 0x7f020cd1, 0x7f020cd0);
            putPresetSticker(419L, 0x7f020cd3, 0x7f020cd2);
            putPresetSticker(420L, 0x7f020cd5, 0x7f020cd4);
            putPresetSticker(421L, 0x7f020cd7, 0x7f020cd6);
            putPresetSticker(422L, 0x7f020cd9, 0x7f020cd8);
            putPresetSticker(423L, 0x7f020cdb, 0x7f020cda);
            putPresetSticker(424L, 0x7f020cdd, 0x7f020cdc);
            putPresetSticker(425L, 0x7f020cdf, 0x7f020cde);
            putPresetSticker(426L, 0x7f020ce1, 0x7f020ce0);
            putPresetSticker(427L, 0x7f020ce3, 0x7f020ce2);
            putPresetSticker(428L, 0x7f020ce5, 0x7f020ce4);
            putPresetSticker(429L, 0x7f020ce7, 0x7f020ce6);
            putPresetSticker(430L, 0x7f020ce9, 0x7f020ce8);
        }
        return (StickerInfo)presetInfos.get(Long.valueOf(stickerId));
    }

    /**
     * A cache miss goes to the database, and a miss there returns null. The type is looked up by
     * package id and written onto the cached instance on every call, so all holders of that object
     * see the latest state.
     */
    public final StickerInfo getStickerInfo(long stickerId) {
        LruCache2 cache = infoCache;
        StickerInfo stickerinfo = (StickerInfo)cache.get(Long.valueOf(stickerId));
        if(stickerinfo == null) {
            stickerinfo = loadStickerInfo(stickerId, cache);
        }
        if(stickerinfo != null) {
            long packageId = stickerinfo.getPackageId();
            if(!loaded) {
                loadStickerStates();
            }
            StickerState stickerstate = (StickerState)stickerStates.get(packageId);
            StickerType stickertype;
            if(stickerstate == null) {
                // Packages with no row in the download table count as NONE.
                stickertype = StickerType.NONE;
            } else {
                stickertype = stickerstate.status;
            }
            stickerinfo.setType(stickertype);
        }
        return stickerinfo;
    }

    public final boolean isUpdateRequired(long timestamp, long stickerId)
    {
        StickerInfo sticker = getStickerInfo(stickerId);
        // Asks for an update when nothing usable exists (no row, or a non-positive scaled size) or
        // when the stored timestamp is older than the given one. For example, timestamp 7 against
        // a stored 5 gives true.
        if(sticker == null || sticker.getSortOrder() <= 0 || sticker.getCount() <= 0 || sticker.getTimestamp() < timestamp) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @deprecated Method getStickerInfoCompat is deprecated
     */
    @Deprecated
    public final StickerInfo getStickerInfoCompat(long stickerId)
    {
        return getStickerInfo(stickerId);
    }

    /**
     * Width and height start at -1, so a missing row and a row with non-positive sizes both end as
     * null, and any stale cache entry for the id is evicted.
     */
    private StickerInfo loadStickerInfo(long stickerId, LruCache2<Long, StickerInfo> cache) {
        StickerInfo stickerinfo = null;
        Cursor cursor = null;
        long packageId = 0;
        int width = -1;
        int height = -1;
        try {
            cursor = StickerTable.query(DatabaseManager.getReadableDatabase2(DbType.MAIN), Long.valueOf(stickerId), null, null);
            if(cursor.moveToFirst()) {
                packageId = ((Long)StickerTable2.PACKAGE_ID.readLong(cursor, -1L)).longValue();
                width = ((Integer)StickerTable2.IMAGE_WIDTH.readInt(cursor, -1)).intValue();
                height = ((Integer)StickerTable2.IMAGE_HEIGHT.readInt(cursor, -1)).intValue();
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        if(width > 0 && height > 0) {
            // The package id is passed where createStickerInfo expects versionId; it fills the
            // package field and also keys the version lookup.
            stickerinfo = createStickerInfo(cache, stickerId, packageId, width, height);
        } else {
            cache.remove(Long.valueOf(stickerId));
        }
        return stickerinfo;
    }

    public final void saveStickerAsync(long packageId, long versionId, long stickerId, int width, int height)
    {
        // Runs on the BASEACTIVITY pool; the caller's versionId becomes the task's minimum
        // version.
        StickerSaveTask stickersavetask = new StickerSaveTask(this, packageId, versionId, stickerId, width, height);
        ThreadPools.getExecutor(ExecutorType.BASEACTIVITY).execute(stickersavetask);
    }

    /**
     * The scaled width goes into sortOrder and the scaled height into count. At scale 2.0, a 90 by
     * 60 sticker stores 180 and 120. The int cast truncates, so a width of 50 at scale 1.3333
     * becomes 66.
     */
    final StickerInfo createStickerInfo(LruCache2<Long, StickerInfo> cache, long stickerId, long versionId, int width, int height) {
        float scale = getDensityScale();
        StickerInfo stickerinfo = new StickerInfo();
        stickerinfo.setStickerId(stickerId);
        stickerinfo.setPackageId(versionId);
        stickerinfo.setSortOrder((int)((float)width * scale));
        stickerinfo.setCount((int)((float)height * scale));
        // The timestamp is the package's version, or 1 when no version is known and no floor
        // applies.
        stickerinfo.setTimestamp(getStickerVersion(versionId, 1L));
        cache.put(Long.valueOf(stickerId), stickerinfo);
        return stickerinfo;
    }

    /**
     * Tries the soft cache first; a missing or collected entry triggers queryStickerVersion, which
     * also refreshes the cache. Callers in this code pass package ids here.
     */
    public final long getStickerVersion(long stickerId, long defaultValue) {
        long versionId = defaultValue;
        SoftReference softreference = (SoftReference)versionCache.get(Long.valueOf(stickerId));
        if(softreference != null) {
            Long long1 = (Long)softreference.get();
            if(long1 != null) {
                versionId = long1.longValue();
                return versionId;
            }
        }
        versionId = queryStickerVersion(stickerId);
        // A negative value means no row or a non-positive version. Ids 1 to 5 then fall back to
        // 100 and all others to defaultValue, so id 3 with no row gives 100 and id 9 gives
        // defaultValue.
        if(versionId < 0L) {
            if(isPresetPack(stickerId) || stickerId == 5L) {
                versionId = 100L;
            } else {
                versionId = defaultValue;
            }
        }
        return versionId;
    }

    /**
     * Returns -1 and drops the cache entry when there is no row or the version is 0 or less. Id 5
     * is floored at 100, so a stored 40 becomes 100, and the floored value is what gets cached.
     */
    private long queryStickerVersion(long stickerId) {
        long versionId = -1L;
        Cursor cursor = null;
        try {
            cursor = MediaDownloadDao.queryById(DatabaseManager.getReadableDatabase2(DbType.MAIN), stickerId);
            if(!cursor.moveToFirst()) {
                versionCache.remove(Long.valueOf(stickerId));
            } else {
                long version = ((Long)DownloadTable.VERSION.readLong(cursor, -1L)).longValue();
                if(version <= 0L) {
                    versionCache.remove(Long.valueOf(stickerId));
                } else {
                    if(stickerId == 5L && version < 100L) {
                        versionId = 100L;
                    } else {
                        versionId = version;
                    }
                    versionCache.put(Long.valueOf(stickerId), new SoftReference(Long.valueOf(versionId)));
                }
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return versionId;
    }

    public final float getDensityScale() {
        // Computed on the first call as density divided by 1.5, so a density of 3.0 yields 2.0 and
        // 1.5 yields 1.0.
        if(densityScale <= 0.0F) {
            densityScale = (float)DisplayUtils.getDensity() / 1.5F;
        }
        return densityScale;
    }

    /**
     * Clears the whole info cache because each cached timestamp came from a version. The new
     * version is cached directly, with id 5 floored at 100 as in queryStickerVersion.
     */
    public final void updateStickerVersion(long stickerId, long versionId) {
        infoCache.clear();
        versionCache.remove(Long.valueOf(stickerId));
        if(5L == stickerId && versionId < 100L) {
            versionCache.put(Long.valueOf(stickerId), new SoftReference(Long.valueOf(100L)));
        } else {
            versionCache.put(Long.valueOf(stickerId), new SoftReference(Long.valueOf(versionId)));
        }
    }

    /**
     * Ranges are checked in order. 1 to 17, 21, and 100 to 139 give 1; 18 to 20, 22 to 47, 140 to
     * 179, and 501 to 527 give 2; 180 to 259 give 3; 260 to 307 and 601 to 632 give 4. Anything
     * else, such as 450, returns defaultValue.
     */
    public static long getStickerTier(long stickerId, long defaultValue) {
        if(stickerId >= 1L && stickerId < 18L) {
            return 1L;
        }
        if(stickerId == 21L) {
            return 1L;
        }
        if(stickerId >= 100L && stickerId < 140L) {
            return 1L;
        }
        if(stickerId < 401L || stickerId > 17L) {
            if(stickerId >= 18L && stickerId < 21L) {
                return 2L;
            }
            if(stickerId >= 22L && stickerId < 48L) {
                return 2L;
            }
            if(stickerId >= 140L && stickerId < 180L) {
                return 2L;
            }
            if(stickerId >= 501L && stickerId < 528L) {
                return 2L;
            }
            if(stickerId >= 180L && stickerId < 260L) {
                return 3L;
            }
            if(stickerId >= 260L && stickerId < 308L) {
                return 4L;
            }
            if(stickerId >= 601L && stickerId < 633L) {
                return 4L;
            }
        }
        return defaultValue;
    }

    public static boolean isPresetPack(long stickerId) {
        return stickerId >= 1L && stickerId <= 4L;
    }

    /**
     * Each preset is enabled at creation and keyed by its id; a repeated id would replace the
     * earlier entry.
     */
    private void putPresetSticker(long stickerId, int height, int width) {
        StickerInfo stickerinfo = new StickerInfo();
        stickerinfo.setStickerId(stickerId);
        stickerinfo.enable();
        stickerinfo.setHeight(height);
        stickerinfo.setWidth(width);
        presetInfos.put(Long.valueOf(stickerId), stickerinfo);
    }

    /**
     * True only when the package's row marks it updatable and not hidden; ids with no row give
     * false.
     */
    public final boolean isPendingDownload(long stickerId) {
        if(!loaded) {
            loadStickerStates();
        }
        StickerState stickerstate = (StickerState)stickerStates.get(stickerId);
        return stickerstate != null && stickerstate.updatable && !stickerstate.hidden;
    }

    /**
     * Reads the downloaded flag from the package-state map; ids with no row report false.
     */
    public final boolean isStickerDownloaded(long stickerId) {
        boolean downloaded;
        if(!loaded) {
            loadStickerStates();
        }
        StickerState stickerstate = (StickerState)stickerStates.get(stickerId);
        if(stickerstate == null) {
            downloaded = false;
        } else {
            downloaded = ((StickerState) (stickerstate)).downloaded;
        }
        return downloaded;
    }

    @Override
    public void onEvent(int what) {
        loadStickerStates();
    }

    /**
     * Registers itself for event 2 on every call, then builds a fresh map and swaps it in, so
     * readers never see a half-filled map. Rows arrive in the query's descending order, and a
     * repeated package id keeps the values from its last row.
     */
    private void loadStickerStates() {
        EventDispatcher.getInstance().register(2, this);
        SQLiteDatabase database = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        jp.quatenex.gallery.android.media.LongKeyMap statehashmap = new jp.quatenex.gallery.android.media.LongKeyMap();
        Cursor cursor = null;
        long packageId = 0;
        try {
            cursor = MediaDownloadDao.queryOrderedDesc(database);
            if(cursor.moveToFirst()) {
                int complete = StickerDownloadState.DOWNLOADED.getCode();
                do {
                    StickerState stickerstate = new StickerState();
                    packageId = ((Long)DownloadTable.PACKAGE_ID.readLong(cursor)).longValue();
                    stickerstate.hidden = ((Boolean)DownloadTable.HIDDEN.readBoolean(cursor)).booleanValue();
                    if(((Integer)DownloadTable.DOWNLOAD_STATUS.readInt(cursor, -1)).intValue() == complete) {
                        stickerstate.downloaded = true;
                    }
                    stickerstate.updatable = ((Boolean)DownloadTable.UPDATABLE.readBoolean(cursor)).booleanValue();
                    stickerstate.status = StickerType.fromCode(((Integer)DownloadTable.STICKER_TYPE.readInt(cursor, StickerType.NONE.ordinal())).intValue());
                    statehashmap.put(packageId, stickerstate);
                } while(cursor.moveToNext());
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        // The map is replaced whole, not merged, so packages removed from the table drop out of
        // the state.
        stickerStates = statehashmap;
        loaded = true;
    }

}
