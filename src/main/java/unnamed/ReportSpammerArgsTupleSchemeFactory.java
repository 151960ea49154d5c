package unnamed;

final class ReportSpammerArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        // Every call returns a new scheme instance.
        return new ReportSpammerArgsTupleScheme((byte) 0);
    }

    private ReportSpammerArgsTupleSchemeFactory() {}

    // the byte argument only selects this package-visible constructor
    ReportSpammerArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
