package jp.quatenex.line.androig.model;

/**
 * One row of the local sticon package table: row id (the channel id), package and meta versions,
 * kind and status, sticon count, two extra values, and the two times of its validity period
 * (timeA from, timeB until). -1 marks a column that was empty.
 */
public class PackageInfo extends StickerPackage {

    public final int id;

    public final int packageVer;

    public int kind = -1;

    public int metaVer = -1;

    public int status = -1;

    public int count = -1;

    public int extra = -1;

    public int extraB = -1;

    public long timeA = -1;

    public long timeB = -1;

    public PackageInfo(int id, int packageVer) {
        super(id, packageVer);
        this.id = id;
        this.packageVer = packageVer;
    }
}
