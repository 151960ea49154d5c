package unnamed;

import java.util.Locale;

/**
 * Language and country codes of a locale as the notice server takes them: "ja", "en", and for
 * Chinese the script region ("zh_CN", "zh_TW"); the country upper case.
 */
final class LocaleCodes
{
    private LocaleCodes()
    {
    }

    public static String toLanguageCode(Locale locale)
    {
        if (locale == null)
        {
            return "";
        }
        String language = locale.getLanguage();
        if ("zh".equals(language) && locale.getCountry().length() != 0)
        {
            return language + "_" + locale.getCountry().toUpperCase(Locale.US);
        }
        return language;
    }

    public static String toCountryCode(Locale locale)
    {
        return locale == null ? "" : locale.getCountry().toUpperCase(Locale.US);
    }
}
