/*
 * Supplies the field-tagged scheme for RegisterWithSecurityCenterResult; each call to a() returns
 * a new RegisterWithSecurityCenterResultStandardScheme rather than a shared one.
 */
package unnamed;

final class RegisterWithSecurityCenterResultStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RegisterWithSecurityCenterResultStandardScheme((byte) 0);
    }

    private RegisterWithSecurityCenterResultStandardSchemeFactory() {
    }

    RegisterWithSecurityCenterResultStandardSchemeFactory(byte marker) {
        this();
    }
}
