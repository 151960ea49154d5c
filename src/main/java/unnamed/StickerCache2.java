/*
 * Keeps three in-memory lookup tables for stickers: per-key records and per-key names read from
 * the database, plus a fixed map from codes to bundled drawables. One shared instance builds them
 * on a single background thread through StickerCacheLoader, which assigns the tables to the fields
 * here and then opens loadedLatch once. Each query first waits briefly on that latch, then reads
 * the current tables and turns any failure into a default value. TransferTaskStore change notices
 * rebuild the database tables on the same thread, and readers keep seeing the previous tables
 * until the new ones are assigned.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Implements ProgressListener2 so that TransferTaskStore can call onChanged on the instance the
 * constructor registers.
 */
public class StickerCache2 implements ProgressListener2
{
    /**
     * Volatile so that the unlocked test in getInstance sees a fully constructed object once
     * another thread has published it.
     */
    private static volatile StickerCache2 instance;
    /**
     * One worker thread, so a reload triggered by onChanged starts only after earlier loads have
     * finished. Each loader assigns the shared fields when it finishes.
     */
    private final Executor executor = ThreadPools.createExecutor(1);
    /**
     * Record per key, replaced as a whole by each load. It stays null until the first load assigns
     * it, and a load that fails while reading this table leaves the previous array in place.
     */
    volatile SparseArray<StickerInfo2> stickerInfos = null;
    /**
     * Name per key, replaced as a whole by each load and null until then. If a load fails before
     * reaching this assignment, the previous map stays.
     */
    volatile SparseArray<String> stickerNames = null;
    /**
     * Built by the first loader run that finds it null; later reloads leave it as it is.
     */
    SparseIntArray resourceIds = null;
    /**
     * Starts at a count of 1 and is counted down only by the first loader run to finish, which
     * also sets the field to null. From then on awaitLoaded does not wait at all.
     */
    CountDownLatch loadedLatch = new CountDownLatch(1);

    /**
     * @deprecated Use {@link #getInstance()}.
     */
    @Deprecated
    public StickerCache2()
    {
        // Registration comes before the load is queued, so every change TransferTaskStore reports
        // from here on queues a reload. No change can fall between the start of the first load and
        // the moment the listener is attached.
        TransferTaskStore.addListener(this);
        // Returns at once while the tables fill in on the executor thread, so a query made right
        // after construction may have to wait on loadedLatch.
        loadCaches();
    }

    /**
     * Lazily creates the single shared instance with double-checked locking. The unlocked test
     * keeps later calls free of locking, and the second test inside the lock stops two threads
     * that both saw null from each building an instance.
     */
    public static StickerCache2 getInstance()
    {
        if (instance == null) {
            synchronized (StickerCache2.class) {
                if (instance == null) {
                    instance = new StickerCache2();
                }
            }
        }
        return instance;
    }

    /**
     * Queues a full rebuild on the single-thread executor. Several calls run one after another in
     * the order they were made, and each later run overwrites the tables assigned by the earlier
     * one.
     */
    private final void loadCaches()
    {
        executor.execute(new StickerCacheLoader(this));
    }

    /**
     * @return {@code R.drawable.sticker_*} or {@code -1} if not available.
     */
    public final int getDrawableResId(int version, int sticonGroupId, int sticonCode)
    {
        // only these cases are looked up in the bundled drawable map
        boolean bundled = version <= 0
                || (version == 1 && (sticonCode == 1049080 || sticonCode == 1049081))
                || (version == 1 && sticonGroupId == 2);
        // For example, version 0 with any code is looked up, and so is version 1 with code 1049080
        // or with group 2. Version 1 with group 5 and code 1048833 returns -1 here even though the
        // map holds that code, and so does any version of 2 or more.
        if (!bundled) {
            return -1;
        }

        // An interrupt during the wait, and a null resourceIds because the first load has not
        // built it yet, both end in the catch below and give -1.
        try {
            awaitLoaded();
            // A code that is absent from the map gives the -1 default.
            return resourceIds.get(sticonCode, -1);
        }
        catch (Throwable e) {
            return -1;
        }
    }

