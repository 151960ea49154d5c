package jp.quatenex.line.androig.activity.chathistory.list.msg;

/**
 * A request from a message row to save the message's file on the device: which message, and
 * the file's key on the file server, its name and size.
 */
public final class MessageUpdater {

    public final long messageId;
    public final String fileKey;
    public final String fileName;
    public final long fileSize;

    public MessageUpdater(long messageId, String fileKey, String fileName, long fileSize) {
        this.messageId = messageId;
        this.fileKey = fileKey;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    /** The same file as the downloader takes it; there is no copy on the device yet. */
    public final FileMessageItem toFileItem() {
        return new FileMessageItem(messageId, fileKey, fileName, fileSize, null);
    }
}
