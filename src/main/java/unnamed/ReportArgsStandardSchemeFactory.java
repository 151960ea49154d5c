package unnamed;

final class ReportArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        // Every call returns a new scheme instance.
        return new ReportArgsStandardScheme((byte) 0);
    }

    private ReportArgsStandardSchemeFactory() {}

    // the byte argument only selects this package-visible constructor
    ReportArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
