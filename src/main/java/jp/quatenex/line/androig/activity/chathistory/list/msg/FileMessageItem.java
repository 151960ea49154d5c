package jp.quatenex.line.androig.activity.chathistory.list.msg;

/**
 * A file message handed to the downloader: the message, the file's key on the file server, its
 * name and size, and where a copy on this device is (null when there is none).
 */
public final class FileMessageItem {

    public final long messageId;
    public final String fileKey;
    public final String fileName;
    public final long fileSize;
    public final String filePath;

    public FileMessageItem(long messageId, String fileKey, String fileName, long fileSize, String filePath) {
        this.messageId = messageId;
        this.fileKey = fileKey;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.filePath = filePath;
    }
}
