/*
 * Builds a new GetSticonResultStandardScheme on every call to a; GetSticonResult registers one
 * such factory under StandardScheme.
 */
package unnamed;

final class GetSticonResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetSticonResultStandardScheme((byte) 0);
    }

    private GetSticonResultStandardSchemeFactory() {
    }

    GetSticonResultStandardSchemeFactory(byte marker) {
        this();
    }
}
