/*
 * Central sticon service: a lazily created singleton that finds sticker and emoji characters in
 * text with regular expressions. It sends package, sticker, badge and file requests to task caches
 * for each kind of work, and these run on separate executors. Static helpers measure, truncate and
 * describe text that contains stickers. getStickerInfo turns a text made of one sticker into
 * cached sticker info and queues a prefetch when none is cached. The constructor registers with
 * TransferTaskStore, and onChanged is passed on to each weakly held update listener that is still
 * alive.
 */
package unnamed;

import android.util.Pair;
import android.util.SparseArray;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.Sticon;
import jp.quatenex.line.androig.model.SticonCode;
import jp.quatenex.line.androig.model.SticonType;
import jp.quatenex.line.androig.model.StickerPackage;
import jp.quatenex.line.androig.model.SticonPackage;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;

public class StickerManager implements ProgressListener2 {
    /**
     * v1Pattern, v2Pattern and v3Pattern each match one supplementary character, written as a
     * surrogate pair, from three adjacent ranges, so each of their matches is two chars long.
     * v4Pattern matches a header character and a second character (groups 1 and 2), then a lazily
     * matched keyword (group 3), then a closing terminator character.
     */
    final static public Pattern v1Pattern;
    final static public Pattern v2Pattern;
    final static public Pattern v3Pattern;
    final static public Pattern v4Pattern;
    /**
     * stickerPattern joins the four version patterns. stickerOrEmojiPattern adds several
     * single-character emoji alternatives before them, so it matches everything stickerPattern
     * does and more. Groups 1 to 3 are set only when the v4 alternative matched.
     */
    final static public Pattern stickerOrEmojiPattern;
    final static public Pattern stickerPattern;
    static {
        v1Pattern = Pattern.compile("[\\uDBC0\\uDC00-\\uDBC0\\uDC77]");
        v2Pattern = Pattern.compile("[\\uDBC0\\uDC78-\\uDBC0\\uDC8B]");
        v3Pattern = Pattern.compile("[\\uDBC0\\uDC8C-\\uDBC0\\uDCFF]");
        v4Pattern = Pattern.compile("([\\uDBC0\\uDD00-\\uDBFF\\uDFFE])([\\uDBC0\\uDD00-\\uDBFF\\uDFFE])(.*?)\\uDBFF\\uDFFF");
        stickerOrEmojiPattern = Pattern.compile("[\\uDBB8\\uDC00-\\uDBB8\\uDC04]|\\uDBB8\\uDC06|\\uDBB8\\uDC07|\\uDBB8\\uDC2A|\\uDBB9\\uDCF2|[\\uDBC0\\uDC00-\\uDBC0\\uDC77]|[\\uDBC0\\uDC78-\\uDBC0\\uDC8B]|[\\uDBC0\\uDC8C-\\uDBC0\\uDCFF]|([\\uDBC0\\uDD00-\\uDBFF\\uDFFE])([\\uDBC0\\uDD00-\\uDBFF\\uDFFE])(.*?)\\uDBFF\\uDFFF");
        stickerPattern = Pattern.compile("[\\uDBC0\\uDC00-\\uDBC0\\uDC77]|[\\uDBC0\\uDC78-\\uDBC0\\uDC8B]|[\\uDBC0\\uDC8C-\\uDBC0\\uDCFF]|([\\uDBC0\\uDD00-\\uDBFF\\uDFFE])([\\uDBC0\\uDD00-\\uDBFF\\uDFFE])(.*?)\\uDBFF\\uDFFF");
    }

    /**
     * Lazy singleton using double-checked locking. The volatile field lets the unlocked first
     * check see a fully built object. The first call also runs the constructor's listener
     * registration.
     */
    public static StickerManager getInstance() {
        if (instance == null) {
            synchronized (StickerManager.class) {
                if (instance == null) {
                    instance = new StickerManager();
                }
            }
        }
        return instance;

    }

