package unnamed;

/**
 * The user's notification settings, kept in GeneralKeyValueCache (the NOTI_* keys of GeneralKey):
 * the master switch and mute time, message preview, sound (and tone), vibration, LED, popups,
 * group invitations, incoming calls, pay notices and the timeline (home) notification switch and
 * flags. Everything is on by default. All members are static; getInstance() and ensureLoaded()
 * give the one instance for callers that hold it.
 */
public final class NotiSettingsManager {

    private static final NotiSettingsManager INSTANCE = new NotiSettingsManager();

    private static volatile long lastMessageTime;

    private NotiSettingsManager() {
    }

    public static NotiSettingsManager getInstance() {
        return INSTANCE;
    }

    /** Loads every setting into the cache; returns the instance. */
    public static NotiSettingsManager ensureLoaded() {
        load();
        return INSTANCE;
    }

    public static void init() {
        load();
    }

    /** Reads each setting once so later checks come from memory. */
    public static void load() {
        isNotificationEnabled();
        getMuteExpiration();
        isPreviewEnabled();
        isSoundEnabled();
        isVibrationEnabled();
        isLedEnabled();
        getPopupType();
        getOptionType();
    }

    private static boolean flag(GeneralKey key) {
        Boolean value = GeneralKeyValueCache.getBoolean(key, Boolean.TRUE);
        return value == null || value.booleanValue();
    }

    // ---- master switch and mute

    public static boolean isNotificationEnabled() {
        return flag(GeneralKey.NOTI_ENABLE);
    }

    public static void setNotificationEnabled(boolean enabled) {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_ENABLE, enabled);
    }

    public static boolean isPushEnabled() {
        return isNotificationEnabled();
    }

    public static boolean isNewMessageNotificationEnabled() {
        return isNotificationEnabled();
    }

    /** When the user's mute ends (epoch milliseconds), or 0 when not muted. */
    public static long getMuteExpiration() {
        return GeneralKeyValueCache.getLong(GeneralKey.NOTI_MUTE_EXPIRED_TIME, 0L);
    }

    /** True when notifications are on and no mute is running now. */
    public static boolean isActive() {
        return isNotificationEnabled() && getMuteExpiration() <= System.currentTimeMillis();
    }

    // ---- message preview, sound, vibration, LED

    public static boolean isPreviewEnabled() {
        return flag(GeneralKey.NOTI_SHOW_DETAIL_ENABLE);
    }

    public static boolean isShowPreviewEnabled() {
        return isPreviewEnabled();
    }

    public static boolean isMessagePreviewEnabled() {
        return isPreviewEnabled();
    }

    public static void setPreviewEnabled(boolean enabled) {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_SHOW_DETAIL_ENABLE, enabled);
    }

    public static void setShowPreviewEnabled(boolean enabled) {
        setPreviewEnabled(enabled);
    }

    public static boolean isSoundEnabled() {
        return flag(GeneralKey.NOTI_SOUND_ENABLE);
    }

    public static boolean isTalkSoundEnabled() {
        return isSoundEnabled();
    }

    /** The chosen notification tone's Uri text, or null for the default tone. */
    public static String getToneUri() {
        return GeneralKeyValueCache.getString(GeneralKey.NOTI_SOUND_URI, null);
    }

    /** The chosen tone as a Uri, or null for the default tone. */
    public static android.net.Uri getSoundUri() {
        String uri = getToneUri();
        return uri == null || uri.length() == 0 ? null : android.net.Uri.parse(uri);
    }

    /** Index of the chosen tone in the tone list. */
    public static int getToneType() {
        return GeneralKeyValueCache.getInt(GeneralKey.NOTI_SOUND_INDEX, 0);
    }

    public static boolean isVibrationEnabled() {
        return flag(GeneralKey.NOTI_VIBRATE_ENABLE);
    }

    public static boolean isVibrateEnabled() {
        return isVibrationEnabled();
    }

    public static boolean isLedEnabled() {
        return flag(GeneralKey.NOTI_LED_ENABLE);
    }

    // ---- popups

    /** Popup mode while the screen is on. */
    public static PushMode getPopupType() {
        return PushMode.fromIndex(GeneralKeyValueCache.getInt(GeneralKey.NOTI_POPUP_TYPE_ACTIVE, PushMode.NORMAL.getIndex()));
    }

    public static PushMode getPopupModeScreenOn() {
        return getPopupType();
    }

    public static PushMode getPushMode() {
        return getPopupType();
    }

    /** Popup mode while the screen is off. */
    public static PushMode getOptionType() {
        return PushMode.fromIndex(GeneralKeyValueCache.getInt(GeneralKey.NOTI_POPUP_TYPE_SLEEP, PushMode.NORMAL.getIndex()));
    }

    public static PushMode getPopupModeScreenOff() {
        return getOptionType();
    }

    public static boolean isPopupEnabled() {
        return getPopupType() != PushMode.OFF;
    }

    public static boolean isPushPopupEnabled() {
        return isPopupEnabled();
    }

    // ---- kinds of notifications

    public static boolean isGroupInvitationEnabled() {
        return flag(GeneralKey.NOTI_GROUP_INVITATION_ENABLE);
    }

    public static boolean isGroupInvitationNotificationEnabled() {
        return isGroupInvitationEnabled();
    }

    public static boolean isGroupInviteNotificationEnabled() {
        return isGroupInvitationEnabled();
    }

    public static boolean isIncomingCallNotificationEnabled() {
        return flag(GeneralKey.NOTI_INCOMING_CALL_ENABLE);
    }

    public static boolean isIncomingCallEnabled() {
        return isIncomingCallNotificationEnabled();
    }

    public static boolean isLinePayEnabled() {
        return flag(GeneralKey.NOTI_PAY_ENABLE);
    }

    public static void setPaymentNotificationEnabled(boolean enabled) {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_PAY_ENABLE, enabled);
    }

    // ---- timeline (home) notifications

    /** True when the timeline notifications are on. */
    public static boolean isEnabled() {
        return isTimelineNotificationEnabled();
    }

    /** Turns the timeline notifications on or off. */
    public static void setEnabled(boolean enabled) {
        GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_TIMELINE_NOTIFICATION_ENABLE, enabled);
    }

    public static boolean isTimelineNotificationEnabled() {
        return flag(GeneralKey.NOTI_TIMELINE_NOTIFICATION_ENABLE);
    }

    public static boolean isTimelineNotiEnabled() {
        return isTimelineNotificationEnabled();
    }

    /** Bit flags of the timeline notification kinds; bit 1 is the master switch. All on by default. */
    public static int getFlags() {
        return GeneralKeyValueCache.getInt(GeneralKey.NOTI_TIMELINE_NOTISETTING_INFO, -1);
    }

    public static int getTimelineNotiFlags() {
        return getFlags();
    }

    public static void setFlags(int flags) {
        GeneralKeyValueCache.setInt(GeneralKey.NOTI_TIMELINE_NOTISETTING_INFO, flags);
    }

    public static void setSetting(int flags) {
        setFlags(flags);
    }

    // ---- last shown notification

    public static int getLastNotificationId() {
        return (int) GeneralKeyValueCache.getLong(GeneralKey.NOTI_LAST_NOTIFICATION_ID, -1L);
    }

    public static void setLastNotificationId(int id) {
        GeneralKeyValueCache.setLong(GeneralKey.NOTI_LAST_NOTIFICATION_ID, id);
    }

    /** Creation time of the newest message notified in this process run. */
    public static long getLastMessageTime() {
        return lastMessageTime;
    }

    public static void setLastMessageTime(long time) {
        lastMessageTime = time;
    }
}
