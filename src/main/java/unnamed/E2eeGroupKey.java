/*
 * Holds one group's shared key with its key id, as built by E2eeKeyStore. toString masks the key
 * bytes; getSharedKey returns the stored array itself rather than a copy, so callers share it with
 * this object.
 */
package unnamed;

public final class E2eeGroupKey {
    private final String groupId;
    private final int keyId;
    private final byte[] sharedKey;

    public E2eeGroupKey(String groupId, int keyId, byte[] sharedKey) {
        this.groupId = groupId;
        this.keyId = keyId;
        this.sharedKey = sharedKey;
    }

    public final int getKeyId() {
        return this.keyId;
    }

    public final byte[] getSharedKey() {
        return this.sharedKey;
    }

    @Override
    public final String toString() {
        return "E2EEGroupKey{groupId=\'" + this.groupId + '\'' + ", keyId=" + this.keyId + ", sharedKey=***" + '}';
    }
}
