/*
 * Supplies the tuple scheme for RegisterWithSecurityCenterResult, building a new
 * RegisterWithSecurityCenterResultTupleScheme on each call to a().
 */
package unnamed;

final class RegisterWithSecurityCenterResultTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new RegisterWithSecurityCenterResultTupleScheme((byte) 0);
    }

    private RegisterWithSecurityCenterResultTupleSchemeFactory() {
    }

    RegisterWithSecurityCenterResultTupleSchemeFactory(byte marker) {
        this();
    }
}
