package unnamed;

/**
 * How an endpoint protects its traffic: by TLS, or by the app's own payload encryption (Enc).
 */
public enum EncryptionType {
    Ssl,
    Enc
}
