/*
 * Adds sticker support to a TextView by acting as its TextWatcher and as a load callback.
 * onTextChanged records the changed range, and afterTextChanged turns sticker and emoji codes in
 * the added text into placeholder, image or failure spans, asks the sticker cache to load missing
 * images under requestId, and deletes stickers whose text was cut. Load results are applied on the
 * main thread either by patching spans in place (SpanRefreshTask) or by rebuilding the whole text
 * (SetTextTask). suppressTextChange marks the helper's own edits so they are not processed again,
 * and updateLock allows one whole-text rebuild at a time.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import jp.quatenex.line.androig.model.VersionedSticonId;
import jp.quatenex.line.androig.model.SticonCode;
import jp.quatenex.line.androig.model.SticonType;

import unnamed.BitmapCache;
import unnamed.LoadCallback3;
import unnamed.NeloLogger;
import unnamed.StickerCache2;
import unnamed.StickerManager;

/**
 * TextViewにスタンプ対応を追加するクラス。
 */
public final class SticonViewHelper implements TextWatcher, LoadCallback3 {
    
    /**
     * Shared source of request IDs; once a helper takes a new ID, results tagged with its older ID
     * are ignored.
     */
    private static final AtomicInteger idCounter = new AtomicInteger();
    
    /** SPLIT_MARKER を REPLACEMENT_MARKER に差し替えるフィルターのインスタンス */
    private static final InputFilter breakFilter = new BreakCharacterFilter();
    
    /** InputFilterで置き換えられる文字 */
    static final String SPLIT_MARKER = new String(Character.toChars(0xFEB1A));
    
    /** 置き換え後の文字 */
    static final String REPLACEMENT_MARKER = new String(Character.toChars(0x2665));

    /** 対象のTextViewへの参照 */
    private final WeakReference<TextView> viewRef;

    /** メインスレッド上で実行するためのハンドラ */
    private final Handler mainHandler;

    /** 使用するSpannableのキャッシュの種類 */
    private SpannableCacheType cacheType;

    /** キャッシュ保存時に使うキー */
    private int pendingCacheKey;

    /** onTextChangedで受け取った変更範囲 */
    private int changeStart;
    private int changeBeforeLength;
    private int changeCount;

    /** trueの間はテキスト変更の通知を無視する */
    final AtomicBoolean suppressTextChange = new AtomicBoolean(false);

    /** テキスト全体が置き換えられたかどうかを記録する */
    private final AtomicBoolean fullTextReplaced = new AtomicBoolean(false);

    /**
     * スタンプ読み込み中に setText() する物が変更されていないかどうかを確認するためのID
     */
    int requestId;

    /**
     * True for EditText views: they keep one requestId for life and add to it, while other views
     * take a new ID for each load and replace earlier loads.
     */
    boolean isEditText = false;
    /**
     * Single fair permit, taken by setLoadResultSpanBySetText and given back by SetTextTask after
     * the rebuilt text is set, or in the error path before posting.
     */
    Semaphore updateLock = new Semaphore(1, true);

    /**
     * trueの場合、Spannableのキャッシュを使わない
     */
    private boolean cacheDisabled = false;

    /**
     * Set by onTextChanged when characters were inserted; afterTextChanged reads and clears it.
     */
    private boolean pendingTextAdded = false;
    /**
     * Set when characters were removed; afterTextChanged cancels pending loads if the removal left
     * the text empty.
     */
    private boolean pendingDeletion = false;

    /**
     * Line height in pixels, measured once from the view's paint; -1 until measured.
     */
    private int cachedLineHeight;

    public SticonViewHelper(TextView view) {
        this.viewRef = new WeakReference<TextView>(view);
        view.addTextChangedListener(this);
        // Replaces any filters already on the view with the marker filter alone.
        view.setFilters(new InputFilter[]{SticonViewHelper.breakFilter});
        // Load results are posted through this handler so that view changes happen on the main
        // looper.
        this.mainHandler = new Handler(view.getContext().getMainLooper());
        cachedLineHeight = -1;
        this.cacheType = SpannableCacheType.OTHERS;
        if (view instanceof EditText) {
            isEditText = true;
            // Only editing views get an ID here; plain views get one when their first load is
            // requested in afterTextChanged.
            requestId = idCounter.incrementAndGet();
        }
    }

