package jp.quatenex.line.androig.model;

/**
 * A package of sticons (emoji-like stickers used in text): its id and version, the version of
 * its metadata, the newer version offered by the shop, its place in the user's list, and the
 * sticker package that comes with it (-1 for none).
 */
public class SticonPackage {

    public final int packageId;

    public final int packageVersion;

    public int metaVersion = -1;

    public int newVersion = -1;

    public int orderNum;

    public long stickerPkgId = -1L;

    public long stickerPkgVersion = 1L;

    public SticonPackage(int packageId, int packageVersion) {
        this.packageId = packageId;
        this.packageVersion = packageVersion;
    }

    /** The shop offers a newer version than the one on this device. */
    public boolean hasUpdate() {
        return newVersion > packageVersion;
    }

    @Override
    public String toString() {
        return "SticonPackage[" + packageId + " v" + packageVersion + "]";
    }
}
