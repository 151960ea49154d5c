package unnamed;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;

/**
 * What the long-press menu of a chat message needs to know: the chat, the message (id, type,
 * status, text, URL, object id, key time) and which entries to offer. Built by
 * MessageMenuInfoBuilder; DEFAULT is the menu of no particular message.
 */
public final class MessageMenuInfo {

    public static final MessageMenuInfo DEFAULT = new MessageMenuInfoBuilder().build();

    public final ChatType chatType;
    public final long messageId;
    public final SendStatus status;
    public final MessageType messageType;
    public final CharSequence text;
    public final String url;
    public final String objectId;
    public final long keyTime;
    public final boolean privateChat;
    public final boolean noteAvailable;
    public final boolean buddy;
    public final boolean videoDisabled;

    MessageMenuInfo(MessageMenuInfoBuilder b) {
        this.chatType = b.chatType;
        this.messageId = b.messageId;
        this.status = b.status;
        this.messageType = b.messageType;
        this.text = b.text;
        this.url = b.url;
        this.objectId = b.objectId;
        this.keyTime = b.keyTime;
        this.privateChat = b.privateChat;
        this.noteAvailable = b.noteAvailable;
        this.buddy = b.buddy;
        this.videoDisabled = b.videoDisabled;
    }

    /** Whether the menu is for one message (not DEFAULT). */
    public final boolean hasMessage() {
        return messageId != -1L;
    }
}