    /**
     * スタンプをテキスト表現に戻した文字列を返す
     */
    public static String toPlainText(Spannable spannable) {
        return restoreSticonText(spannable).toString();
    }

    public static Spannable restoreSticonText(Spannable text) {
        // A null input yields an empty builder, and the caller's text is left untouched because
        // all edits go to this builder.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((text == null ? "" : text));
        StickerSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), StickerSpan.class);
        for (StickerSpan span : spans) {
            int start = spannableStringBuilder.getSpanStart(span);
            int end = spannableStringBuilder.getSpanEnd(span);
            spannableStringBuilder.removeSpan(span);
            // Start and end are read from the builder on each pass, so they already follow the
            // shifts caused by earlier replacements of different length.
            spannableStringBuilder.replace(start, end, span.getSticker().toText());
        }
        return spannableStringBuilder;
    }

    /**
     * エラー情報をNELOに送信する
     * @param t エラー
     * @param msg メッセージ
     */
    static void logError(Throwable t, String msg) {
        String errorMessage = t.toString();
        NeloLogger.logError(t, errorMessage, msg + " : " + errorMessage, null);
    }

    public final void setCacheType(final SpannableCacheType cacheType) {
        this.cacheType = cacheType;
    }

    public final void setCacheDisabled(final boolean disabled) {
        cacheDisabled = disabled;
    }

    /**
     * 読み込み状態に応じたスタンプのSpannableを作成する
     * @param state 読み込み状態
     * @param sticon スタンプ
     * @param bitmap 読み込み済みの画像
     * @return 作成したSpannable。読み込み済みでViewが無い場合は null
     */
    private Spannable createSticonSpan(LoadState state, SticonCode sticon, Bitmap bitmap) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        try {
            // The sticker's description is the text every span covers, so the placeholder, image
            // and failure forms of one sticker have the same length and can replace each other.
            builder.append(sticon.toDescription());
            switch (state) {
                case LOADING:
                    // StickerReplacementSpan marks a placeholder; setLoadResultSpanBySetText and
                    // SpanRefreshTask look for exactly this type when a load ends.
                    builder.setSpan(new StickerReplacementSpan(getLineHeight(), sticon),
                            0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case LOADED:
                    final TextView view = getView();
                    // With the view gone no image span is built and the method returns null.
                    if (view == null) {
                        builder = null;
                        break;
                    }
                    builder.setSpan(new StickerImageSpan(getLineHeight(), sticon, bitmap),
                            0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case FAILED:
                    builder.setSpan(new StickerCharacterStyle(sticon),
                            0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        } catch (Throwable e) {
            // The error is logged and the builder is returned with whatever text or span it had
            // reached.
            SticonViewHelper.logError(e, "error in SticonViewHelper.createSticonSpannable");
        }
        return builder;
    }

    /**
     * 長さが変わって壊れたスタンプのSpanを、テキストごと削除する
     */
    private void removeBrokenSticonSpans(Editable editable) {
        final TextView view = getView();
        if (view != null) {
            // Deletions go to a copy, so positions read from the unchanged editable are shifted by
            // clearedEmojiLengthOffset, the count of characters already deleted.
            SpannableStringBuilder builder = new SpannableStringBuilder(editable);
            StickerSpan[] spans = editable.getSpans(0, editable.length(), StickerSpan.class);
            boolean checkCleared = false;
            int recentCursorPointPosition = 0;
            int clearedEmojiLengthOffset = 0;
            for (StickerSpan span : spans) {
                // 絵文字は対象外
                if (span.getSticker().type != SticonType.EMOJI) {
                    int start = editable.getSpanStart(span);
                    int end = editable.getSpanEnd(span);
                    
                    int spanLength = span.getLength();
                    int validLength = end - start;
                    // A span whose covered range differs from its expected length was partly
                    // erased, and its remaining text is removed. Example: expected length 4, found
                    // at 2-5 and 10-13; the first deletes 2-5 with offset 0, offset becomes 3; the
                    // second deletes 7-10, leaving the cursor position at 7.
                    if (spanLength != validLength) {
                        checkCleared = true;
                        builder.removeSpan(span);
                        builder.delete(start - clearedEmojiLengthOffset, end - clearedEmojiLengthOffset);
                        recentCursorPointPosition = start - clearedEmojiLengthOffset;
                        clearedEmojiLengthOffset += end - start;
                    }
                }
            }
            if (checkCleared) {
                try {
                    // The text is reset only when something was deleted, and under suppression so
                    // this reset is not handled as a new change.
                    suppressTextChange.set(true);
                    view.setText(builder);
                    // 最後に削除した位置にカーソルを移動する
                    if (view instanceof EditText) {
                        try {
                            ((EditText) view).setSelection(recentCursorPointPosition);
                        } catch (Throwable e) {
                            // do nothing
                        }
                    }
                } finally {
                    suppressTextChange.set(false);
                }
            }
        }
    }

    /**
     * 対象のViewを返す
     * 
     * @return 有効な参照が存在する場合 {@link TextView}, それ以外は null
     */
    private TextView getView() {
        return viewRef.get();
    }

    /**
     * TextViewの行の高さを取得
     * @return TextViewの行の高さ
     */
    final int getLineHeight() {
        int lineHeight = 0;
        // After the first measurement the cached value is used; if the view is gone before that,
        // the unmeasured -1 is returned.
        if (cachedLineHeight > 0) {
            lineHeight = cachedLineHeight;
        } else {
            final TextView view = getView();
            if (view == null) {
                lineHeight = cachedLineHeight;
            } else {
                final Paint paint = view.getPaint();
                Paint.FontMetricsInt fontinfo = paint.getFontMetricsInt();
                if (fontinfo != null) {
                    // bottom - top covers the font's full extent, e.g. top -30 and bottom 8 give
                    // 38.
                    cachedLineHeight = fontinfo.bottom - fontinfo.top;
                } else {
                    // Falls back to the text size when no font metrics are returned.
                    cachedLineHeight = (int)view.getTextSize();
                }
                lineHeight = cachedLineHeight;
            }
        }
        return lineHeight;
    }


    //------------------------------------------------------------

    /**
     * スタンプの読み込み結果を表示テキストに反映する
     * 
     * @param resultRequestId
     *            スタンプリクエストのID
     * @param bitmaps
     *            取得された{@link Bitmap}
     * @param errors
     *            取得に失敗したスタンプとそのエラー
     */
    private void onLoadResult(int resultRequestId, Map<VersionedSticonId, Bitmap> bitmaps, Map<VersionedSticonId, Throwable> errors) {
        // Viewが無い、またはIDが変わっていた場合は無視する
        if (resultRequestId != requestId) {
            // Results of a superseded request are dropped.
            return;
        }
        final TextView view = getView();
        if (view == null) {
            return;
        }
        // Keys of failed stickers; empty when no error map is given, as with onLoaded.
        Set<VersionedSticonId> failedKeys = new HashSet<VersionedSticonId>();
        if (errors != null) {
            failedKeys.addAll(errors.keySet());
        }
        // After a partial edit the spans are patched in place; after a whole-text replacement the
        // text is rebuilt instead, which also lets the result be cached.
        if (fullTextReplaced.get() == false) {
            final TextView targetView = getView();
            if (targetView != null) {
                this.mainHandler.post(new SpanRefreshTask(this, targetView, bitmaps, failedKeys));
            }
        } else {
            setLoadResultSpanBySetText(resultRequestId, bitmaps, failedKeys);
        }

    }


    /**
     * 読み込み中のスタンプを読み込み結果で置き換えたテキストを作り、メインスレッドでsetTextする
     * 
     * @param requestId
     *            スタンプリクエストのID
     * @param bitmaps
     *            取得された{@link Bitmap}
     * @param failedKeys
     *            取得に失敗したスタンプ
     */
    private void setLoadResultSpanBySetText(final int requestId, final Map<VersionedSticonId, Bitmap> bitmaps,
            final Set<VersionedSticonId> failedKeys) {
        final TextView view = getView();
        if (view == null) {
            return;
        }
        try {
            // Waits until the previous rebuild's SetTextTask has released the permit; if
            // interrupted, this result is dropped.
            updateLock.acquire();
        } catch (InterruptedException e) {
            return;
        }
        try {
            // Stays true only if every placeholder receives an image.
            boolean allLoaded = true;
            Editable editable = view.getEditableText();
            int length = editable.length();
            // Placeholders are walked in getSpans order with the text between them copied through,
            // so all non-sticker text is kept.
            StickerReplacementSpan[] spans = editable.getSpans(0, length, StickerReplacementSpan.class);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            int textCursor = 0;
            for (StickerReplacementSpan span : spans) {
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);

                // スタンプ以外のテキスト部分を移す
                if (textCursor < start) {
                    builder.append(editable.subSequence(textCursor, start));
                }

                Spannable replacement;

                final SticonCode sticon = span.sticker;

                Bitmap bitmap = bitmaps.get(sticon);
                if (bitmap != null) {
                    replacement = createSticonSpan(LoadState.LOADED, sticon, bitmap);
                } else if (failedKeys.contains(sticon)) {
                    replacement = createSticonSpan(LoadState.FAILED, sticon, null);
                    allLoaded = false;
                } else {
                    // A sticker with neither an image nor an error keeps a fresh placeholder for a
                    // later result.
                    replacement = createSticonSpan(LoadState.LOADING, sticon, null);
                    allLoaded = false;
                }
                builder.append(replacement);
                textCursor = end;
            }
            if (textCursor < length) {
                builder.append(editable.subSequence(textCursor, length));
            }

            // Only fully loaded text is cached, under the key chosen in afterTextChanged, so the
            // same text at the same line height can be set directly next time.
            if (allLoaded && this.cacheDisabled == false) {
                cacheType.getCache().put(pendingCacheKey, builder);
            }

            // The permit stays held until SetTextTask runs; the catch below releases it only if an
            // error happens before this post.
            this.mainHandler.post(new SetTextTask(this, requestId, view, builder));

        } catch (Throwable e) {
            updateLock.release();
            logError(e, "error in SticonViewHelper.setLoadResultSpanBySetText");
        }
    }

    // android.text.TextWatcher



    /**
     * テキストが変更後のメソッド。追加と削除に対してそれぞれの処理が行われる。
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // A notification that arrives while the helper's own edit holds suppression is skipped,
        // and the flag is cleared on the way.
        if (suppressTextChange.compareAndSet(true, false) == false) {
            if (pendingTextAdded) {

                // Labeled block so that early exits jump to the cleanup that follows it.
                addedText:
                try {
                    int start = changeStart;
                    // end is measured in the new text, e.g. 3 characters inserted at 5 give the
                    // range 5 to 8.
                    int end = changeStart + changeCount;
                    final TextView view = getView();
                    if (view == null) {
                        break addedText;
                    }
                    // テキストの構造が全て置き換えられたことを記録しておく
                    if (start == 0 && end == view.length()) {
                        // A change covering the whole text, as from setText, cancels the loads
                        // still pending for this helper.
                        fullTextReplaced.set(true);
                        StickerManager.getInstance().getStickerCache().cancel(requestId);
                    } else {
                        fullTextReplaced.set(false);
                    }
                    int spanNumber = 0;
                    Editable editableText = view.getEditableText();

                    // EditText以外でテキスト全体が置き換えられた場合はキャッシュを使う
                    if (isEditText == false && fullTextReplaced.get()) {
                        // The key mixes line height with the text hash, e.g. line height 38 and
                        // hash 1000 give 38*31+1000 = 2178, so the same text at another size gets
                        // another key.
                        int cacheKey = (getLineHeight() * 31) + editableText.toString().hashCode();
                        Spannable spannable = cacheDisabled ? null : cacheType.getCache().get(cacheKey);
                        // A non-empty hit is set directly and parsing and loading are skipped.
                        if (spannable != null && spannable.length() > 0) {
                            try {
                                suppressTextChange.set(true);
                                view.setText(spannable);
                            } finally {
                                suppressTextChange.set(false);
                            }
                            break addedText;
                        }
                        // Remembered so setLoadResultSpanBySetText can store the finished text
                        // under this key.
                        pendingCacheKey = cacheKey;
                    }
                    // 編集を行った箇所より前の中のスタンプの数
                    if (start > 0) {
                        // Stickers outside the inserted range count toward the 250-image limit as
                        // well.
                        StickerSpan[] spans = editableText.getSpans(0, start, StickerSpan.class);
                        spanNumber += spans != null ? spans.length : 0;
                    }
                    // 編集を行った箇所よりも後にあるスタンプの数
                    if (end < editableText.length()) {
                        StickerSpan[] spans = editableText.getSpans(end, editableText.length(), StickerSpan.class);
                        spanNumber += spans != null ? spans.length : 0;
                    }
                    // 新しく挿入されたスタンプチェック
                    SpannableStringBuilder changeText = new SpannableStringBuilder();

                    List<VersionedSticonId> needsLoad = new ArrayList<VersionedSticonId>();
                    // 追加されたテキスト
                    CharSequence stickerText = editableText.subSequence(start, end);
                    // スタンプ・絵文字を検索する
                    Matcher matcher = StickerManager.stickerOrEmojiPattern.matcher(stickerText);
                    StickerCache2 stickerCache = StickerCache2.getInstance();
                    // End of the previous match, so the plain text between matches is copied
                    // through unchanged.
                    int lastEnd = 0;
                    while (matcher.find()) {
                        ++spanNumber;
                        MatchResult result = matcher.toMatchResult();
                        int resultStart = result.start();
                        int resultEnd = result.end();
                        int count = resultEnd - resultStart;
                        if (lastEnd < resultStart) {
                            changeText.append(stickerText.subSequence(lastEnd, resultStart));
                        }
                        SticonCode sticon;
                        // A two-char match is read as one code point; longer matches are built
                        // from the pattern's three groups.
                        if (count == 2) {
                            sticon = SticonCode.fromCodePoint(Character.codePointAt(result.group(), 0));
                        } else {
                            final int stickerCode = Character.codePointAt(result.group(1), 0);
                            // The first group's code point packs the package in bits 8-15 and the
                            // id in bits 0-7, e.g. 0x1203 gives package 0x12 and id 0x03.
                            final int packageId = (stickerCode & 0xFF00) >> 8;
                            final int id = (stickerCode & 0x00FF);
                            // type
                            final int type = Character.codePointAt(result.group(2), 0);
                            final String keyword = result.group(3);
                            final int version = stickerCache.getMetaVersion(packageId);
                            // The second argument is the larger of id and the package's meta
                            // version, e.g. id 3 with version 5 passes 5.
                            sticon = SticonCode.create(packageId,
                                    id > version ? id : version,
                                            type, keyword);
                        }
                        // スタンプ数が250以下の場合は画像で表示する
                        if (spanNumber <= 250) {
                            Bitmap bitmap = null;
                            // Only editing views check the in-memory bitmap cache, so freshly
                            // typed stickers can show at once; other views always start with
                            // placeholders and load.
                            if (isEditText) {
                                bitmap = BitmapCache.getInstance().getBitmap(sticon);
                            }
                            if (bitmap != null) {
                                changeText.append(createSticonSpan(LoadState.LOADED, sticon, bitmap));
                            } else {
                                changeText.append(createSticonSpan(LoadState.LOADING, sticon, null));
                                needsLoad.add(sticon);
                            }
                        } else {
                            // 250を超えた場合はテキスト表現に置き換え
                            changeText.append(sticon.toDescription());
                        }
                            lastEnd = resultEnd;
                    }
                    if (lastEnd < stickerText.length()) {
                        changeText.append(stickerText.subSequence(lastEnd, stickerText.length()));
                    }
                    // The text is rewritten when any sticker was counted, inside or around the
                    // change; with none the typed text stays as it is.
                    if (spanNumber > 0) {
                        try {
                            // setTextによる変更通知を無視させる
                            suppressTextChange.set(true);
                            // 文章全部変更する
                            if (fullTextReplaced.get()) {
                                // On a whole-text change the rebuilt range is the entire text, so
                                // it is set directly and editors get the cursor at the end.
                                view.setText(changeText);
                                if (isEditText) {
                                    try {
                                        ((EditText) view).setSelection(view.length());
                                    } catch (Throwable e) {
                                    }
                                }
                            } else {
                                // Otherwise only the inserted range is swapped, leaving spans
                                // elsewhere untouched.
                                editableText.replace(start, end, changeText);
                            }
                        } finally {
                            suppressTextChange.set(false);
                        }
                    }
                    if (needsLoad.size() > 0) {
                        // Editors add to their existing request; other views take a fresh ID and
                        // replace earlier loads, so results for older text fail the ID check in
                        // onLoadResult.
                        if (isEditText) {
                            StickerManager.getInstance().getStickerCache().enqueue(requestId, needsLoad, this);
                        } else {
                            requestId = idCounter.incrementAndGet();
                            StickerManager.getInstance().getStickerCache().replace(requestId, needsLoad, this);
                        }
                    }
                } catch (Throwable e) {
                    SticonViewHelper.logError(e, "error in SticonViewHelper.setSticonImageSpanToAddedText");
                }
            }
            // Cleared even after an error, so the next change starts fresh.
            pendingTextAdded = false;
            try {
                // Runs after every unsuppressed change, deletions included, to drop stickers that
                // were cut in part.
                removeBrokenSticonSpans(editable);
            } catch (Throwable e) {
                SticonViewHelper.logError(e, "error in SticonViewHelper.checkAndeDeleteBrokenSticonSpan");
            }
            if (pendingDeletion) {
                // Emptied text cancels any loads still pending for this helper.
                if (editable.length() == 0) {
                    StickerManager.getInstance().getStickerCache().cancel(requestId);
                }
                // Cleared so the next change is judged on its own.
                pendingDeletion = false;
            }
        }
    }

    /**
     * @see android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence, int, int, int)
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (suppressTextChange.get()) {
            return;
        }
    }

    /**
     * テキストの変更
     * @param s 変更したCharSequence
     * @param start 変更開始位置
     * @param before 変更前のテキストの長さ
     * @param count 変更後のテキストの長さ
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The range is recorded before the suppression check, so afterTextChanged always sees the
        // latest change.
        changeStart = start;
        changeBeforeLength = before;
        changeCount = count;

        if (suppressTextChange.get()) {
            return;
        }

        // A replacement can set both flags at once, since it both removes and inserts characters.
        if (count > 0) {
            pendingTextAdded = true;
        }

        if (before > 0) {
            pendingDeletion = true;
        }
    }

    /**
     * ファイルキャッシュからの取得完了
     */
    @Override
    public final void onLoaded(Map<VersionedSticonId, Bitmap> cache) {
        try {
            // No error map is passed, so no sticker is marked as failed on this path.
            onLoadResult(requestId, cache, null);
        } catch (Exception e) {
            SticonViewHelper.logError(e, "error in SticonViewHelper.onFinishedGettingFromFileCache");
        }
    }

    /**
     * ダウンロード完了
     */
    @Override
    public final void onLoadedWithErrors(Map<VersionedSticonId, Bitmap> cache,
            Map<VersionedSticonId, Throwable> errors) {
        try {
            // Failed stickers from errors become failure spans in onLoadResult; the rest are
            // handled as in onLoaded.
            onLoadResult(requestId, cache, errors);
        } catch (Exception e) {
            SticonViewHelper.logError(e, "error in SticonViewHelper.onFinishedDownloading");
        }
    }

}
