package unnamed;

/**
 * Pair of 32-byte keys produced by {@link CryptoUtils2#generateKeyPair()}.
 */
public final class CryptoKeyPair {
    public final byte[] key;
    public final byte[] iv;

    CryptoKeyPair(final byte[] key, final byte[] iv) {
        this.key = key;
        this.iv = iv;
    }
}
