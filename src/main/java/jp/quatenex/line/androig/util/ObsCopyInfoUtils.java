package jp.quatenex.line.androig.util;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.io.File;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryCursorColumns;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;
import unnamed.ContentType;
import unnamed.ImageFileManager;

/**
 * Builds the descriptor for copying a chat message's stored object (to a post, another chat, ...)
 * from the message row.
 */
public final class ObsCopyInfoUtils {

    private ObsCopyInfoUtils() {
    }

    /**
     * The object of the message at the cursor: its server id, its kind (video, audio, else image)
     * and the local thumbnail when there is one. Null for a message with no server id.
     */
    public static OBSCopyInfo fromCursor(Cursor cursor, ChatHistoryCursorColumns columns, StorageType storageType, Context context) {
        String objectId = columns.getServerId(cursor);
        if (TextUtils.isEmpty(objectId)) {
            return null;
        }
        ContentType contentType = columns.getContentType(cursor);
        MediaType mediaType;
        if (contentType == ContentType.VIDEO) {
            mediaType = MediaType.VIDEO;
        } else if (contentType == ContentType.AUDIO) {
            mediaType = MediaType.AUDIO;
        } else {
            mediaType = MediaType.IMAGE;
        }
        String thumbnailPath = null;
        String chatId = columns.getChatId(cursor);
        if (!TextUtils.isEmpty(chatId)) {
            try {
                File file = ImageFileManager.getImageFile(chatId, Long.valueOf(columns.getMessageId(cursor)), MediaVariant.THUMBNAIL);
                if (file != null && file.isFile()) {
                    thumbnailPath = file.getAbsolutePath();
                }
            } catch (Exception e) {
                // no thumbnail
            }
        }
        return new OBSCopyInfo(objectId, storageType, mediaType, null, thumbnailPath);
    }
}
