package jp.quatenex.line.androig.util.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a field to a number of characters counted as code points, so an emoji or another
 * character outside the basic plane counts once (InputFilter.LengthFilter counts chars).
 */
public final class MaxLengthFilter implements InputFilter {

    private final int max;

    public MaxLengthFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = dest.toString().codePointCount(0, dest.length())
                - dest.toString().codePointCount(dstart, dend);
        int room = max - kept;
        if (room <= 0) {
            return "";
        }
        String added = source.subSequence(start, end).toString();
        int count = added.codePointCount(0, added.length());
        if (count <= room) {
            return null;
        }
        int cut = added.offsetByCodePoints(0, room);
        return source.subSequence(start, start + cut);
    }
}
