package jp.quatenex.myhome.android.model;

/**
 * The timeline notification switches of the settings screen.
 */
public final class TimelineNotificationSetting {
    public boolean timelineEnabled = true;
    public boolean groupInviteEnabled = true;
    public boolean messageEnabled = true;
    public boolean friendRequestEnabled = true;
}
