/*
 * Returns a new field-tagged scheme for clearCredential_result on each call to a(); nothing is
 * cached or shared between calls.
 */
package unnamed;

final class ClearCredentialResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new ClearCredentialResultStandardScheme((byte) 0);
    }

    private ClearCredentialResultStandardSchemeFactory() {
    }

    ClearCredentialResultStandardSchemeFactory(byte marker) {
        this();
    }
}
