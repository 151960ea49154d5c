package unnamed;

/**
 * Hands out a new RSAEncryptedPasswordTupleScheme on every call; the byte constructor argument carries no meaning.
 */
final class RSAEncryptedPasswordTupleSchemeFactory implements SchemeFactory {

    RSAEncryptedPasswordTupleSchemeFactory() {
    }

    RSAEncryptedPasswordTupleSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new RSAEncryptedPasswordTupleScheme();
    }
}
