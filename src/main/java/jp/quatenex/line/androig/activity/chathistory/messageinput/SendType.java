/*
 * Lists the send button's actions. Each has a key stored as a saved default, a message type for
 * event logs and an icon pair for the popup; OA_RICHMENU has neither a log type nor icons. fromKey
 * maps a stored key back to a type, with a fallback.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

import unnamed.MessageType2;

enum SendType {

    /**
     * Declaration order matters: showSendOptions turns ordinals into popup positions, so
     * reordering these would highlight the wrong item.
     */
    SEND_MESSAGE            ("send",      MessageType2.TEXT,     new Pair<>(2130838292, 2131168707)),
    VOIP_CALL               ("voip",      MessageType2.FREECALL, new Pair<>(2130838286, 2131169412)),
    VOICE_MESSAGE           ("voice",     MessageType2.AUDIO,    new Pair<>(2130838298, 2131169334)),
    OA_RICHMENU             ("richmenu",  null,                  null)
    ;

    private final String key;

    private static final Map<String, SendType> typesByKey;

    private final MessageType2 logType;
    private final Pair<Integer, Integer> icons;

    SendType(String key, MessageType2 logType, Pair<Integer, Integer> icons) {
        this.key = key;
        this.logType = logType;
        this.icons = icons;
    }

    static {
        // getEnumConstants returns the constants in declaration order, and the map is filled once
        // when the class loads.
        final SendType[] types = SendType.class.getEnumConstants();

        typesByKey = new HashMap<>(types.length);

        for (SendType type : types) {
            typesByKey.put(type.key, type);
        }
    }

    /**
     * A null or unknown key is not in the map, so def is returned. For example, fromKey("video",
     * SEND_MESSAGE) gives SEND_MESSAGE.
     */
    public static SendType fromKey(String key, SendType def) {
        return typesByKey.containsKey(key) ? typesByKey.get(key) : def;
    }

    public final String getKey() {
        return key;
    }

    final MessageType2 getLogType()
    {
        return logType;
    }

    final Pair<Integer, Integer> getIcons()
    {
        return icons;
    }
}
