/*
 * The two modes the message input can be in: emoticon or sticker.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

public enum MessageInputMode {
    EMOTICON,
    STICKER;
}
