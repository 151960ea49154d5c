/*
 * Maps the current configuration locale to a language code: country TW or CN wins first,
 * Portuguese keeps its full locale (pt_BR gives "pt_BR"), anything else gives only the language
 * ("en").
 */
package unnamed;

import java.util.Locale;

public final class LocaleCodes2
{
    /**
     * get language code from locale
     */
    public static final String getLanguageCode()
    {
        Locale locale = ServiceLocator2.getContext().getResources().getConfiguration().locale;
        if (Locale.TAIWAN.getCountry().equals(locale.getCountry()))
        {
            return "zh_TW";
        }
        else if (Locale.CHINA.getCountry().equals(locale.getCountry()))
        {
            return "zh_CN";
        }
        else if (locale.getLanguage().equalsIgnoreCase("pt"))
        {
            return locale.toString();
        }
        return locale.getLanguage();
    }
}
