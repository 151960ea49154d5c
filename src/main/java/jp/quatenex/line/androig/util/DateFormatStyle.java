package jp.quatenex.line.androig.util;

import java.text.DateFormat;

/**
 * Lengths of a formatted date, as the java.text styles.
 */
public enum DateFormatStyle {
    SHORT(DateFormat.SHORT),
    MEDIUM(DateFormat.MEDIUM),
    LONG(DateFormat.LONG),
    FULL(DateFormat.FULL);

    final int style;

    DateFormatStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }
}
