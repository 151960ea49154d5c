/*
 * Holds one group_home row as read by GroupHomeDao.readRow. When either new-flag is set and the
 * expiry time is positive and already past, the constructor clears both flags, so readers see
 * expired news as off.
 */
package unnamed;

public final class HomeRecord2 {
    public final String homeId;
    public final String mid;
    public final boolean isGroup;
    public final long updatedTime;
    public final long newFlagExpiredTime;

    /** is_hidden column */
    public final boolean isHidden;
    /**
     * Not final because the constructor may clear it after the first assignment.
     */
    public boolean isNoteNewFlag;
    public boolean isAlbumNewFlag;
    public boolean isFirst;  // is_first column

    public HomeRecord2(String homeId, String mid, boolean isGroup, boolean isNoteNewFlag,
                       boolean isAlbumNewflag, long updatedTime, long newflagExpiredTime, boolean isHidden, boolean isFirst) {
        this.homeId = homeId;
        this.mid = mid;
        this.isGroup = isGroup;
        this.isNoteNewFlag = isNoteNewFlag;
        this.isAlbumNewFlag = isAlbumNewflag;
        this.updatedTime = updatedTime;
        this.newFlagExpiredTime = newflagExpiredTime;
        this.isHidden = isHidden;
        this.isFirst = isFirst;
        {
            // An expiry of 0 means the flags never expire.
            if (isNoteNewFlag || isAlbumNewflag) {
                if (this.newFlagExpiredTime > 0 && this.newFlagExpiredTime < GroupHomeDao.currentTime()) {
                    this.isNoteNewFlag = false;
                    this.isAlbumNewFlag = false;
                }
            }
        }
    }
}
