/*
 * Returns a new ThemePropertyTupleScheme on each getScheme call; ThemeProperty registers it under
 * TupleScheme.class.
 */
package unnamed;

final class ThemePropertyTupleSchemeFactory implements SchemeFactory {

    ThemePropertyTupleSchemeFactory() {
    }

    @Override
    public final IScheme getScheme() {
      return new ThemePropertyTupleScheme();
    }
  }
