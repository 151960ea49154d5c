/*
 * Supplies the field-tagged scheme for RegisterWithSecurityCenterArgs; every call to a() builds a
 * new RegisterWithSecurityCenterArgsStandardScheme instead of sharing one.
 */
package unnamed;

final class RegisterWithSecurityCenterArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RegisterWithSecurityCenterArgsStandardScheme((byte) 0);
    }

    private RegisterWithSecurityCenterArgsStandardSchemeFactory() {
    }

    RegisterWithSecurityCenterArgsStandardSchemeFactory(byte marker) {
        this();
    }
}
