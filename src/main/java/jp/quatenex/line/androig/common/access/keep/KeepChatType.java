package jp.quatenex.line.androig.common.access.keep;

/**
 * The kinds of keep chat type the code distinguishes.
 */
public enum KeepChatType {
    GROUP,
    ROOM,
    SINGLE,
    UNDEFINED
}
