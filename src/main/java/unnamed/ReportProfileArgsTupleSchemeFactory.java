/*
 * Produces a new ReportProfileArgsTupleScheme on every call to a and keeps no state between calls.
 */
package unnamed;

final class ReportProfileArgsTupleSchemeFactory implements SchemeFactory {

    @Override
    public final IScheme a() {
      return new ReportProfileArgsTupleScheme((byte) 0);
    }

    private ReportProfileArgsTupleSchemeFactory() {}

    // the argument is unused
    ReportProfileArgsTupleSchemeFactory(byte unused) {
      this();
    }
}
