/*
 * Hands out a fresh VerifyPasswordStrengthArgsTupleScheme on every getScheme call, passing the
 * byte marker its package constructor ignores.
 */
package unnamed;

final class VerifyPasswordStrengthArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new VerifyPasswordStrengthArgsTupleScheme((byte) 0);
    }

    private VerifyPasswordStrengthArgsTupleSchemeFactory() {}

    VerifyPasswordStrengthArgsTupleSchemeFactory(byte b) {
        this();
    }
}
