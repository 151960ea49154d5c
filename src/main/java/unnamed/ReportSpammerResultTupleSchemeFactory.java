package unnamed;

final class ReportSpammerResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        // Every call returns a new scheme instance.
        return new ReportSpammerResultTupleScheme((byte) 0);
    }

    private ReportSpammerResultTupleSchemeFactory() {}

    // the byte argument only selects this package-visible constructor
    ReportSpammerResultTupleSchemeFactory(byte marker) {
        this();
    }
}
