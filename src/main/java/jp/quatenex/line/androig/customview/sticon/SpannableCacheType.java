/*
 * Per-screen LRU caches of finished sticker Spannables, keyed by the int SticonViewHelper builds
 * from line height and text hash; each constant owns one cache shared by every helper that selects
 * it.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.text.Spannable;

import unnamed.LruCache2;

public enum SpannableCacheType {
    /** フレンドリスト画面用 */
    FRIEND_LIST_STATUS_MESSAGE(50),

    /** チャットリスト画面用 */
    CHAT_LIST_LAST_MESSAGE(50),

    /** トーク画面用 */
    TALK_END_CHAT_MESSAGE(15),

    // その他の場所用
    OTHERS(15)
    ;

    private final LruCache2<Integer, Spannable> cache;

    private SpannableCacheType(int capacity) {
        this.cache = new LruCache2<Integer, Spannable>(capacity);
    }

    public final LruCache2<Integer, Spannable> getCache() {
        return cache;
    }
    
}
