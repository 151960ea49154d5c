/*
 * Single callback with no arguments, for an action on the message input.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

public interface MessageInputListener {
    public abstract void onAction();
}
