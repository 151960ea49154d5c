package jp.quatenex.line.androig.activity.chathistory.list;

import android.content.Context;

/**
 * Texts of system messages the app writes into a chat itself.
 */
public final class SystemMessageFormatter
{
    private SystemMessageFormatter()
    {
    }

    /**
     * The line of a group invitation, naming the inviter (as ChatListUtils words the invite
     * event): "Brown invited you."
     */
    public static String buildTitle(Context context, String inviterName)
    {
        return inviterName + " invited you.";
    }
}
