/*
 * Shortens text for an EllipsizingTextView by cutting from the end and appending
 * EllipsizingTextView.ELLIPSIS, using the view's maxLines, lengthRatio and endPattern. A working
 * layout gives the first estimate of the cut. Whole words are then dropped until isWithinMaxLines
 * accepts the result, and the source's spans are copied onto it.
 */
package com.linecorp.linekeep.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

final class EllipsizeEndHelper extends EllipsizeHelper
{
    final EllipsizingTextView view;
    
    private EllipsizeEndHelper(final EllipsizingTextView view) {
        super(view, (byte) 0);
        this.view = view;
    }
    
    EllipsizeEndHelper(final EllipsizingTextView view, final byte unused) {
        this(view);
    }
    
    @Override
    protected final CharSequence createEllipsizedText(final CharSequence charSequence) {
        final int lineEnd = this.createWorkingLayout(charSequence).getLineEnd(-1 + this.view.maxLines);
        final int length = charSequence.length();
        // Counts the characters beyond the estimate of what fits. Length 100, lineEnd 80 and
        // lengthRatio 1.0 give 20, so the first 80 chars are kept. An overflow smaller than the
        // ellipsis length is raised to that length.
        final int overflow = length - (int)(this.view.lengthRatio * lineEnd);
        final String ellipsis = EllipsizingTextView.ELLIPSIS;
        String s = TextUtils.substring(charSequence, 0, length - ((overflow < ellipsis.length()) ? ellipsis.length() : overflow)).trim();
        String stripped = this.stripRegex((CharSequence)s);
        // Each round drops the last word, from the last character 32, and strips endPattern's
        // first match again. A text with no space left is returned even if it is still too long.
        while (!this.isWithinMaxLines(stripped + String.valueOf(ellipsis))) {
            final int lastIndex = s.lastIndexOf(32);
            if (lastIndex == -1) {
                break;
            }
            s = s.substring(0, lastIndex).trim();
            stripped = this.stripRegex((CharSequence)s);
        }
        final String result = stripped + String.valueOf(ellipsis);
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence)result);
        if (charSequence instanceof Spanned) {
            TextUtils.copySpansFrom((Spanned)charSequence, 0, result.length(), (Class)null, spannableStringBuilder, 0);
        }
        return spannableStringBuilder;
    }
    
    private String stripRegex(final CharSequence charSequence) {
        return this.view.endPattern.matcher(charSequence).replaceFirst("");
    }
}
