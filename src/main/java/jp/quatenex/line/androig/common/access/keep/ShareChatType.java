package jp.quatenex.line.androig.common.access.keep;

/**
 * The kinds of share chat type the code distinguishes.
 */
public enum ShareChatType {
    GROUP,
    ROOM,
    SINGLE,
    UNDEFINED
}
