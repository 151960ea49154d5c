/*
 * Turns text into int, long or epoch-millisecond values without throwing on bad input. Surrounding
 * whitespace is trimmed, and null or unparsable text gives the caller's default. parseTime first
 * tries the text as a plain millisecond count, then each pattern of TIME_FORMATS in order, reading
 * times without a zone as UTC.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Lenient number and time parsing: a null, empty or malformed text gives the default.
 */
public final class DateParser {
    private static final String[] TIME_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss" };

    private DateParser() {
    }

    public static int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            // " 42 " gives 42, while "4x" or a value outside int range throws
            // NumberFormatException and gives the default.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLong(String text, long defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parse(String text, long defaultValue) {
        return parseLong(text, defaultValue);
    }

    /** Epoch milliseconds, or a date and time in one of TIME_FORMATS (UTC unless a zone is given). */
    public static long parseTime(String text, long defaultValue) {
        if (text == null || text.trim().length() == 0) {
            return defaultValue;
        }
        String trimmed = text.trim();
        // Exactly fourteen digits are read as the yyyyMMddHHmmss pattern rather than as
        // milliseconds. Long.MIN_VALUE serves as the not-a-number mark, so text equal to it is
        // also tried against the patterns.
        long millis = trimmed.matches("\\d{14}") ? Long.MIN_VALUE : parseLong(trimmed, Long.MIN_VALUE);
        if (millis != Long.MIN_VALUE) {
            return millis;
        }
        // A trailing Z becomes +0000 because the Z pattern letter takes numeric offsets such as
        // +0000 and not the letter.
        String normalized = trimmed.endsWith("Z") ? trimmed.substring(0, trimmed.length() - 1) + "+0000" : trimmed;
        // The first pattern that parses wins. The millisecond pattern is tried before the
        // whole-second one, and each is tried in UTC.
        for (String pattern : TIME_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(normalized).getTime();
            } catch (ParseException ignored) {
            }
        }
        return defaultValue;
    }
}
