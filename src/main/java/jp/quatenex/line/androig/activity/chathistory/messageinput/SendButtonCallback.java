/*
 * Lets the send button's owner act on a tap with a chosen send type and on a long press, and
 * report rich menu state.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

public interface SendButtonCallback
{
    void onClick(SendType sendType);
    boolean onSendLongPress();

    boolean isRichMenuEnabled();
}
