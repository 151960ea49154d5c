package unnamed;

final class ReportResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        // Returns a fresh standard scheme on every call.
        return new ReportResultStandardScheme((byte) 0);
    }

    private ReportResultStandardSchemeFactory() {}

    // the byte argument only selects this package-visible constructor
    ReportResultStandardSchemeFactory(byte marker) {
        this();
    }
}
