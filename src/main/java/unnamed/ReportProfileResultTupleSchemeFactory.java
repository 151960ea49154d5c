package unnamed;

/**
 * Hands out a new ReportProfileResultTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class ReportProfileResultTupleSchemeFactory implements SchemeFactory {

    ReportProfileResultTupleSchemeFactory() {
    }

    ReportProfileResultTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ReportProfileResultTupleScheme();
    }
}
