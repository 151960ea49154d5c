package jp.quatenex.line.androig.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device's locale, region, time zone and current time in the string forms the server
 * requests use.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /** The language code of the device locale, e.g. "ja". */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * The language as the server knows it: the language code, with the region for the Chinese
     * scripts (e.g. "zh_TW"), as those differ by region.
     */
    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language) && locale.getCountry().length() > 0) {
            return language + "_" + locale.getCountry();
        }
        return language;
    }

    /** Same as {@link #getLanguage()}. */
    public static String getDefault() {
        return getLanguage();
    }

    /** Language and region, e.g. "ja_JP". */
    public static String getLocaleCode() {
        return Locale.getDefault().toString();
    }

    public static String nowString() {
        return getLocaleCode();
    }

    /** The region (country) code of the device locale, e.g. "JP". */
    public static String getRegion() {
        return Locale.getDefault().getCountry();
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /** The current time in milliseconds, as a string. */
    public static String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String now() {
        return currentTimestamp();
    }

    /** Today's date as yyyyMMdd. */
    public static String getDateString() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
