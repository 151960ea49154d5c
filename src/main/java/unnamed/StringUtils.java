package unnamed;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Null-safe string checks used throughout the app.
 */
public final class StringUtils {

    private static final Pattern PHONE_NUMBER = Pattern.compile("^\\+?[0-9][0-9\\- ]{3,}$");
    private static final Pattern URL = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://\\S+$");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence s) {
        return !isBlank(s);
    }

    /** True when the text holds at least one non-whitespace character. */
    public static boolean hasText(CharSequence s) {
        return isNotBlank(s);
    }

    /** True when a form field holds something besides blanks. */
    public static boolean isFilled(CharSequence s) {
        return isNotBlank(s);
    }

    /** True when the text has at least one character. */
    public static boolean hasContent(CharSequence s) {
        return isNotEmpty(s);
    }

    /** "true" in any case reads as true; anything else, null included, as false. */
    public static boolean parseBoolean(String s) {
        return s != null && Boolean.parseBoolean(s.trim());
    }

    public static boolean toBoolean(String s) {
        return parseBoolean(s);
    }

    /** Trimmed text; null becomes "". */
    public static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    /** Unicode compatibility form (full-width digits become ASCII and so on); null stays null. */
    public static String normalize(String s) {
        return s == null ? null : Normalizer.normalize(s, Normalizer.Form.NFKC);
    }

    /** True for a non-empty text. */
    public static boolean hasValue(CharSequence s) {
        return isNotEmpty(s);
    }

    /** The text cut to at most maxLength characters; null stays null. */
    public static String truncate(String s, int maxLength) {
        return s == null || s.length() <= maxLength ? s : s.substring(0, maxLength);
    }

    public static boolean isNullOrBlank(CharSequence s) {
        return isBlank(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    /** A stored flag counts as set when it reads "true" (any case). */
    public static boolean isSet(String s) {
        return parseBoolean(s);
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** True for a non-empty run of ASCII digits. */
    public static boolean isNumeric(CharSequence s) {
        if (isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    /** Digits with an optional leading '+', hyphens and spaces allowed; at least four characters. */
    public static boolean isPhoneNumber(CharSequence s) {
        return isNotEmpty(s) && PHONE_NUMBER.matcher(s).matches();
    }

    /** A scheme followed by "://" and no whitespace, e.g. "https://example.com/a". */
    public static boolean isUrl(CharSequence s) {
        return isNotEmpty(s) && URL.matcher(s).matches();
    }

    /** The items' string forms separated by the separator; null items give "null", null input "". */
    public static String join(Iterable<?> items, String separator) {
        if (items == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = items.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    public static String join(Object[] items, String separator) {
        return items == null ? "" : join(Arrays.asList(items), separator);
    }

    /** The text, or the fallback when it is null. */
    public static <T extends CharSequence> T defaultString(T s, T fallback) {
        return s == null ? fallback : s;
    }

    /** The text, or the fallback when it is null or empty. */
    public static <T extends CharSequence> T defaultIfEmpty(T s, T fallback) {
        return isEmpty(s) ? fallback : s;
    }

    public static <T> T firstNonNull(T first, T second) {
        return first != null ? first : second;
    }

    /** String.format in the default locale; a null pattern gives "". */
    public static String format(String pattern, Object... args) {
        return pattern == null ? "" : String.format(pattern, args);
    }
}
