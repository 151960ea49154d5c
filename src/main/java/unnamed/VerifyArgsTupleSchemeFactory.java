/*
 * Hands out a new VerifyArgsTupleScheme from a() on each call; the byte constructor only forwards
 * to the private one.
 */
package unnamed;

final class VerifyArgsTupleSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme a() {
        return new VerifyArgsTupleScheme((byte) 0);
    }

    private VerifyArgsTupleSchemeFactory() {
    }

    VerifyArgsTupleSchemeFactory(byte marker) {
        this();
    }
}
