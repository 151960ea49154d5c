/*
 * Returns a new ChangeRequestTypeArgsStandardScheme on every call to a; ChangeRequestTypeArgs
 * registers it under StandardScheme.
 */
package unnamed;

final class ChangeRequestTypeArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new ChangeRequestTypeArgsStandardScheme((byte) 0);
    }

    private ChangeRequestTypeArgsStandardSchemeFactory() {
    }

    ChangeRequestTypeArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
