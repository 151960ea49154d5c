package unnamed;

final class ReportSpammerResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        // Returns a fresh standard scheme on every call.
        return new ReportSpammerResultStandardScheme((byte) 0);
    }

    private ReportSpammerResultStandardSchemeFactory() {}

    // the byte argument only selects this package-visible constructor
    ReportSpammerResultStandardSchemeFactory(byte marker) {
        this();
    }
}
