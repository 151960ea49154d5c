package jp.quatenex.line.androig.activity.shortcut;

/**
 * The kinds of shortcut type the code distinguishes.
 */
public enum ShortcutType {
    CALL_MID,
    CHAT_MID,
    VOIP
}
