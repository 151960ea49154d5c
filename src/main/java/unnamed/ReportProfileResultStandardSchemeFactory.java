package unnamed;

/**
 * Hands out a new ReportProfileResultStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class ReportProfileResultStandardSchemeFactory implements SchemeFactory {

    ReportProfileResultStandardSchemeFactory() {
    }

    ReportProfileResultStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ReportProfileResultStandardScheme((byte) 0);
    }
}
