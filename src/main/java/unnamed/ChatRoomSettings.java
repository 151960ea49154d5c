/*
 * Chat room preferences read and written through GeneralKeyValueCache. Font size and screen
 * orientation are memoized in static fields that their setters refresh, while the other values are
 * read from the cache on each call. Every setter returns true.
 */
package unnamed;

public final class ChatRoomSettings {


    /**
     * Null until first read; setChatFontSize replaces it directly.
     */
    private static FontSize chatFontSize;
    private static ScreenOrientation screenOrientation = null;


    public static FontSize getChatFontSize() {
        if (chatFontSize == null) {
            // -1 is read when nothing is stored, and fromCode maps that to MEDIUM.
            chatFontSize = FontSize.fromCode(GeneralKeyValueCache.getInt(GeneralKey.CHATROOM_FONT_SIZE, -1));
        }
        return chatFontSize;
    }

    public static boolean setChatFontSize(int value) {
        GeneralKeyValueCache.setIntAsync(GeneralKey.CHATROOM_FONT_SIZE, value);
        chatFontSize = FontSize.fromCode(value);
        return true;
    }

    public static boolean isEnterSend() {
        return GeneralKeyValueCache.getBoolean(GeneralKey.CHATROOM_ENTER_SEND, false);
    }

    public static boolean setEnterSend(boolean enterSend) {
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.CHATROOM_ENTER_SEND, enterSend);
        return true;
    }

    public static Boolean getAutoResend() {
        String autoResend = GeneralKeyValueCache.getString(GeneralKey.CHATROOM_AUTO_RESEND, null);
        // Returns null when never set, so callers can tell "unset" apart from false.
        return autoResend != null ? Boolean.valueOf(autoResend) : null;
    }

    public static boolean setAutoResend(boolean autoResend) {
        GeneralKeyValueCache.setStringAsync(GeneralKey.CHATROOM_AUTO_RESEND, String.valueOf(autoResend));
        return true;
    }

    public static ScreenOrientation getScreenOrientation() {
        if (screenOrientation == null) {
            // fromString gives AUTO for an empty or non-numeric string but null for an unknown
            // number; in that case the field stays null and the lookup repeats on the next call.
            screenOrientation = ScreenOrientation.fromString(GeneralKeyValueCache.getString(GeneralKey.CHATROOM_ORIENTATION_FIXED, null));
        }
        return screenOrientation;
    }

    public static boolean setScreenOrientation(int value) {
        String str = String.valueOf(value);
        GeneralKeyValueCache.setString(GeneralKey.CHATROOM_ORIENTATION_FIXED, str);
        screenOrientation = ScreenOrientation.fromString(str);
        return true;
    }

    public static boolean isStickerPreviewEnabled() {
        return GeneralKeyValueCache.getBoolean(GeneralKey.CHATROOM_STICKER_PREVIEW, true);
    }

    public static boolean setStickerPreviewEnabled(boolean enabled) {
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.CHATROOM_STICKER_PREVIEW, enabled);
        return true;
    }

    /**
     * Config prefetchMode 1 or 2 allows a stored user choice to override it. A stored 2 stays 2,
     * any other stored value of 0 or more becomes 1, and -1 (unset) keeps the config value.
     * Example: config 2 with stored 0 gives 1. Any other config mode forces 0.
     */
    public static int getPrefetchType() {
        int defaultValue = AppConfigHolder.getInstance().config.prefetchMode;
        if (defaultValue == 2 || defaultValue == 1) {
            int storedValue = GeneralKeyValueCache.getInt(GeneralKey.CHATROOM_PREFETCH_TYPE, -1);
            if (storedValue >= 0) {
                defaultValue = storedValue == 2 ? 2 : 1;
            }
        } else {
            defaultValue = 0;
        }
        return defaultValue;
    }

    public static boolean setPrefetchType(int prefetchType) {
        GeneralKeyValueCache.setIntAsync(GeneralKey.CHATROOM_PREFETCH_TYPE, prefetchType);
        return true;
    }
}
