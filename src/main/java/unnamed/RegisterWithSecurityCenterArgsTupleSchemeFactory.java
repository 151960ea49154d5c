/*
 * Supplies the tuple scheme for RegisterWithSecurityCenterArgs, building a new
 * RegisterWithSecurityCenterArgsTupleScheme on every call to a().
 */
package unnamed;

final class RegisterWithSecurityCenterArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RegisterWithSecurityCenterArgsTupleScheme((byte) 0);
    }

    private RegisterWithSecurityCenterArgsTupleSchemeFactory() {
    }

    RegisterWithSecurityCenterArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
