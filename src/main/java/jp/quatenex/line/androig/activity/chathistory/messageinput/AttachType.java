package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.music.MusicManager;

/**
 * Attach menu entries. code is what gets saved in the recent-items setting, so existing codes must
 * stay stable.
 */
public enum AttachType {
    CAMERA(1, 2130838251, 2131166228, null, GaEvent.CHATROOM_PLUS_TAKEAPHOTO),
    GALLERY(2, 2130838248, 2131166230, null, GaEvent.CHATROOM_PLUS_CHOOSEPHOTO),
    MOVIE_CAMERA(3, 2130838252, 2131166233, null, GaEvent.CHATROOM_PLUS_TAKEAVIDEO),
    MOVIE_GALLERY(4, 2130838241, 2131166234, null, GaEvent.CHATROOM_PLUS_CHOOSEVIDEO),
    VOICE(5, 2130838253, 2131166240, null, GaEvent.CHATROOM_PLUS_VOICEMESSAGE),
    LOCATION(6, 2130838245, 2131166239, null, GaEvent.CHATROOM_PLUS_SHARELOCATION),
    CONTACT(7, 2130838243, 2131166229, null, GaEvent.CHATROOM_PLUS_CONTACTINFO),
    /**
     * A non-null package name marks an item backed by a separate app. The cell then shows a
     * download or open badge based on whether that app is installed.
     */
    LINE_CAMERA(8, 2130838240, 2131166231, "jp.quatenex.linecamera.android", GaEvent.CHATROOM_PLUS_LINECAMERA),
    SNAP_MOVIE(11, 2130838250, 2131166210, "com.linecorp.snapmovie", GaEvent.CHATROOM_PLUS_SNAPMOVIE),
    /**
     * This package name is read once, when the enum class initializes.
     */
    LINE_MUSIC(12, 2130838246, 2131167125, MusicManager.getMusicAppPackage(), GaEvent.CHATROOM_PLUS_LINEMUSIC),
    LINE_PAY(13, 2130838247, 2131166238, null, GaEvent.CHATROOM_PLUS_LINEPAY),
    GIFTSHOP(15, 2130838242, 2131169446, null, GaEvent.CHATROOM_PLUS_GIFTSHOP),
    RESERVATION(16, 2130838254, 2131166236, null, GaEvent.CHATROOM_PLUS_RESERVATION),
    SCHEDULE(17, 2130838255, 2131166237, null, GaEvent.CHATROOM_PLUS_SCHEDULE),
    KEEP(18, 2130838244, 2131166922, null, GaEvent.CHATROOM_PLUS_KEEP),
    /**
     * NONE has -1 resources and no event. It fills empty cells, which bind as blank and
     * non-clickable.
     */
    NONE(0, -1, -1, null, null);
    
	final int code;
    final int iconResId;
    final int titleResId;
    final String packageName;
    final GaEvent analyticsEvent;

    private AttachType(int i, int i2, int i3, String str, GaEvent gaEvent) {
        code = i;
        iconResId = i2;
        titleResId = i3;
        packageName = str;
        analyticsEvent = gaEvent;
    }
}
