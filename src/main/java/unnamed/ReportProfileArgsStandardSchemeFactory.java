/*
 * Produces a new ReportProfileArgsStandardScheme on every call to a and keeps no state between
 * calls.
 */
package unnamed;

final class ReportProfileArgsStandardSchemeFactory implements SchemeFactory {

    @Override
    public final IScheme a() {
      return new ReportProfileArgsStandardScheme((byte) 0);
    }

    private ReportProfileArgsStandardSchemeFactory() {}

    // the argument is unused
    ReportProfileArgsStandardSchemeFactory(byte unused) {
      this();
    }
}
