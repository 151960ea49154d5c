package unnamed;

/**
 * Hands out a new RequestIdentityVerificationArgsTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class RequestIdentityVerificationArgsTupleSchemeFactory implements SchemeFactory {

    RequestIdentityVerificationArgsTupleSchemeFactory() {
    }

    RequestIdentityVerificationArgsTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new RequestIdentityVerificationArgsTupleScheme();
    }
}
