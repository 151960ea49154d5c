/*
 * Edits text as it is typed or pasted: it returns null when the input can stay as it is, and
 * otherwise a filtered copy that takes the place of the input.
 */
package jp.quatenex.line.androig.util.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only the characters a user ID may have: letters, digits, '.', '-' and '_'. Letters are
 * lowercased.
 */
public final class IdCharacterFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Only ASCII A to Z are lowercased, and only ASCII letters pass, so accented and other
            // non-ASCII letters are dropped.
            char lower = (c >= 'A' && c <= 'Z') ? (char) (c + ('a' - 'A')) : c;
            boolean allowed = (lower >= 'a' && lower <= 'z') || (lower >= '0' && lower <= '9')
                    || lower == '.' || lower == '-' || lower == '_';
            // No copy is made until the first character that must be dropped or lowercased; at
            // that point the part already scanned is copied. For example, "aB" gives "ab".
            if (allowed && lower == c && kept == null) {
                continue;
            }
            if (kept == null) {
                kept = new StringBuilder(end - start);
                kept.append(source, start, i);
            }
            if (allowed) {
                kept.append(lower);
            }
        }
        // null keeps the input as typed.
        return kept;
    }
}
