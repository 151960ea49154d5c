package unnamed;

final class ReportArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        // Every call returns a new scheme instance.
        return new ReportArgsTupleScheme((byte) 0);
    }

    private ReportArgsTupleSchemeFactory() {}

    // the byte argument only selects this package-visible constructor
    ReportArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