    /**
     * Counts UTF-16 chars after each sticker or emoji match is replaced by highEmojiLength spaces.
     * Example: "ab" followed by one two-char sticker, with highEmojiLength 3, becomes "ab" plus
     * three spaces, which gives 5. Empty text gives 0, and text with no match gives its plain
     * length.
     */
    public static final int getDisplayLength(String text, int highEmojiLength) {
        int length = 0;
        if (StringUtils.isEmpty(text)) {
            length = 0;
        } else if (containsSticker(text)) {
            StringBuilder builder = new StringBuilder();
            // length serves as the loop counter that builds the padding, and it is overwritten
            // with the real length right after.
            for (; length < highEmojiLength; length++) {
                builder.append(" ");
            }
            text = stickerOrEmojiPattern.matcher(text).replaceAll(builder.toString());
            length = text.length();
        } else {
            length = text.length();
        }
        return length;
    }

    /**
     * Each sticker or emoji match counts as one unit of length.
     */
    public static final String truncateToLength(String text, int length) {
        return truncateWithStickers(text, length, 1);
    }

    /**
     * Builds a prefix of text where each plain char costs 1 and each sticker or emoji match costs
     * lengthPerSticker. A match is kept whole or dropped, never split. Example with length 5 and
     * cost 1: "abc" + S + "de" keeps "abc" (3), S (4) and one tail char, which gives "abcSd". With
     * length 4, adding S would bring the cost to 4, so the scan stops and the result is "abc".
     * Empty input is returned unchanged.
     */
    public static final String truncateWithStickers(String text, int length, int lengthPerSticker) {
        if (StringUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        Matcher matcher = stickerOrEmojiPattern.matcher(text);
        // to is the end of the last kept match, which is where the next plain text starts.
        // currenLength is the cost spent so far.
        int to = 0;
        int currenLength = 0;
        while (true) {
            boolean isFinded = matcher.find();
            if (!isFinded) {
                break;
            }
            MatchResult result = matcher.toMatchResult();
            int start = result.start();
            int end = result.end();
            if (to < start) {
                String appendMe = text.substring(to, start);
                int targetLength = appendMe.length();

                // Plain text between matches is cut to the remaining budget. The max with 0 and
                // the check below skip appending when length is zero or negative.
                int lengthLimitRest = Math.max(length - currenLength, 0);
                if (lengthLimitRest > 0) {
                    int textLimitRest = Math.min(targetLength, lengthLimitRest);
                    appendMe = appendMe.substring(0, textLimitRest);
                    builder.append(appendMe);
                    currenLength += appendMe.length();
                }
                // Once plain text alone has used up the budget, the scan stops, so no later match
                // is added.
                if (currenLength >= length) {
                    break;
                }
            }
            // The match's cost is charged before the match is appended. A match that would make
            // the total reach length is left out and ends the scan.
            currenLength += lengthPerSticker;
            if (currenLength >= length) {
                break;
            }
            String g = result.group();
            builder.append(g);
            to = end;
        }
        // Appends the text after the last kept match, up to the remaining budget. Text with no
        // match at all lands here and is simply cut to length chars.
        if (currenLength < length && to < text.length()) {
            int lengthLimitRest = length - currenLength;
            String appendMe = text.substring(to, text.length());
            int targetLength = appendMe.length();
            if (lengthLimitRest > 0) {
                int textLimitRest = Math.min(targetLength, lengthLimitRest);
                appendMe = appendMe.substring(0, textLimitRest);
                builder.append(appendMe);
                currenLength += appendMe.length();
            }
        }

        String newString = builder.toString();
        return newString;
    }

    /**
     * Returns a copy of text with each sticker or emoji match replaced by its SticonCode
     * description. Empty input is returned as it came.
     */
    public static final String replaceStickerCodes(String text) {
        if (StringUtils.isEmpty(text)) {
            return text;
        }
        // The builder is edited while the matcher still walks the original text. Each match's
        // offsets must therefore be shifted by adjustLength, the total growth from earlier
        // replacements.
        StringBuilder resultBuilder = new StringBuilder(text);

        Matcher matcher = stickerOrEmojiPattern.matcher(text);
        int adjustLength = 0;
        while (true) {
            boolean isFided = matcher.find();
            if (!isFided) {
                break;
            }
            MatchResult matchResult = matcher.toMatchResult();
            int start = matchResult.start();
            int end = matchResult.end();
            int codePointLength = end - start;
            SticonCode sticonCode;
            // Two chars means a single-character alternative. A v4 match spans at least three
            // surrogate pairs (header, second character, terminator), so it is never two chars
            // long.
            if (codePointLength == 2) {
                int codepoint = Character.codePointAt(matchResult.group(), 0);
                sticonCode = SticonCode.fromCodePoint(codepoint);

            } else {
                int header = Character.codePointAt(matchResult.group(1), 0);
                // The header code point holds the version in bits 8 to 15 and pkgIdStart in the
                // low byte. For example, 0x100305 gives version 3 and pkgIdStart 5. The second
                // captured character is passed whole as pkgIdEnd, and group 3 is the keyword.
                int version = (header & 65280) >> 8;
                int pkgIdStart = header & 255;
                int pkgIdEnd = Character.codePointAt(matchResult.group(2), 0);
                String keyword = matchResult.group(3);
                sticonCode = SticonCode.create(version, pkgIdStart,
                    pkgIdEnd, keyword);
            }

            String description = sticonCode.toDescription();
            resultBuilder.replace(start + adjustLength, end + adjustLength, description);
            // Example: a two-char match at 4..6 replaced by a five-char description adds 3, so a
            // later match found at 10 in the original is written at 13 in the builder.
            adjustLength += description.length() - codePointLength;
        }
        String newString = resultBuilder.toString();
        return newString;
    }

    /**
     * Returns true on the first sticker or emoji match. text must not be null, because it goes
     * straight to Pattern.matcher.
     */
    public static final boolean containsSticker(String text) {
        boolean isFinded = false;

        Matcher m = stickerOrEmojiPattern.matcher(text);
        if (m.find()) isFinded = true;

        return isFinded;
    }

    /**
     * Returns null when there is no sticker match, so the emoji-only alternatives do not count.
     * Otherwise the highest version present wins, checked in the order V4, V3, V2. V1 is reached
     * by elimination, since a sticker match that is none of the other three must be a v1
     * character.
     */
    public static final StickerVersion getStickerVersion(String text) {
        StickerVersion retrunVal = null;
        Matcher sticker = stickerPattern.matcher(text);
        if(sticker.find()) {
            Matcher v4 = v4Pattern.matcher(text);
            if(v4.find()) {
                retrunVal = StickerVersion.V4;
            }else {
                Matcher v3 = v3Pattern.matcher(text);
                if(v3.find()) {
                    retrunVal = StickerVersion.V3;
                } else {
                    Matcher v2 = v2Pattern.matcher(text);
                    if(v2.find()) {
                        retrunVal = StickerVersion.V2;
                    } else {
                        retrunVal = StickerVersion.V1;
                    }
                }
            }
        }
        return retrunVal;
    }

    /**
     * Decodes the first sticker match the same way replaceStickerCodes does, but stops at a second
     * match, so matchCounter ends as 0, 1 or 2.
     */
    public static final StickerInfo getStickerInfo(String text) {
        StickerInfo info = null;

        Matcher matcher = stickerPattern.matcher(text);
        SticonCode sticonCode = null;
        int matchCounter = 0;
        int lengthCount;

        while (true) {
            boolean isFinded = matcher.find();
            if (!isFinded) {
                break;
            }
            matchCounter++;

            if (matchCounter > 1) {
                break;
            }
            MatchResult matchResult = matcher.toMatchResult();
            int start = matchResult.start();
            int end = matchResult.end();

            lengthCount = end - start;
            if (lengthCount == 2) {
                int codepoint = Character.codePointAt(matchResult.group(), 0);
                sticonCode = SticonCode.fromCodePoint(codepoint);

            } else {
                int header = Character.codePointAt(matchResult.group(1), 0);
                int version = (header & 65280) >> 8;
                int pkgIdStart = header & 255;
                int pkgIdEnd = Character.codePointAt(matchResult.group(2), 0);
                String keyword = matchResult.group(3);
                sticonCode = SticonCode.create(version, pkgIdStart,
                    pkgIdEnd, keyword);
            }
        }

        // Only a text made of exactly one sticon or emoticon resolves to a sticker
        if (matchCounter == 1) {
            // Works out how many code points the whole text must have: 1 for an emoticon, and for
            // a sticon 3 plus the keyword length, covering header, second character and
            // terminator. Example: a sticon with keyword "ab" must be exactly 5 code points long.
            // Any other type clears the code.
            if (sticonCode.type == SticonType.EMOTICON) {
                lengthCount = 1;
            } else if (sticonCode.type == SticonType.STICON) {
                lengthCount = 3 + sticonCode.keyword.length();
            } else {
                lengthCount = -1;
                sticonCode = null;
            }
        } else {
            lengthCount = -1;
        }

        // Any text around the sticker makes the counts differ, so the result stays null.
        if (lengthCount != text.codePointCount(0, text.length())) {
            sticonCode = null;
        }

        if (sticonCode != null) {
            StickerRequest request = new StickerRequest(RequestType.GET_A_STION);
            request.id = sticonCode.packageId;
            request.stickerIndex = sticonCode.sticonCode;
            // Blocks on the query cache for this one sticker. If no info is cached for its id, a
            // prefetch of its package is queued on the shared pool and this call still returns
            // null. An exception during the lookup also gives null.
            try {
                StickerResult stickerResult = getInstance().requestLoader.fetch(request);
                if (stickerResult != null) {
                    if (stickerResult.sticker != null) {
                        info = StickerInfoCache.getInstance().getStickerInfoCompat(stickerResult.sticker.stickerId);
                        if (info == null) {
                            ExecutorType executorType = ExecutorType.BASEACTIVITY;
                            ThreadPools.getExecutor().execute(new PrefetchStickerTask(sticonCode.packageId));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return info;
    }


    /**
     * Fixed kaomoji strings. getKaomojiList wraps them with Arrays.asList, a fixed-size view
     * backed by this array, so callers cannot add or remove entries.
     */
    private static final String[] kaomojiList = new String[]{"p(^-^q)", "(´▽｀)", "(￣ー￣)", "(⌒∩⌒)", "(　^ω^)", "ψ(｀∇´)ψ", "(＾v＾)", "(*^-^*)", "(*^o^*)", "(-^〇^-)", "(*≧∇≦*)", "(///▽///)", "ヾ(*´∀｀*)ﾉ", "(`o´)", "(｀А´)", "(･A･) ", "(*｀＾´)=3", "(* - -)", "( #｀Д´)", "(｀ε´)", "( *｀ω´)", "(o｀з’*)", "【o´ﾟ□ﾟ`o】", "(`皿´)", "ヽ(｀Д´)ﾉ", "(#ﾟДﾟ)", "（#＾ω＾）", "σ(oдolll) ", "σ(o'ω'o) ", "Σ(=ω= ;)", "Σ(´д｀;)", "(^-^; ", "(-o-;)", "(::^ω^::)", "(；´Д`A", "(^◇^;)", "(´c_,｀lll)", "(>_<)", "(*´>д<) ", "('A`)", "(T-T)", "(；_；)", "(/_T)", "(T.T ) ( T.T)", "(´;ω;`)", " (´；ω；｀)", "(P'_`)q", "( . .)", "(・_・)", "(・。・)", "(・_・｜", "(ё_ё)", "d(-_^)", "(^3^) ", "(*'A^q)", "(^_^)/", "φ(._.)", "＼(^o^)／", "(* -_･)oO○", "(=^ェ^=)", "u・ェ・u", "▽・ｗ・▽", "（・◇・）/~~~", "( ´Д`)y━･~~", "( ^ ^ )/■", "＼(^^＼)", "（*´з)(ε｀*)", "...φ(･ω･*)☆", "(ﾟДﾟ≡ﾟДﾟ)", "( ￣(エ)￣)", "（ ^_^）_旦~~ ", "(=ﾟωﾟ)ﾉ"};
    public static List<String> getKaomojiList() {
        return Arrays.asList(kaomojiList);
    }

    /**
     * Each TaskCache below is tied to one executor. downloadExecutor serves tab images,
     * metaExecutor serves every StickerRequest query and imageExecutor serves zip file downloads.
     * fastExecutor serves install, metadata, badge sync, unzip, JSON parsing and cleanup.
     */
    private final Executor fastExecutor = ThreadPools.createExecutor(3);
    private final Executor downloadExecutor = ThreadPools.createExecutor(4);
    private final Executor metaExecutor = ThreadPools.createExecutor(2);

    /**
     * Each cache pairs a request key type with a task factory. submit returns a future, while
     * fetch returns the result value itself.
     */
    private final TaskCache<StickerResourceRequest, Pair<File, File>> tabImageLoader = new TaskCache<StickerResourceRequest, Pair<File, File>>(
        downloadExecutor, SticonTabImageTask.FACTORY);
    private final TaskCache<StickerResourceRequest, Void> zipLoader = new TaskCache<StickerResourceRequest, Void>(
        fastExecutor, SticonInstallOrUpdateTask.FACTORY);
    private final TaskCache<StickerResourceRequest, Void> metaLoader = new TaskCache<StickerResourceRequest, Void>(
        fastExecutor, SticonUpdateMetaDataTask.FACTORY);
    private final TaskCache<SyncAllRequest, Boolean> newBadgeLoader = new TaskCache<SyncAllRequest, Boolean>(
        fastExecutor, SticonSyncAllPackageTask.FACTORY);
    /**
     * All RequestType queries go through this one cache, keyed by StickerRequest values that
     * compare field by field.
     */
    private final TaskCache<StickerRequest, StickerResult> requestLoader = new TaskCache<StickerRequest, StickerResult>(
        metaExecutor, SticonQueryTask.FACTORY);
    private final RequestQueue stickerCache = new RequestQueue();


    private final Executor imageExecutor = ThreadPools.createExecutor(3);

    private final TaskCache<StickerResourceRequest, File> zipFileLoader = new TaskCache<StickerResourceRequest, File>(
        imageExecutor, SticonDownloadTask.FACTORY);
    private final TaskCache<StickerResourceRequest, Void> zipDownloadLoader = new TaskCache<StickerResourceRequest, Void>(
        fastExecutor, UnzipTask.FACTORY);
    private final TaskCache<StickerResourceRequest, Pair<SticonPackage, SparseArray<Sticon>>> metaJsonLoader = new TaskCache<StickerResourceRequest, Pair<SticonPackage, SparseArray<Sticon>>>(
        fastExecutor, ParseJsonTask.FACTORY);
    private final TaskCache<StickerResourceRequest, Void> zipPrefetchLoader = new TaskCache<StickerResourceRequest, Void>(
        fastExecutor, SticonCacheCleanupTask.FACTORY);


    public final ListenableProgressFuture<StickerResourceRequest, Pair<File, File>> getTabImageFiles(int pkgId, int ver) {
        StickerResourceRequest request = new StickerResourceRequest(StickerFileType.TAB_ON_IMAGE, pkgId, ver);
        return tabImageLoader.submit(request);
    }

    /**
     * resId is carried in the request's metaVer field.
     */
    public final ListenableProgressFuture<StickerResourceRequest, Void> loadZipFile(int pkgId, int ver, final int resId) {
        StickerResourceRequest request = new StickerResourceRequest(StickerFileType.ZIP, pkgId, ver);
        request.metaVer = resId;
        return zipLoader.submit(request);
    }

    /**
     * Runs InitStickerTask on the shared pool. That task syncs the badge flag only when no
     * positive "lst" preference is stored.
     */
    public final void initializeSettings() {
        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        ThreadPools.getExecutor().execute(new InitStickerTask(this));
    }

    public final boolean fetchNewBadgeFlag(boolean force) {
        // Blocks on the badge sync; a null result is reported as false.
        Boolean nFlag = newBadgeLoader.fetch(new SyncAllRequest(force));
        return nFlag == null ? false : nFlag;
    }

    public final ListenableProgressFuture<StickerRequest, StickerResult> getPackageAsync(long stickerId) {
        StickerRequest request = new StickerRequest(RequestType.GET_A_STICON_PACKAGE_BY_STICKER_PKGID);
        request.packageId = stickerId;
        return requestLoader.submit(request);
    }

    public final ListenableProgressFuture<StickerRequest, StickerResult> getStickerAsync(int stickerId, int index) {
        StickerRequest request = new StickerRequest(RequestType.GET_A_STION);
        request.id = stickerId;
        request.stickerIndex = index;
        return requestLoader.submit(request);
    }

    public final ListenableProgressFuture<StickerRequest, StickerResult> getAllPackages() {
        StickerRequest request = new StickerRequest(RequestType.GET_ALL_PACKAGES);
        return requestLoader.submit(request);
    }

    public final ListenableProgressFuture<StickerRequest, StickerResult> getAvailableStickers(int packageId) {
        StickerRequest request = new StickerRequest(RequestType.GET_AVAILABLE_STICONS);
        request.id = packageId;
        return requestLoader.submit(request);
    }

    public final ListenableProgressFuture<StickerRequest, StickerResult> notifyConfirmedNewFlag(int id, int flag) {
        StickerRequest request = new StickerRequest(RequestType.NOTIFY_CONFIRMED_NEW_FLAG);
        request.id = id;
        request.flag = flag;
        return requestLoader.submit(request);
    }

    public final ListenableProgressFuture<StickerRequest, StickerResult> getShowNewBadgeToEskTab() {
        StickerRequest request = new StickerRequest(RequestType.GET_SHOW_NEW_BADGE_TO_ESKTAB);
        return requestLoader.submit(request);
    }

    /**
     * Always sends showBadge as false.
     */
    public final ListenableProgressFuture<StickerRequest, StickerResult> setShowNewBadgeToEskTab() {
        StickerRequest request = new StickerRequest(RequestType.SET_SHOW_NEW_BADGE_TO_ESKTAB);
        request.showBadge = false;
        return requestLoader.submit(request);
    }

    /**
     * Blocks until metaLoader finishes a META_JSON request built from fixed package, version and
     * meta values; the result is discarded.
     */
    public final void updateMetaJson() {
        StickerResourceRequest request = new StickerResourceRequest(StickerFileType.META_JSON, 1, 2);
        request.metaVer = 1;
        metaLoader.fetch(request);
    }

    /**
     * Returns true for id 5 and for ids 2000000 to 2999999 inclusive. For example, 1999999 and
     * 3000000 give false.
     */
    public static boolean isStickerPackageId(long pkgId) {
        boolean isSticker = false;
        if (5 == pkgId) {
            isSticker = true;
            return isSticker;
        }
        if (2000000 <= pkgId && pkgId <= 2999999) {
            isSticker = true;
            return isSticker;
        }
        return isSticker;
    }

    public final RequestQueue getStickerCache() {
        return stickerCache;
    }

    /**
     * Builds the same request as getPackageAsync, so both use the same cache key, but this call
     * returns the result instead of a future.
     */
    public final StickerResult getPackageSync(long stickerId) {
        StickerRequest request = new StickerRequest(RequestType.GET_A_STICON_PACKAGE_BY_STICKER_PKGID);
        request.packageId = stickerId;
        return requestLoader.fetch(request);
    }

    public final ListenableProgressFuture<StickerResourceRequest, File> getZipFile(final StickerResourceRequest request) {
        return zipFileLoader.submit(request);
    }

    public final StickerResult requestSync(StickerRequest request) {
        return requestLoader.fetch(request);
    }

    /**
     * Builds the same ZIP request shape as loadZipFile, but sends it to the UnzipTask cache
     * instead of the install cache.
     */
    public final ListenableProgressFuture<StickerResourceRequest, Void> loadZipAsync(int packageId, int packageVer, int metaVer) {
        StickerResourceRequest request = new StickerResourceRequest(StickerFileType.ZIP, packageId, packageVer);
        request.metaVer = metaVer;
        return zipDownloadLoader.submit(request);
    }

    public final Pair<SticonPackage, SparseArray<Sticon>> loadMetaSync(int packageId, int packageVer, int metaVer) {
        StickerResourceRequest request = new StickerResourceRequest(StickerFileType.META_JSON, packageId, packageVer);
        request.metaVer = metaVer;
        return metaJsonLoader.fetch(request);
    }

    /**
     * Goes to zipPrefetchLoader, whose factory is SticonCacheCleanupTask.
     */
    public final ListenableProgressFuture<StickerResourceRequest, Void> prefetchZip(int packageId, int packageVer) {
        StickerResourceRequest request = new StickerResourceRequest(StickerFileType.ZIP, packageId, packageVer);
        return zipPrefetchLoader.submit(request);
    }

    public final ListenableProgressFuture<StickerResourceRequest, Void> loadMetaAsync(int packageId, int packageVer, int metaVer) {
        StickerResourceRequest request = new StickerResourceRequest(StickerFileType.META_JSON, packageId, packageVer);
        request.metaVer = metaVer;
        return metaLoader.submit(request);
    }


    /**
     * Weak references let registered listeners be garbage-collected. Cleared entries are pruned
     * during the add, remove and notify walks, and each of those walks holds the instance lock.
     */
    private final List<WeakReference<StickerUpdateListener>> listeners = new ArrayList();

    /**
     * Adds listener unless the very same object is already registered; duplicates are found by
     * identity, not equals. The scan prunes cleared entries until it finds a match.
     */
    public final void addListener(StickerUpdateListener listener) {
        synchronized (this) {
            boolean flag2 = true;
            Iterator localIterator = this.listeners.iterator();
            while (true) {
                if (!localIterator.hasNext()) {
                    break;
                }
                StickerUpdateListener l = (StickerUpdateListener) ((WeakReference) localIterator.next()).get();
                if (l == null) {
                    localIterator.remove();
                } else if (l == listener) {
                    flag2 = false;
                    break;
                }
            }
            if (flag2) {
                this.listeners.add(new WeakReference(listener));
            }
        }
    }

    /**
     * Removes the first entry holding this exact listener and stops, pruning cleared entries
     * passed on the way. A listener that is not registered is a no-op.
     */
    public final void removeListener(StickerUpdateListener listener) {
        synchronized (this) {
            Iterator i = this.listeners.iterator();
            while (i.hasNext()) {
                StickerUpdateListener l = (StickerUpdateListener) ((WeakReference) i.next()).get();
                if (l == null) {
                    i.remove();
                } else if (l == listener) {
                    i.remove();
                    break;
                }
            }
        }
    }

    /**
     * Copies the live listeners under the lock and calls them after the lock is released, so a
     * callback can add or remove listeners without disturbing the iteration. A listener that
     * throws does not stop the others.
     */
    @Override
    public final void onChanged() {
        if (this.listeners.size() > 0) {
            List<StickerUpdateListener> ll = new ArrayList();
            synchronized (this) {
                Iterator i = this.listeners.iterator();
                while (i.hasNext()) {
                    StickerUpdateListener l = (StickerUpdateListener) ((WeakReference) i.next()).get();
                    if (l == null) {
                        i.remove();
                    } else {
                        ll.add(l);
                    }
                }
            }
            for (StickerUpdateListener l : ll) {
                try {
                    l.onStickerUpdated();
                } catch (Throwable ignore) {
                }
            }
        }
    }

    private static volatile StickerManager instance;

    /**
     * Registers with TransferTaskStore so its changes reach onChanged. This runs once, on the
     * first getInstance call.
     */
    private StickerManager() {
        TransferTaskStore.addListener(this);
    }
}
