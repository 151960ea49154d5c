package unnamed;

import java.util.Locale;

/**
 * The name of a locale as its own speakers write it ("English", "日本語"), first letter upper-case.
 */
public final class LocaleNames {

    private LocaleNames() {
    }

    public static String getName(Locale locale) {
        if (locale == null) {
            return "";
        }
        String name = locale.getDisplayName(locale);
        if (name.isEmpty()) {
            return locale.toString();
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
