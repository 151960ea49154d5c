/*
 * Implements LocaleNameProvider by delegating locale formatting to PayResultCallback.format.
 */
package unnamed;

import java.util.Locale;

final class LocaleStringProvider implements LocaleNameProvider
{

    LocaleStringProvider()
    {
    }

    @Override
    public final String formatLocale(Locale locale)
    {
        return PayResultCallback.format(locale);
    }
}
