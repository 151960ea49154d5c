/*
 * Builds a new GetSticonArgsStandardScheme on each call to a; GetSticonArgs registers one such
 * factory under StandardScheme.
 */
package unnamed;

final class GetSticonArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new GetSticonArgsStandardScheme((byte) 0);
    }

    private GetSticonArgsStandardSchemeFactory() {
    }

    GetSticonArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