    /**
     * @return {@code true} if info for the given key was loaded.
     */
    public final boolean hasSticon(int stickerkey)
    {
        // Before any load has assigned stickerInfos, the null array throws and the catch answers
        // false, just as it does for an interrupted wait.
        try {
            awaitLoaded();
            return stickerInfos.indexOfKey(stickerkey) >= 0;
        }
        catch (Throwable e) {
            return false;
        }
    }

    /**
     * True only when a record exists and its metaVersion is positive. A stored value of 0 or below
     * counts as having none, and a table that is not loaded yet or an interrupted wait gives
     * false.
     */
    public final boolean hasMetaVersion(int stickerGroupId)
    {
        try {
            awaitLoaded();
            StickerInfo2 groupInfo = stickerInfos.get(stickerGroupId);
            return (groupInfo != null && groupInfo.metaVersion > 0);
        }
        catch (Throwable e) {
            return false;
        }
    }

    /**
     * Falls back to 1 for a missing record, a metaVersion of 0 or below, or any failure. For
     * example, a record with metaVersion 3 gives 3 and one with -1 gives 1, so callers cannot tell
     * a stored 1 from the fallback.
     */
    public final int getMetaVersion(int stickerGroupId)
    {
        try {
            awaitLoaded();

            StickerInfo2 groupInfo = stickerInfos.get(stickerGroupId);
            if (groupInfo != null && groupInfo.metaVersion > 0) {
                return groupInfo.metaVersion;
            }
        }
        catch (Throwable e) {
        }
        return 1;
    }

    /**
     * Uses the same fallback rules as getMetaVersion, applied to packageVersion: a stored 5 gives
     * 5, while 0, a missing record or a failure gives 1.
     */
    public final int getPackageVersion(int stickerGroupId)
    {
        try {
            awaitLoaded();

            StickerInfo2 groupInfo = stickerInfos.get(stickerGroupId);
            if (groupInfo != null && groupInfo.packageVersion > 0) {
                return groupInfo.packageVersion;
            }
        }
        catch (Throwable e) {
        }
        return 1;
    }

    /**
     * Returns the name loaded for the key, or an empty string when the key has no name, the stored
     * name is null, the table is not loaded yet or the wait is interrupted.
     */
    public final String getStickerName(int stickerkey)
    {
        try {
            awaitLoaded();

            String name = stickerNames.get(stickerkey);
            if (name != null) {
                return name;
            }
        }
        catch (Throwable e) {
        }
        return "";
    }

