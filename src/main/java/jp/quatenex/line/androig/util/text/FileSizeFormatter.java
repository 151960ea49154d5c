package jp.quatenex.line.androig.util.text;

import java.util.Locale;

/**
 * File sizes for display: bytes up to 1023, then KB, MB and GB with one decimal (1536 gives
 * "1.5 KB").
 */
public final class FileSizeFormatter {

    private static final String[] UNITS = { "KB", "MB", "GB" };

    private FileSizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return Math.max(bytes, 0) + " B";
        }
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
