package unnamed;

final class ThemePropertyStandardSchemeFactory implements ThriftSchemeFactory {

    ThemePropertyStandardSchemeFactory() {
    }

    /**
     * Returns a new scheme instance on every call.
     */
    @Override
    public final ThriftScheme getScheme() {
      return new ThemePropertyStandardScheme();
    }
  }
