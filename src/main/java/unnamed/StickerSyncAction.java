package unnamed;

/**
 * What one sticker package sync must do to the local row of a package: add, update, reset or
 * delete it, and which optional values (version, shown flag, last update time, download state)
 * to write. Null optional values mean "leave as is".
 */
final class StickerSyncAction implements Comparable<StickerSyncAction> {

    final long packageId;
    boolean needsAdd;
    boolean needsUpdate;
    boolean needsReset;
    Boolean needsDelete;
    boolean isNew;
    Long version;
    String extra;
    Boolean shown;
    Long lastUpdate;
    StickerDownloadState downloadState;

    StickerSyncAction(long packageId) {
        this.packageId = packageId;
    }

    /**
     * Order of new packages in the list: by the server's extra value (packages without one last),
     * then by package id.
     */
    @Override
    public final int compareTo(StickerSyncAction other) {
        if (extra != null || other.extra != null) {
            if (extra == null) {
                return 1;
            }
            if (other.extra == null) {
                return -1;
            }
            int byExtra = extra.compareTo(other.extra);
            if (byExtra != 0) {
                return byExtra;
            }
        }
        return packageId < other.packageId ? -1 : (packageId == other.packageId ? 0 : 1);
    }

    @Override
    public final String toString() {
        return "StickerSyncAction[packageId=" + packageId + ", add=" + needsAdd + ", update=" + needsUpdate
                + ", reset=" + needsReset + ", delete=" + needsDelete + ", version=" + version + "]";
    }
}
