package unnamed;

/**
 * Hands out a new RSAEncryptedPasswordStandardScheme on every call; the byte constructor argument carries no meaning.
 */
final class RSAEncryptedPasswordStandardSchemeFactory implements SchemeFactory {

    RSAEncryptedPasswordStandardSchemeFactory() {
    }

    RSAEncryptedPasswordStandardSchemeFactory(byte unused) {
        this();
    }

    @Override
    public final IScheme getScheme() {
        return new RSAEncryptedPasswordStandardScheme();
    }
}
