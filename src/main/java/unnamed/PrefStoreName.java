/*
 * Names each SharedPreferences file the app opens through PrefStoreRegistry, and prefName is the
 * file name passed to getSharedPreferences. The registry caches stores by ordinal, so inserting or
 * reordering constants changes which cache slot each name uses. Changing a prefName value points
 * its constant at a different file and leaves the data in the old file behind.
 */
package unnamed;

public enum PrefStoreName {
    
    SERVER_INFO_MANAGER("ServerInfoManager"),
    MARKET_TRACKING_MANAGER("MarketTrackingManager"),
    LINE_CHANNEL("line_channel"),
    MORE_CATEGORY("morecategory"),
    VOIP_INFO("voip_info"),
    LEGY_STATUS("legy_status"),
    LEGY_DEBUG_SETTINGS("legy_debug_settings"),
    LINE_SETTINGS("jp.quatenex.line.androig.settings"),
    DEV_OPTIONS("jp.quatenex.line.androig.TestMenuActivity"),
    DEV_OPTIONS_MESSAGE_RES_TIME("DEV_OPTIONS_MESSAGE_RES_TIME"),
    THEME_MANAGER("ThemeManager"),
    MYHOME("LINE_MYHOME"),
    MYHOME_OBS_METADATA("OBS_METADATA"),
    MYHOME_POST_NOTI_INVOKE_HISTORY("notiInvokeHistory"),
    EMAIL_REGISTRAION("EMAIL_REGISTRATION"),
    FAILED_CHAT_CHECKED("FAILED_CHAT_CHECKED"),
    UNIVERSAL_EVENT_NOTI_JOB("UNIVERSAL_EVENT_NOTI_JOB"),
    DEVICE_INFO("DEVICE_INFO"),
    ANALYTICS_LOG_SETTINGS("als"),
    GALLERY_INFO("GALLERY_INFO"),
    NOTE_INFO("NOTE_INFO"),
    ALBUM_API_POLLING_TIME("ALBUM_API_POLLING_TIME"),
    STICKERSHOP_CATEGORY("STICKERSHOP_CATEGORY"),
    NELO_INFO("NELO_INFO"),
    DB_INFO("DB_INFO"),
    SERVICE_LOCALIZATION("SERVICE_LOCALIZATION"),
    STICON("STICON"),
    DNS("DNS"),
    BACKGROUND_JOB_INTERVAL("BACKGROUND_JOB_INTERVAL"),
    AUTO_SUGGESTION("AUTO_SUGGESTION"),
    KEYBOARD_AREA_INFO("KEYBOARD_AREA_INFO"),
    GA_SETTINGS("GA_SETTINGS"),
    KEEP_INFO("KEEP_INFO"),
    HARDWARE_RECORDER("HARDWARE_RECORDER"),
    BEACON_PLATFORM("BEACON_PLATFORM"),
    EXTENDED_MY_PROFILE("EXTENDED_MY_PROFILE");
    
    private PrefStoreName(String prefName) {
        this.prefName = prefName;
    }
    
    /**
     * Each constant has a distinct file name; two constants with the same name would read and
     * write one shared file.
     */
    public final String prefName;
}
