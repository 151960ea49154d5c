/*
 * Returns whatever LocaleNames.getName gives for the locale.
 */
package unnamed;

import java.util.Locale;

final class DefaultLocaleNameProvider implements LocaleNameProvider{

	@Override
	public final String getLocalizedName(Locale l) {
		return LocaleNames.getName(l);
	}

}
