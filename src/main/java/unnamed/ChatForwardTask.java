/*
 * Reads the stored messages whose ids were given with one cursor query, works out each row's
 * message type and hands the row to the matching send method of the OperationSender. Every send
 * gets the target chat id, the callback, the row's server id and FORWARD mode. Text and location
 * rows are sent whenever they appear. Image, video, audio and file rows are sent only when the
 * target chat id lacks the private suffix, with local file, thumbnail or voice paths attached only
 * if those files exist. Contacts are sent only when a mid and a name can be resolved, and the
 * cursor is closed on every exit.
 */
package unnamed;

import jp.quatenex.line.androig.model.MyProfile;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryCursorColumns;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryException;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.chathistory.list.MessageViewTypeResolver;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageCursorAccessor;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.StorageType;

// Forwards the given messages to another chat, one send request per message.
final class ChatForwardTask implements Runnable
{
    /**
     * Sender, ids, target chat id and callback are fixed at construction; run only reads them.
     */
    final OperationSender sender;
    final long[] messageIds;
    final String chatId;
    final ForwardCallback callback;

    /**
     * No argument is checked here; a null messageIds makes run throw a NullPointerException when
     * it reads the length.
     */
    ChatForwardTask(final OperationSender sender, final long[] messageIds, final String chatId, final ForwardCallback callback) {
        this.sender = sender;
        this.messageIds = messageIds;
        this.chatId = chatId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // One accessor serves every row; its getters take the cursor, so they read whichever row
        // it is positioned on.
        final MessageCursorAccessor accessor = new ChatHistoryCursorColumns();
        // Declared outside the try so the finally block can close it; it stays null if building
        // the ids or the query throws.
        Cursor cursor = null;
        try {
            // Boxes the primitive ids because queryMessagesByIds takes a Long array; e.g. {5, 9}
            // becomes {5L, 9L} in the same order.
            final Long[] array = new Long[this.messageIds.length];
            for (int i = 0; i < this.messageIds.length; ++i) {
                array[i] = this.messageIds[i];
            }
            cursor = ChatHistoryDao.queryMessagesByIds(array);
            // moveToFirst guards the do-while, so a cursor with no rows sends nothing; otherwise
            // each row is handled once before moveToNext.
            if (cursor.moveToFirst()) {
                do {
                    final MessageType messageType = MessageViewTypeResolver.getMessageType(cursor, accessor);
                    final String serverId = accessor.getServerId(cursor);
                    // Reset for every row so paths found for one message never carry into the
                    // next; they stay null when a file is absent or a lookup throws.
                    String filePath = null;
                    Uri fileUri = null;
                    String thumbnailPath = null;
                    // Message types with no case here fall to default and are skipped without any
                    // send or callback call.
                    switch (messageType) {
                        case TEXT:
                            this.sender.sendTextInternal(accessor.getText(cursor), this.chatId, this.callback, serverId, ChatSendMode.FORWARD);
                            break;
                        case IMAGE:
                            // Media is not forwarded into a chat whose id has the private suffix;
                            // such a row is skipped entirely.
                            if (!ChatRoom.hasPrivateSuffix(this.chatId)) {
                                final String messageChatId = accessor.getChatId(cursor);
                                final long rowId = accessor.getMessageRowId(cursor);
                                final ChatHistoryParameters parameters = accessor.getParameters(cursor);
                                // Without parameters, original stays false, so the FULL variant is
                                // looked up and false is passed on to the send.
                                boolean original = false;
                                if (parameters != null) {
                                    original = parameters.isOriginalCategory();
                                }
                                try {
                                    final File file = ImageFileManager.getImageFile(messageChatId, rowId, original ? MediaVariant.ORIGINAL : MediaVariant.FULL);
                                    // Uri and path are set only for a file that exists, so the
                                    // send still goes out with both null when nothing is stored
                                    // locally.
                                    if (file.exists()) {
                                        fileUri = Uri.fromFile(file);
                                        filePath = file.getAbsolutePath();
                                    }
                                    final File thumbnailFile = ImageFileManager.getImageFile(messageChatId, rowId, MediaVariant.THUMBNAIL);
                                    if (thumbnailFile.exists()) {
                                        thumbnailPath = thumbnailFile.getAbsolutePath();
                                    }
                                }
                                catch (MovieException ex) {}
                                // serverId is passed both inside the OBSCopyInfo and as its own
                                // argument.
                                this.sender.sendObsCopyInternal(fileUri, new OBSCopyInfo(serverId, StorageType.LINE, MediaType.IMAGE, filePath, thumbnailPath), this.chatId, this.callback, serverId, ChatSendMode.FORWARD, original);
                            }
                            break;
                        case VIDEO:
                            if (!ChatRoom.hasPrivateSuffix(this.chatId)) {
                                final String messageChatId = accessor.getChatId(cursor);
                                final long rowId = accessor.getMessageRowId(cursor);
                                // The video path comes from resolving the stored content uri, not
                                // from ImageFileManager; a null uri leaves filePath null.
                                final String contentUri = accessor.getContentUri(cursor);
                                try {
                                    if (contentUri != null) {
                                        final String videoPath = MovieInfoReader.getFilePath(ApplicationHolder.getApplication(), Uri.parse(contentUri));
                                        if (videoPath != null && new File(videoPath).exists()) {
                                            filePath = videoPath;
                                        }
                                    }
                                    // Only the thumbnail of a video is looked up in the image
                                    // store.
                                    final File imageFile = ImageFileManager.getImageFile(messageChatId, rowId, MediaVariant.THUMBNAIL);
                                    if (imageFile.exists()) {
                                        thumbnailPath = imageFile.getAbsolutePath();
                                    }
                                }
                                catch (MovieException ex) {}
                                // Unlike images, no uri is passed and original is always false.
                                this.sender.sendObsCopyInternal(null, new OBSCopyInfo(serverId, StorageType.LINE, MediaType.VIDEO, filePath, thumbnailPath), this.chatId, this.callback, serverId, ChatSendMode.FORWARD, false);
                            }
                            break;
                        case AUDIO:
                            if (!ChatRoom.hasPrivateSuffix(this.chatId)) {
                                final String messageChatId = accessor.getChatId(cursor);
                                final long rowId = accessor.getMessageRowId(cursor);
                                // Audio rows must carry parameters; the duration sent comes from
                                // their audio length.
                                final long duration = accessor.getParameters(cursor).getAudioLength();
                                String voicePath;
                                try {
                                    voicePath = VoiceFileManager.getVoicePath(messageChatId, rowId);
                                    // A null path and a path whose file no longer exists both end
                                    // as null, the same result as a failed lookup below.
                                    if (voicePath == null || !new File(voicePath).exists()) {
                                        voicePath = null;
                                    }
                                }
                                catch (ChatHistoryException | RuntimeException ex) {
                                    voicePath = null;
                                }
                                // Voice copies carry no thumbnail and pass the duration as a
                                // separate argument.
                                this.sender.sendObsVoiceInternal(new OBSCopyInfo(serverId, StorageType.LINE, MediaType.AUDIO, voicePath, null), duration, this.chatId, this.callback, serverId, ChatSendMode.FORWARD);
                            }
                            break;
                        case FILE:
                            if (!ChatRoom.hasPrivateSuffix(this.chatId)) {
                                final String messageChatId = accessor.getChatId(cursor);
                                final long rowId = accessor.getMessageRowId(cursor);
                                final ChatHistoryParameters parameters = accessor.getParameters(cursor);
                                // The file name both locates the local copy and goes into the
                                // OBSCopyInfo together with the size.
                                final String fileName = parameters.getFileName();
                                final long fileSize = parameters.getFileSize();
                                try {
                                    final File file = ObsFileLocator.getFile(messageChatId, rowId, fileName);
                                    if (file.exists()) {
                                        fileUri = Uri.fromFile(file);
                                        filePath = file.getAbsolutePath();
                                    }
                                }
                                catch (MovieException ex) {
                                    // On a lookup failure the file is still forwarded, with no
                                    // local uri or path.
                                    fileUri = null;
                                    filePath = null;
                                }
                                this.sender.sendObsCopyInternal(fileUri, new OBSCopyInfo(serverId, StorageType.LINE, MediaType.FILE, filePath, null, fileName, fileSize), this.chatId, this.callback, serverId, ChatSendMode.FORWARD, false);
                            }
                            break;
                        case CONTACT: {
                            final ChatHistoryParameters parameters = accessor.getParameters(cursor);
                            String mid = parameters.getMid();
                            // Looks up the contact in the main database before branching; the
                            // result is not used when the mid is the user's own.
                            final Contact2 contact = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), mid);
                            String name;
                            // Sharing the user's own contact takes mid and name from the current
                            // profile instead of the contacts table.
                            if (AccountSession.getProfile().getMid().equals(mid)) {
                                final MyProfile profile = AccountSession.getProfile();
                                mid = profile.getMid();
                                name = profile.getName();
                            }
                            else if (contact != null) {
                                // An UNREGISTERED contact clears both values, so nothing is sent
                                // for it.
                                if (contact.getStatus() == BlockStatus.UNREGISTERED) {
                                    mid = null;
                                    name = null;
                                }
                                else {
                                    name = contact.getDisplayName();
                                }
                            }
                            else {
                                // With no stored contact, the display name saved in the message
                                // parameters is used.
                                name = parameters.getDisplayName();
                            }
                            // Sent only when both values are present; e.g. a stored contact whose
                            // display name is null is skipped.
                            if (mid != null && name != null) {
                                this.sender.sendContactInternal(mid, name, this.chatId, this.callback, serverId, ChatSendMode.FORWARD);
                            }
                            break;
                        }
                        case LOCATION:
                            // Location, like text, is forwarded whether or not the target chat id
                            // has the private suffix.
                            this.sender.sendLocationInternal(accessor.getLocation(cursor), this.chatId, this.callback, serverId, ChatSendMode.FORWARD);
                            break;
                        default:
                            break;
                    }
                } while (cursor.moveToNext());
            }
        }
        finally {
            // Runs even when a lookup or send throws; the exception still leaves run after the
            // cursor is closed.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
