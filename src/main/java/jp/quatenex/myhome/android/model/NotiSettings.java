package jp.quatenex.myhome.android.model;

/**
 * Timeline notification settings: the master switch and the comment/like/share switches. The
 * Boolean fields of a request are null when unchanged.
 */
public final class NotiSettings {

    /** Bits of the settings screen's sub-rows; bit 1 there is the master switch. */
    public static final int FLAG_COMMENT = 2;
    public static final int FLAG_LIKE = 4;
    public static final int FLAG_SHARE = 8;

    public Boolean allowNoti;
    public boolean comment;
    public boolean like;
    public boolean share;

    /** The master switch as last applied; see isEnabled. */
    public Boolean enabled = Boolean.TRUE;
    public Boolean commentNoti;
    public Boolean likeNoti;
    public Boolean shareNoti;

    /** The comment/like/share switches as FLAG_ bits. */
    public int getFlags() {
        int flags = 0;
        if (comment) {
            flags |= FLAG_COMMENT;
        }
        if (like) {
            flags |= FLAG_LIKE;
        }
        if (share) {
            flags |= FLAG_SHARE;
        }
        return flags;
    }

    /** The master switch: enabled when set, else allowNoti, else on. */
    public boolean isEnabled() {
        if (enabled != null) {
            return enabled.booleanValue();
        }
        return allowNoti == null || allowNoti.booleanValue();
    }

    /** Same as getFlags, for the settings manager. */
    public int getSetting() {
        return getFlags();
    }
}
