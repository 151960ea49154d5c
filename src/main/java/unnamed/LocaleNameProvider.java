package unnamed;

import java.util.Locale;

/**
 * Gives the name to show for a locale. An implementation overrides one of the two methods; each
 * answers through the other.
 */
public interface LocaleNameProvider {

    default String getLocalizedName(Locale locale) {
        return formatLocale(locale);
    }

    default String formatLocale(Locale locale) {
        return getLocalizedName(locale);
    }
}
