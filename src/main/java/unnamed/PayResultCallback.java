package unnamed;

import java.util.Locale;

/**
 * Names a locale in its own language, starting with a capital letter ("Deutsch (Deutschland)",
 * "日本語 (日本)"), as language lists show it.
 */
final class PayResultCallback
{
    private PayResultCallback()
    {
    }

    public static String format(Locale locale)
    {
        String name = locale.getDisplayName(locale);
        if (name.isEmpty())
        {
            return locale.toString();
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
