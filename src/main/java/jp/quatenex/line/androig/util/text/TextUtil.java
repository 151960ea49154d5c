package jp.quatenex.line.androig.util.text;

import java.text.Normalizer;

/**
 * Plain text helpers for names and labels typed by the user.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /**
     * A name as it is stored: composed (NFC), line breaks and tabs turned into spaces, and trimmed.
     * Null gives "".
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String composed = Normalizer.normalize(text, Normalizer.Form.NFC);
        return composed.replaceAll("[\\r\\n\\t]+", " ").trim();
    }
}
