package unnamed;

final class ReportProfileArgsTupleSchemeFactory implements pal {

    /**
     * Returns a new tuple scheme on every call; nothing is cached here.
     */
    @Override
    public final pak a() {
      return new ReportProfileArgsTupleScheme((byte) 0);
    }

    private ReportProfileArgsTupleSchemeFactory() {}

    // the argument is unused
    ReportProfileArgsTupleSchemeFactory(byte unused) {
      this();
    }
}
