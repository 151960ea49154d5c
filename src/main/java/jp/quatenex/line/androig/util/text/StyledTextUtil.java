package jp.quatenex.line.androig.util.text;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Sets user-written text (names, status messages, post bodies) on a view: the app's own emoji,
 * which cannot be drawn here, are dropped (see {@link EmojiTextFilter}), and the text may be
 * limited to a number of lines, ending in an ellipsis.
 */
public final class StyledTextUtil {

    private StyledTextUtil() {
    }

    public static void setStyledText(TextView view, String text) {
        view.setText(text == null ? "" : EmojiTextFilter.filter(text));
    }

    /** As {@link #setStyledText(TextView, String)}, on at most maxLines lines (0 or less: no limit). */
    public static void setStyledText(TextView view, String text, int maxLines) {
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        setStyledText(view, text);
    }

    /** Same as {@link #setStyledText(TextView, String, int)}. */
    public static void applyStyledText(TextView view, String text, int maxLines) {
        setStyledText(view, text, maxLines);
    }
}
