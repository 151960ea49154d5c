/*
 * Returns a new ChangeRequestTypeResultStandardScheme on every call to a; ChangeRequestTypeResult
 * registers it under StandardScheme.
 */
package unnamed;

final class ChangeRequestTypeResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new ChangeRequestTypeResultStandardScheme((byte) 0);
    }

    private ChangeRequestTypeResultStandardSchemeFactory() {
    }

    ChangeRequestTypeResultStandardSchemeFactory(byte marker) {
        this();
    }
}
