package unnamed;

import jp.quatenex.line.androig.model.SticonPackage;

final class SyncItem {
    // 1 new package, 2 update, 3 removed from server, 4 package re-download, 5 meta re-download, -1 nothing to do
    int type;
    /**
     * The needs flags and channel are set only for server-listed types.
     */
    boolean needsPackageUpdate;
    boolean needsMetaUpdate;
    boolean needsStickerUpdate;
    SticonPackage channel;
    /**
     * Holds the DB package id, set only for type 3, where channel is null.
     */
    int cursorId;
}
