package unnamed;

/**
 * Hands out a new ChangeVerificationMethodArgsTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class ChangeVerificationMethodArgsTupleSchemeFactory implements SchemeFactory {

    ChangeVerificationMethodArgsTupleSchemeFactory() {
    }

    ChangeVerificationMethodArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new ChangeVerificationMethodArgsTupleScheme((byte) 0);
    }
}
