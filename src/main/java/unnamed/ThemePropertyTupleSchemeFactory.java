package unnamed;

final class ThemePropertyTupleSchemeFactory implements ThriftSchemeFactory {

    ThemePropertyTupleSchemeFactory() {
    }

    /**
     * Returns a new tuple scheme instance on every call.
     */
    @Override
    public final ThriftScheme getScheme() {
      return new ThemePropertyTupleScheme();
    }
  }
