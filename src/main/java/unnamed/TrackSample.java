package unnamed;

/**
 * The encryption settings of one MP4 sample description entry (a "tenc" box): whether its
 * samples are encrypted, the size of their initialization vectors and the key id.
 */
public final class TrackSample {

    public final boolean isEncrypted;
    public final int initializationVectorSize;
    public final byte[] keyId;

    public TrackSample(boolean isEncrypted, int initializationVectorSize, byte[] keyId) {
        this.isEncrypted = isEncrypted;
        this.initializationVectorSize = initializationVectorSize;
        this.keyId = keyId;
    }
}
