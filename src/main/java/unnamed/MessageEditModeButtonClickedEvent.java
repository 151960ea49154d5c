package unnamed;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;

/**
 * Posted when an edit action (delete, forward, save to note, Keep) was chosen from a message's
 * menu or the chat header, starting that edit mode with the message (if any) selected.
 */
public final class MessageEditModeButtonClickedEvent {

    private final MessageEditAction action;
    private final long messageId;
    private final MessageType messageType;
    private final String filePath;
    private final String objectId;

    public MessageEditModeButtonClickedEvent(MessageEditAction action, long messageId, MessageType messageType,
            String filePath, String objectId) {
        this.action = action;
        this.messageId = messageId;
        this.messageType = messageType;
        this.filePath = filePath;
        this.objectId = objectId;
    }

    public final MessageEditAction getAction() {
        return action;
    }

    /** -1 when no single message is concerned. */
    public final long getMessageId() {
        return messageId;
    }

    public final MessageType getMessageType() {
        return messageType;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getObjectId() {
        return objectId;
    }
}