    /**
     * Waits at most 200 ms for the first load. A timeout is not treated as an error: callers then
     * read whatever the fields hold, which may still be null, and their own catch blocks supply
     * the defaults.
     */
    private final void awaitLoaded() throws InterruptedException
    {
        // The field is copied to a local because the loader can set it to null right after the
        // check. Awaiting through the local copy avoids dereferencing null in that case.
        final CountDownLatch latch = loadedLatch;
        // The field is null once the first load has finished. Later reloads never re-arm it, so
        // calls return at once and see the previous tables until the new ones are assigned.
        if (latch != null) {
            latch.await(200, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Called by TransferTaskStore through the listener registered in the constructor. Each call
     * queues another full reload rather than patching the existing tables.
     */
    @Override
    public final void onChanged()
    {
        loadCaches();
    }

    /**
     * Reads every row returned by TransferTaskStore.queryAll into an array keyed by each row's KEY
     * column. An empty cursor gives an empty array. Exceptions propagate to the caller, and the
     * finally block closes the cursor whenever one was obtained.
     */
    static SparseArray<StickerInfo2> loadStickerInfos(SQLiteDatabase db)
    {
        // A new array on each call, so readers still holding the previous one never see it change
        // while rows are added here; the loader swaps it in whole.
        SparseArray<StickerInfo2> res = new SparseArray<StickerInfo2>();

        Cursor c = null;
        try {
            c = TransferTaskStore.queryAll(db);
            // moveToFirst returns false when there are no rows, which skips the do-while. Without
            // this guard the loop body would read from a cursor that has no current row.
            if (c.moveToFirst()) {
                do {
                    // A row whose stored versions are 0 or negative is still recorded here; the
                    // getters decide later that such values count as absent.
                    int stickerkey = TransfersSchema.KEY.getInt(c, -1);
                    StickerInfo2 info = new StickerInfo2();
                    info.resourceType = TransfersSchema.RESOURCE_TYPE.getInt(c, -1);
                    info.metaVersion = TransfersSchema.META_VERSION.getInt(c, -1);
                    info.packageVersion = TransfersSchema.PACKAGE_VERSION.getInt(c, -1);
                    info.packageId = TransfersSchema.PACKAGE_ID.getInt(c, -1);
                    // put replaces any earlier entry for the same key, so when rows repeat a key
                    // the last row read wins.
                    res.put(stickerkey, info);
                } while (c.moveToNext());
            }
        }
        finally {
            // c stays null when queryAll itself throws, so in that case there is nothing to close.
            if (c != null) {
                c.close();
            }
        }

        return res;
    }

    /**
     * Builds the name table from StickerNamesSchema rows that match the FILTER selection with the
     * bound argument "1". As in loadStickerInfos, a repeated key keeps the last row, no rows give
     * an empty array, exceptions propagate and the cursor is closed in finally.
     */
    static SparseArray<String> loadStickerNames(SQLiteDatabase db)
    {
        SparseArray<String> res = new SparseArray<String>();

        Cursor c = null;
        try {
            c = StickerNamesSchema.TABLE.select(db)
                    .where(StickerNamesSchema.FILTER.selection(), new String[] { "1" }).query();
            if (c.moveToFirst()) {
                do {
                    // A null name read here is stored as is; getStickerName later turns it into an
                    // empty string.
                    res.put(StickerNamesSchema.KEY.getInt(c, -1), StickerNamesSchema.NAME.getString(c));
                } while (c.moveToNext());
            }
        }
        finally {
            if (c != null) {
                c.close();
            }
        }

        return res;
    }

    /**
     * Builds the fixed code-to-drawable table used by getDrawableResId. The first block maps the
     * consecutive codes 1048833 through 1049182, in order, to sticker_001 through sticker_350. The
     * final nine entries map scattered codes to the sticker_021_* drawables. Each call returns a
     * fresh map; StickerCacheLoader calls it only while resourceIds is null.
     */
    static SparseIntArray createResourceIdMap()
    {
        final SparseIntArray resourceIds = new SparseIntArray();
        resourceIds.put(1048833, R.drawable.sticker_001);
        resourceIds.put(1048834, R.drawable.sticker_002);
        resourceIds.put(1048835, R.drawable.sticker_003);
        resourceIds.put(1048836, R.drawable.sticker_004);
        resourceIds.put(1048837, R.drawable.sticker_005);
        resourceIds.put(1048838, R.drawable.sticker_006);
        resourceIds.put(1048839, R.drawable.sticker_007);
        resourceIds.put(1048840, R.drawable.sticker_008);
        resourceIds.put(1048841, R.drawable.sticker_009);
        resourceIds.put(1048842, R.drawable.sticker_010);
        resourceIds.put(1048843, R.drawable.sticker_011);
        resourceIds.put(1048844, R.drawable.sticker_012);
        resourceIds.put(1048845, R.drawable.sticker_013);
        resourceIds.put(1048846, R.drawable.sticker_014);
        resourceIds.put(1048847, R.drawable.sticker_015);
        resourceIds.put(1048848, R.drawable.sticker_016);
        resourceIds.put(1048849, R.drawable.sticker_017);
        resourceIds.put(1048850, R.drawable.sticker_018);
        resourceIds.put(1048851, R.drawable.sticker_019);
        resourceIds.put(1048852, R.drawable.sticker_020);
        resourceIds.put(1048853, R.drawable.sticker_021);
        resourceIds.put(1048854, R.drawable.sticker_022);
        resourceIds.put(1048855, R.drawable.sticker_023);
        resourceIds.put(1048856, R.drawable.sticker_024);
        resourceIds.put(1048857, R.drawable.sticker_025);
        resourceIds.put(1048858, R.drawable.sticker_026);
        resourceIds.put(1048859, R.drawable.sticker_027);
        resourceIds.put(1048860, R.drawable.sticker_028);
        resourceIds.put(1048861, R.drawable.sticker_029);
        resourceIds.put(1048862, R.drawable.sticker_030);
        resourceIds.put(1048863, R.drawable.sticker_031);
        resourceIds.put(1048864, R.drawable.sticker_032);
        resourceIds.put(1048865, R.drawable.sticker_033);
        resourceIds.put(1048866, R.drawable.sticker_034);
        resourceIds.put(1048867, R.drawable.sticker_035);
        resourceIds.put(1048868, R.drawable.sticker_036);
        resourceIds.put(1048869, R.drawable.sticker_037);
        resourceIds.put(1048870, R.drawable.sticker_038);
        resourceIds.put(1048871, R.drawable.sticker_039);
        resourceIds.put(1048872, R.drawable.sticker_040);
        resourceIds.put(1048873, R.drawable.sticker_041);
        resourceIds.put(1048874, R.drawable.sticker_042);
        resourceIds.put(1048875, R.drawable.sticker_043);
        resourceIds.put(1048876, R.drawable.sticker_044);
        resourceIds.put(1048877, R.drawable.sticker_045);
        resourceIds.put(1048878, R.drawable.sticker_046);
        resourceIds.put(1048879, R.drawable.sticker_047);
        resourceIds.put(1048880, R.drawable.sticker_048);
        resourceIds.put(1048881, R.drawable.sticker_049);
        resourceIds.put(1048882, R.drawable.sticker_050);
        resourceIds.put(1048883, R.drawable.sticker_051);
        resourceIds.put(1048884, R.drawable.sticker_052);
        resourceIds.put(1048885, R.drawable.sticker_053);
        resourceIds.put(1048886, R.drawable.sticker_054);
        resourceIds.put(1048887, R.drawable.sticker_055);
        resourceIds.put(1048888, R.drawable.sticker_056);
        resourceIds.put(1048889, R.drawable.sticker_057);
        resourceIds.put(1048890, R.drawable.sticker_058);
        resourceIds.put(1048891, R.drawable.sticker_059);
        resourceIds.put(1048892, R.drawable.sticker_060);
        resourceIds.put(1048893, R.drawable.sticker_061);
        resourceIds.put(1048894, R.drawable.sticker_062);
        resourceIds.put(1048895, R.drawable.sticker_063);
        resourceIds.put(1048896, R.drawable.sticker_064);
        resourceIds.put(1048897, R.drawable.sticker_065);
        resourceIds.put(1048898, R.drawable.sticker_066);
        resourceIds.put(1048899, R.drawable.sticker_067);
        resourceIds.put(1048900, R.drawable.sticker_068);
        resourceIds.put(1048901, R.drawable.sticker_069);
        resourceIds.put(1048902, R.drawable.sticker_070);
        resourceIds.put(1048903, R.drawable.sticker_071);
        resourceIds.put(1048904, R.drawable.sticker_072);
        resourceIds.put(1048905, R.drawable.sticker_073);
        resourceIds.put(1048906, R.drawable.sticker_074);
        resourceIds.put(1048907, R.drawable.sticker_075);
        resourceIds.put(1048908, R.drawable.sticker_076);
        resourceIds.put(1048909, R.drawable.sticker_077);
        resourceIds.put(1048910, R.drawable.sticker_078);
        resourceIds.put(1048911, R.drawable.sticker_079);
        resourceIds.put(1048912, R.drawable.sticker_080);
        resourceIds.put(1048913, R.drawable.sticker_081);
        resourceIds.put(1048914, R.drawable.sticker_082);
        resourceIds.put(1048915, R.drawable.sticker_083);
        resourceIds.put(1048916, R.drawable.sticker_084);
        resourceIds.put(1048917, R.drawable.sticker_085);
        resourceIds.put(1048918, R.drawable.sticker_086);
        resourceIds.put(1048919, R.drawable.sticker_087);
        resourceIds.put(1048920, R.drawable.sticker_088);
        resourceIds.put(1048921, R.drawable.sticker_089);
        resourceIds.put(1048922, R.drawable.sticker_090);
        resourceIds.put(1048923, R.drawable.sticker_091);
        resourceIds.put(1048924, R.drawable.sticker_092);
        resourceIds.put(1048925, R.drawable.sticker_093);
        resourceIds.put(1048926, R.drawable.sticker_094);
        resourceIds.put(1048927, R.drawable.sticker_095);
        resourceIds.put(1048928, R.drawable.sticker_096);
        resourceIds.put(1048929, R.drawable.sticker_097);
        resourceIds.put(1048930, R.drawable.sticker_098);
        resourceIds.put(1048931, R.drawable.sticker_099);
        resourceIds.put(1048932, R.drawable.sticker_100);
        resourceIds.put(1048933, R.drawable.sticker_101);
        resourceIds.put(1048934, R.drawable.sticker_102);
        resourceIds.put(1048935, R.drawable.sticker_103);
        resourceIds.put(1048936, R.drawable.sticker_104);
        resourceIds.put(1048937, R.drawable.sticker_105);
        resourceIds.put(1048938, R.drawable.sticker_106);
        resourceIds.put(1048939, R.drawable.sticker_107);
        resourceIds.put(1048940, R.drawable.sticker_108);
        resourceIds.put(1048941, R.drawable.sticker_109);
        resourceIds.put(1048942, R.drawable.sticker_110);
        resourceIds.put(1048943, R.drawable.sticker_111);
        resourceIds.put(1048944, R.drawable.sticker_112);
        resourceIds.put(1048945, R.drawable.sticker_113);
        resourceIds.put(1048946, R.drawable.sticker_114);
        resourceIds.put(1048947, R.drawable.sticker_115);
        resourceIds.put(1048948, R.drawable.sticker_116);
        resourceIds.put(1048949, R.drawable.sticker_117);
        resourceIds.put(1048950, R.drawable.sticker_118);
        resourceIds.put(1048951, R.drawable.sticker_119);
        resourceIds.put(1048952, R.drawable.sticker_120);
        resourceIds.put(1048953, R.drawable.sticker_121);
        resourceIds.put(1048954, R.drawable.sticker_122);
        resourceIds.put(1048955, R.drawable.sticker_123);
        resourceIds.put(1048956, R.drawable.sticker_124);
        resourceIds.put(1048957, R.drawable.sticker_125);
        resourceIds.put(1048958, R.drawable.sticker_126);
        resourceIds.put(1048959, R.drawable.sticker_127);
        resourceIds.put(1048960, R.drawable.sticker_128);
        resourceIds.put(1048961, R.drawable.sticker_129);
        resourceIds.put(1048962, R.drawable.sticker_130);
        resourceIds.put(1048963, R.drawable.sticker_131);
        resourceIds.put(1048964, R.drawable.sticker_132);
        resourceIds.put(1048965, R.drawable.sticker_133);
        resourceIds.put(1048966, R.drawable.sticker_134);
        resourceIds.put(1048967, R.drawable.sticker_135);
        resourceIds.put(1048968, R.drawable.sticker_136);
        resourceIds.put(1048969, R.drawable.sticker_137);
        resourceIds.put(1048970, R.drawable.sticker_138);
        resourceIds.put(1048971, R.drawable.sticker_139);
        resourceIds.put(1048972, R.drawable.sticker_140);
        resourceIds.put(1048973, R.drawable.sticker_141);
        resourceIds.put(1048974, R.drawable.sticker_142);
        resourceIds.put(1048975, R.drawable.sticker_143);
        resourceIds.put(1048976, R.drawable.sticker_144);
        resourceIds.put(1048977, R.drawable.sticker_145);
        resourceIds.put(1048978, R.drawable.sticker_146);
        resourceIds.put(1048979, R.drawable.sticker_147);
        resourceIds.put(1048980, R.drawable.sticker_148);
        resourceIds.put(1048981, R.drawable.sticker_149);
        resourceIds.put(1048982, R.drawable.sticker_150);
        resourceIds.put(1048983, R.drawable.sticker_151);
        resourceIds.put(1048984, R.drawable.sticker_152);
        resourceIds.put(1048985, R.drawable.sticker_153);
        resourceIds.put(1048986, R.drawable.sticker_154);
        resourceIds.put(1048987, R.drawable.sticker_155);
        resourceIds.put(1048988, R.drawable.sticker_156);
        resourceIds.put(1048989, R.drawable.sticker_157);
        resourceIds.put(1048990, R.drawable.sticker_158);
        resourceIds.put(1048991, R.drawable.sticker_159);
        resourceIds.put(1048992, R.drawable.sticker_160);
        resourceIds.put(1048993, R.drawable.sticker_161);
        resourceIds.put(1048994, R.drawable.sticker_162);
        resourceIds.put(1048995, R.drawable.sticker_163);
        resourceIds.put(1048996, R.drawable.sticker_164);
        resourceIds.put(1048997, R.drawable.sticker_165);
        resourceIds.put(1048998, R.drawable.sticker_166);
        resourceIds.put(1048999, R.drawable.sticker_167);
        resourceIds.put(1049000, R.drawable.sticker_168);
        resourceIds.put(1049001, R.drawable.sticker_169);
        resourceIds.put(1049002, R.drawable.sticker_170);
        resourceIds.put(1049003, R.drawable.sticker_171);
        resourceIds.put(1049004, R.drawable.sticker_172);
        resourceIds.put(1049005, R.drawable.sticker_173);
        resourceIds.put(1049006, R.drawable.sticker_174);
        resourceIds.put(1049007, R.drawable.sticker_175);
        resourceIds.put(1049008, R.drawable.sticker_176);
        resourceIds.put(1049009, R.drawable.sticker_177);
        resourceIds.put(1049010, R.drawable.sticker_178);
        resourceIds.put(1049011, R.drawable.sticker_179);
        resourceIds.put(1049012, R.drawable.sticker_180);
        resourceIds.put(1049013, R.drawable.sticker_181);
        resourceIds.put(1049014, R.drawable.sticker_182);
        resourceIds.put(1049015, R.drawable.sticker_183);
        resourceIds.put(1049016, R.drawable.sticker_184);
        resourceIds.put(1049017, R.drawable.sticker_185);
        resourceIds.put(1049018, R.drawable.sticker_186);
        resourceIds.put(1049019, R.drawable.sticker_187);
        resourceIds.put(1049020, R.drawable.sticker_188);
        resourceIds.put(1049021, R.drawable.sticker_189);
        resourceIds.put(1049022, R.drawable.sticker_190);
        resourceIds.put(1049023, R.drawable.sticker_191);
        resourceIds.put(1049024, R.drawable.sticker_192);
        resourceIds.put(1049025, R.drawable.sticker_193);
        resourceIds.put(1049026, R.drawable.sticker_194);
        resourceIds.put(1049027, R.drawable.sticker_195);
        resourceIds.put(1049028, R.drawable.sticker_196);
        resourceIds.put(1049029, R.drawable.sticker_197);
        resourceIds.put(1049030, R.drawable.sticker_198);
        resourceIds.put(1049031, R.drawable.sticker_199);
        resourceIds.put(1049032, R.drawable.sticker_200);
        resourceIds.put(1049033, R.drawable.sticker_201);
        resourceIds.put(1049034, R.drawable.sticker_202);
        resourceIds.put(1049035, R.drawable.sticker_203);
        resourceIds.put(1049036, R.drawable.sticker_204);
        resourceIds.put(1049037, R.drawable.sticker_205);
        resourceIds.put(1049038, R.drawable.sticker_206);
        resourceIds.put(1049039, R.drawable.sticker_207);
        resourceIds.put(1049040, R.drawable.sticker_208);
        resourceIds.put(1049041, R.drawable.sticker_209);
        resourceIds.put(1049042, R.drawable.sticker_210);
        resourceIds.put(1049043, R.drawable.sticker_211);
        resourceIds.put(1049044, R.drawable.sticker_212);
        resourceIds.put(1049045, R.drawable.sticker_213);
        resourceIds.put(1049046, R.drawable.sticker_214);
        resourceIds.put(1049047, R.drawable.sticker_215);
        resourceIds.put(1049048, R.drawable.sticker_216);
        resourceIds.put(1049049, R.drawable.sticker_217);
        resourceIds.put(1049050, R.drawable.sticker_218);
        resourceIds.put(1049051, R.drawable.sticker_219);
        resourceIds.put(1049052, R.drawable.sticker_220);
        resourceIds.put(1049053, R.drawable.sticker_221);
        resourceIds.put(1049054, R.drawable.sticker_222);
        resourceIds.put(1049055, R.drawable.sticker_223);
        resourceIds.put(1049056, R.drawable.sticker_224);
        resourceIds.put(1049057, R.drawable.sticker_225);
        resourceIds.put(1049058, R.drawable.sticker_226);
        resourceIds.put(1049059, R.drawable.sticker_227);
        resourceIds.put(1049060, R.drawable.sticker_228);
        resourceIds.put(1049061, R.drawable.sticker_229);
        resourceIds.put(1049062, R.drawable.sticker_230);
        resourceIds.put(1049063, R.drawable.sticker_231);
        resourceIds.put(1049064, R.drawable.sticker_232);
        resourceIds.put(1049065, R.drawable.sticker_233);
        resourceIds.put(1049066, R.drawable.sticker_234);
        resourceIds.put(1049067, R.drawable.sticker_235);
        resourceIds.put(1049068, R.drawable.sticker_236);
        resourceIds.put(1049069, R.drawable.sticker_237);
        resourceIds.put(1049070, R.drawable.sticker_238);
        resourceIds.put(1049071, R.drawable.sticker_239);
        resourceIds.put(1049072, R.drawable.sticker_240);
        resourceIds.put(1049073, R.drawable.sticker_241);
        resourceIds.put(1049074, R.drawable.sticker_242);
        resourceIds.put(1049075, R.drawable.sticker_243);
        resourceIds.put(1049076, R.drawable.sticker_244);
        resourceIds.put(1049077, R.drawable.sticker_245);
        resourceIds.put(1049078, R.drawable.sticker_246);
        resourceIds.put(1049079, R.drawable.sticker_247);
        // This key and the next are the two codes that getDrawableResId also accepts for version 1
        // from any group.
        resourceIds.put(1049080, R.drawable.sticker_248);
        resourceIds.put(1049081, R.drawable.sticker_249);
        resourceIds.put(1049082, R.drawable.sticker_250);
        resourceIds.put(1049083, R.drawable.sticker_251);
        resourceIds.put(1049084, R.drawable.sticker_252);
        resourceIds.put(1049085, R.drawable.sticker_253);
        resourceIds.put(1049086, R.drawable.sticker_254);
        resourceIds.put(1049087, R.drawable.sticker_255);
        resourceIds.put(1049088, R.drawable.sticker_256);
        resourceIds.put(1049089, R.drawable.sticker_257);
        resourceIds.put(1049090, R.drawable.sticker_258);
        resourceIds.put(1049091, R.drawable.sticker_259);
        resourceIds.put(1049092, R.drawable.sticker_260);
        resourceIds.put(1049093, R.drawable.sticker_261);
        resourceIds.put(1049094, R.drawable.sticker_262);
        resourceIds.put(1049095, R.drawable.sticker_263);
        resourceIds.put(1049096, R.drawable.sticker_264);
        resourceIds.put(1049097, R.drawable.sticker_265);
        resourceIds.put(1049098, R.drawable.sticker_266);
        resourceIds.put(1049099, R.drawable.sticker_267);
        resourceIds.put(1049100, R.drawable.sticker_268);
        resourceIds.put(1049101, R.drawable.sticker_269);
        resourceIds.put(1049102, R.drawable.sticker_270);
        resourceIds.put(1049103, R.drawable.sticker_271);
        resourceIds.put(1049104, R.drawable.sticker_272);
        resourceIds.put(1049105, R.drawable.sticker_273);
        resourceIds.put(1049106, R.drawable.sticker_274);
        resourceIds.put(1049107, R.drawable.sticker_275);
        resourceIds.put(1049108, R.drawable.sticker_276);
        resourceIds.put(1049109, R.drawable.sticker_277);
        resourceIds.put(1049110, R.drawable.sticker_278);
        resourceIds.put(1049111, R.drawable.sticker_279);
        resourceIds.put(1049112, R.drawable.sticker_280);
        resourceIds.put(1049113, R.drawable.sticker_281);
        resourceIds.put(1049114, R.drawable.sticker_282);
        resourceIds.put(1049115, R.drawable.sticker_283);
        resourceIds.put(1049116, R.drawable.sticker_284);
        resourceIds.put(1049117, R.drawable.sticker_285);
        resourceIds.put(1049118, R.drawable.sticker_286);
        resourceIds.put(1049119, R.drawable.sticker_287);
        resourceIds.put(1049120, R.drawable.sticker_288);
        resourceIds.put(1049121, R.drawable.sticker_289);
        resourceIds.put(1049122, R.drawable.sticker_290);
        resourceIds.put(1049123, R.drawable.sticker_291);
        resourceIds.put(1049124, R.drawable.sticker_292);
        resourceIds.put(1049125, R.drawable.sticker_293);
        resourceIds.put(1049126, R.drawable.sticker_294);
        resourceIds.put(1049127, R.drawable.sticker_295);
        resourceIds.put(1049128, R.drawable.sticker_296);
        resourceIds.put(1049129, R.drawable.sticker_297);
        resourceIds.put(1049130, R.drawable.sticker_298);
        resourceIds.put(1049131, R.drawable.sticker_299);
        resourceIds.put(1049132, R.drawable.sticker_300);
        resourceIds.put(1049133, R.drawable.sticker_301);
        resourceIds.put(1049134, R.drawable.sticker_302);
        resourceIds.put(1049135, R.drawable.sticker_303);
        resourceIds.put(1049136, R.drawable.sticker_304);
        resourceIds.put(1049137, R.drawable.sticker_305);
        resourceIds.put(1049138, R.drawable.sticker_306);
        resourceIds.put(1049139, R.drawable.sticker_307);
        resourceIds.put(1049140, R.drawable.sticker_308);
        resourceIds.put(1049141, R.drawable.sticker_309);
        resourceIds.put(1049142, R.drawable.sticker_310);
        resourceIds.put(1049143, R.drawable.sticker_311);
        resourceIds.put(1049144, R.drawable.sticker_312);
        resourceIds.put(1049145, R.drawable.sticker_313);
        resourceIds.put(1049146, R.drawable.sticker_314);
        resourceIds.put(1049147, R.drawable.sticker_315);
        resourceIds.put(1049148, R.drawable.sticker_316);
        resourceIds.put(1049149, R.drawable.sticker_317);
        resourceIds.put(1049150, R.drawable.sticker_318);
        resourceIds.put(1049151, R.drawable.sticker_319);
        resourceIds.put(1049152, R.drawable.sticker_320);
        resourceIds.put(1049153, R.drawable.sticker_321);
        resourceIds.put(1049154, R.drawable.sticker_322);
        resourceIds.put(1049155, R.drawable.sticker_323);
        resourceIds.put(1049156, R.drawable.sticker_324);
        resourceIds.put(1049157, R.drawable.sticker_325);
        resourceIds.put(1049158, R.drawable.sticker_326);
        resourceIds.put(1049159, R.drawable.sticker_327);
        resourceIds.put(1049160, R.drawable.sticker_328);
        resourceIds.put(1049161, R.drawable.sticker_329);
        resourceIds.put(1049162, R.drawable.sticker_330);
        resourceIds.put(1049163, R.drawable.sticker_331);
        resourceIds.put(1049164, R.drawable.sticker_332);
        resourceIds.put(1049165, R.drawable.sticker_333);
        resourceIds.put(1049166, R.drawable.sticker_334);
        resourceIds.put(1049167, R.drawable.sticker_335);
        resourceIds.put(1049168, R.drawable.sticker_336);
        resourceIds.put(1049169, R.drawable.sticker_337);
        resourceIds.put(1049170, R.drawable.sticker_338);
        resourceIds.put(1049171, R.drawable.sticker_339);
        resourceIds.put(1049172, R.drawable.sticker_340);
        resourceIds.put(1049173, R.drawable.sticker_341);
        resourceIds.put(1049174, R.drawable.sticker_342);
        resourceIds.put(1049175, R.drawable.sticker_343);
        resourceIds.put(1049176, R.drawable.sticker_344);
        resourceIds.put(1049177, R.drawable.sticker_345);
        resourceIds.put(1049178, R.drawable.sticker_346);
        resourceIds.put(1049179, R.drawable.sticker_347);
        resourceIds.put(1049180, R.drawable.sticker_348);
        resourceIds.put(1049181, R.drawable.sticker_349);
        resourceIds.put(1049182, R.drawable.sticker_350);
        // These keys are not in ascending order, which does not matter: SparseIntArray keeps its
        // keys sorted whatever the insertion order, and a lookup depends only on the key.
        resourceIds.put(1040384, R.drawable.sticker_021_01);
        resourceIds.put(1040385, R.drawable.sticker_021_02);
        resourceIds.put(1040386, R.drawable.sticker_021_03);
        resourceIds.put(1040387, R.drawable.sticker_021_04);
        resourceIds.put(1040426, R.drawable.sticker_021_05);
        resourceIds.put(1041650, R.drawable.sticker_021_06);
        resourceIds.put(1040391, R.drawable.sticker_021_07);
        resourceIds.put(1040390, R.drawable.sticker_021_08);
        resourceIds.put(1040388, R.drawable.sticker_021_09);
        return resourceIds;
    }
}
