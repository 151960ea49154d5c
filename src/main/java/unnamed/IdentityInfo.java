package unnamed;

/**
 * The server's public key for sending an identity credential: its name, the RSA modulus and
 * exponent (hex text) and the session key the credential is bound to.
 */
public final class IdentityInfo {

    private final String name;
    private final String modulus;
    private final String exponent;
    private final String sessionKey;

    public IdentityInfo(String name, String modulus, String exponent, String sessionKey) {
        this.name = name;
        this.modulus = modulus;
        this.exponent = exponent;
        this.sessionKey = sessionKey;
    }

    /** From the key info the server sends. */
    public static IdentityInfo from(RsaKeyInfo keyInfo) {
        return new IdentityInfo(keyInfo.keynm, keyInfo.nvalue, keyInfo.evalue, keyInfo.sessionKey);
    }

    public String getName() {
        return this.name;
    }

    public String getModulus() {
        return this.modulus;
    }

    public String getExponent() {
        return this.exponent;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }
}
