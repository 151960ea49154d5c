/*
 * Main-thread task that patches stickers in place once a load finishes. Each
 * StickerReplacementSpan placeholder in the view's editable text is swapped for an image span if
 * its bitmap arrived, or a text style if it failed; the text itself is not replaced.
 * SticonViewHelper.onLoadResult posts it when the last change did not replace the whole text.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.widget.TextView;

import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.model.SticonCode;

// 画像読み込み完了後のテキストの中のスタンプを変換
final class SpanRefreshTask implements Runnable {
    final SticonViewHelper owner;
    final TextView view; 
    /**
     * Raw map from sticker code to Bitmap; a missing entry means no image was delivered for that
     * sticker in this result.
     */
    final Map bitmaps;
    /**
     * Sticker codes whose load failed; these fall back to a plain character style.
     */
    final Set failedKeys;
    
    SpanRefreshTask(final SticonViewHelper owner, final TextView view, final Map bitmaps, final Set failedKeys) {
        this.owner = owner;
        this.view = view;
        this.bitmaps = bitmaps;
        this.failedKeys = failedKeys;
    }
    
    @Override
    public final void run() {
        Editable editable = view.getEditableText();
        StickerReplacementSpan[] spans = editable.getSpans(0, editable.length(), StickerReplacementSpan.class);
        for (StickerReplacementSpan span : spans) {
            final SticonCode sticon = span.sticker;
            Bitmap bitmap = (Bitmap)bitmaps.get(span.sticker);
            CharacterStyle replacement = null;
            // A delivered image wins over a failure entry; a sticker with neither keeps its
            // placeholder until a later result.
            if (bitmap != null) {
                replacement = new StickerImageSpan(owner.getLineHeight(), sticon, bitmap);
            } else if (failedKeys.contains(sticon)) {
                replacement = new StickerCharacterStyle(sticon);
            }
            if (replacement != null) {
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                try {
                    // Suppression keeps this span swap from being handled as user input by
                    // afterTextChanged; if the swap throws, only this span is skipped.
                    owner.suppressTextChange.set(true);
                    editable.removeSpan(span);
                    editable.setSpan(replacement, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    continue;
                } finally {
                    owner.suppressTextChange.set(false);
                }
            }
        }
    }
}
