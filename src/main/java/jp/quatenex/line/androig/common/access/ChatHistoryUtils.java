/*
 * Helpers that query chat history images through a ContentResolver and read a message's server id
 * from a cursor row.
 */
package jp.quatenex.line.androig.common.access;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class ChatHistoryUtils {
    public static final Cursor queryChatHistoryImages(ContentResolver contentResolver, String obsPop, String selection) {
        return contentResolver.query(Uri.parse(obsPop.concat("chat_history/images")), null, selection, null, null);
    }

    public static final String getMessageServerId(Cursor cursor) {
        return (String)AccessFacade.getProvider().readMessageField(MessageField.MESSAGE_SERVER_ID, cursor);
    }
}
