/*
 * Returns a new ThemePropertyStandardScheme on each getScheme call; ThemeProperty registers it
 * under StandardScheme.class.
 */
package unnamed;

final class ThemePropertyStandardSchemeFactory implements SchemeFactory {

    ThemePropertyStandardSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
      return new ThemePropertyStandardScheme();
    }
  }
