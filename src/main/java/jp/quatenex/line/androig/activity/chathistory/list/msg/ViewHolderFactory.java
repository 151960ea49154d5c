/*
 * Common contract through which MessageContentFactory turns a parent frame, side flag, message,
 * listener and chat id helper into a balloon holder.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

abstract interface ViewHolderFactory
{
    public abstract MessageBalloonHolder2 create(FrameLayout paramFrameLayout, boolean paramBoolean, ChatMessage paramChatMessage, MessageActionListener paramMessageActionListener, ChatIdUtils paramChatIdUtils);
}
