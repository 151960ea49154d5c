package jp.quatenex.line.androig.activity.chathistory.list.msg;

/**
 * View tag of a file balloon: which message's file it shows (its sender, name and size, and the
 * file server it lives on), read back when the balloon is tapped.
 */
public final class FileMessageTag {

    public final long messageId;
    public final String senderMid;
    public final String fileName;
    public final long fileSize;
    /** The file server holding the object, or null for the default one. */
    public final String obsPop;

    public FileMessageTag(long messageId, String senderMid, String fileName, long fileSize, String obsPop) {
        this.messageId = messageId;
        this.senderMid = senderMid;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.obsPop = obsPop;
    }
}
