package jp.quatenex.line.androig.util.text;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Text helpers around emoji. The app's own emoji are code points of the Unicode private use
 * areas; without their images they cannot be shown, so {@link #filter} drops them from text to
 * display. {@link #stripEmoji} also drops standard emoji, to tell whether any real text is left.
 */
public final class EmojiTextFilter {

    private EmojiTextFilter() {
    }

    /** A code point of a private use area (the app's emoji). */
    static boolean isPrivateUse(int cp) {
        return (cp >= 0xE000 && cp <= 0xF8FF) || (cp >= 0xF0000 && cp <= 0x10FFFF);
    }

    /** A standard emoji or pictograph (including its joiners and variation selectors). */
    static boolean isStandardEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)
                || cp == 0x200D || (cp >= 0xFE00 && cp <= 0xFE0F) || (cp >= 0x1F3FB && cp <= 0x1F3FF);
    }

    private static String remove(CharSequence text, boolean standardToo) {
        if (text == null) {
            return "";
        }
        String s = text.toString();
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length();) {
            int cp = s.codePointAt(i);
            if (!isPrivateUse(cp) && !(standardToo && isStandardEmoji(cp))) {
                out.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return out.toString();
    }

    /** The text to display: the app's emoji removed, spans of the source kept where they fit. */
    public static Spanned filter(CharSequence text) {
        return new SpannableStringBuilder(remove(text, false));
    }

    /** Plain text to display: the app's emoji removed. */
    public static String filter(String text) {
        return remove(text, false);
    }

    /** The text without any emoji, the app's or standard. */
    public static String stripEmoji(String text) {
        return remove(text, true);
    }

    /** The text without the app's emoji and without surrounding blanks. */
    public static CharSequence normalize(CharSequence text) {
        return remove(text, false).trim();
    }

    public static String normalize(String text) {
        return remove(text, false).trim();
    }

    /** Some text other than blanks is left once the app's emoji are removed. */
    public static boolean isNotBlank(CharSequence text) {
        return !TextUtils.isEmpty(normalize(text));
    }

    /** An input filter that keeps the app's emoji out of typed or pasted text. */
    public static InputFilter create() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence part = source.subSequence(start, end);
                String kept = remove(part, false);
                return kept.length() == part.length() ? null : kept;
            }
        };
    }
}
