package jp.quatenex.line.androig.customview.sticon;

import android.text.Spannable;

/**
 * Sticon text for sending: the sticons drawn in a text go back to their text codes.
 */
public final class SticonUtils {

    private SticonUtils() {
    }

    /** A copy of the text with every sticon span replaced by its text code (see {@link SticonViewHelper#restoreSticonText}). */
    public static Spannable convertSticonSpans(Spannable text) {
        return SticonViewHelper.restoreSticonText(text);
    }
}
