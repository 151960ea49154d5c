package jp.quatenex.line.androig.model;

/**
 * A sticker package as a sticker query returns it: its id, the version of its files, and the
 * version the shop lists for it (0 or less while unknown).
 */
public class StickerPackage {

    public long packageId;

    public long packageVersion;

    public int version;

    public StickerPackage() {
    }

    public StickerPackage(long packageId, long packageVersion) {
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.version = (int) packageVersion;
    }
}
