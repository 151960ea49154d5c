/*
 * Shortens text for an EllipsizingTextView by removing a stretch from the middle and joining the
 * two halves with EllipsizingTextView.ELLIPSIS. The amount removed is estimated from the working
 * layout's end of line maxLines - 1, scaled by the view's lengthRatio. Whole words are then
 * trimmed from both halves until isWithinMaxLines accepts the result, and the source's spans are
 * copied onto each half.
 */
package com.linecorp.linekeep.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

final class EllipsizeMiddleHelper extends EllipsizeHelper
{
    final EllipsizingTextView view;
    
    private EllipsizeMiddleHelper(final EllipsizingTextView view) {
        super(view, (byte) 0);
        this.view = view;
    }
    
    EllipsizeMiddleHelper(final EllipsizingTextView view, final byte unused) {
        this(view);
    }
    
    @Override
    protected final CharSequence createEllipsizedText(final CharSequence charSequence) {
        final int lineEnd = this.createWorkingLayout(charSequence).getLineEnd(-1 + this.view.maxLines);
        final int visibleLength = (int)(this.view.lengthRatio * lineEnd);
        final int length = charSequence.length();
        final int overflow = length - visibleLength;
        final String ellipsis = EllipsizingTextView.ELLIPSIS;
        // Example: length 101 and visibleLength 80 give overflow 21 and removeLength 21. Head is
        // then chars 0..39 (101/2 - 21/2 = 40) and tail starts at 60, so 20 chars are dropped
        // before trimming. An odd visibleLength adds one to removeLength.
        final int removeLength = ((overflow < ellipsis.length()) ? ellipsis.length() : overflow) + visibleLength % 2;
        String head = TextUtils.substring(charSequence, 0, length / 2 - removeLength / 2).trim();
        String tail = TextUtils.substring(charSequence, removeLength / 2 + length / 2, length).trim();
        // Each round drops the last word of head and the first word of tail together. It stops as
        // soon as either half has no character 32 left, even if the text is still too long.
        while (!this.isWithinMaxLines(head + String.valueOf(ellipsis) + tail)) {
            final int lastIndex = head.lastIndexOf(32);
            final int index = tail.indexOf(32);
            if (lastIndex == -1) {
                break;
            }
            if (index == -1) {
                break;
            }
            head = head.substring(0, lastIndex).trim();
            tail = tail.substring(index, tail.length()).trim();
        }
        final SpannableStringBuilder headBuilder = new SpannableStringBuilder((CharSequence)head);
        final SpannableStringBuilder tailBuilder = new SpannableStringBuilder((CharSequence)tail);
        if (charSequence instanceof Spanned) {
            TextUtils.copySpansFrom((Spanned)charSequence, 0, head.length(), (Class)null, headBuilder, 0);
            // Tail spans are taken from the source's last tail.length() characters.
            TextUtils.copySpansFrom((Spanned)charSequence, length - tail.length(), length, (Class)null, tailBuilder, 0);
        }
        return TextUtils.concat((CharSequence)headBuilder, ellipsis, (CharSequence)tailBuilder);
    }
}
