package unnamed;

/**
 * The keys of one end-to-end encrypted message: this side's key id and private (or shared group)
 * key, and the peer's key id and public key.
 */
public final class E2eeParams {

    private final int keyId;
    private final byte[] privateKey;
    private final int peerKeyId;
    private final byte[] peerPublicKey;

    /** keyId is the key's 32-bit id (group key ids are carried as long but fit in an int). */
    public E2eeParams(long keyId, byte[] privateKey, int peerKeyId, byte[] peerPublicKey) {
        this.keyId = (int) keyId;
        this.privateKey = privateKey;
        this.peerKeyId = peerKeyId;
        this.peerPublicKey = peerPublicKey;
    }

    public int getKeyId() {
        return keyId;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public int getPeerKeyId() {
        return peerKeyId;
    }

    public byte[] getPeerPublicKey() {
        return peerPublicKey;
    }
}
