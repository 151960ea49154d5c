/*
 * Collects the values of a message menu through chained setters, each storing one field and
 * returning the same builder; build hands the whole builder to MessageMenuInfo's constructor,
 * which copies every field, and the fields are package-private for that read.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;

/**
 * Builds a MessageMenuInfo; unset values stay null, false, or -1 for the message id and key time.
 */
public final class MessageMenuInfoBuilder {

    ChatType chatType;
    /**
     * Starts at -1 so that a menu built without a message id reports hasMessage as false, which is
     * how DEFAULT is made.
     */
    long messageId = -1L;
    SendStatus status;
    MessageType messageType;
    CharSequence text;
    String url;
    String objectId;
    /**
     * -1 marks an unset key time, the same marker as messageId.
     */
    long keyTime = -1L;
    boolean privateChat;
    boolean noteAvailable;
    boolean buddy;
    boolean videoDisabled;

    public final MessageMenuInfoBuilder chatType(ChatType chatType) {
        this.chatType = chatType;
        return this;
    }

    public final MessageMenuInfoBuilder messageId(long messageId) {
        this.messageId = messageId;
        return this;
    }

    public final MessageMenuInfoBuilder status(SendStatus status) {
        this.status = status;
        return this;
    }

    public final MessageMenuInfoBuilder messageType(MessageType messageType) {
        this.messageType = messageType;
        return this;
    }

    public final MessageMenuInfoBuilder text(CharSequence text) {
        this.text = text;
        return this;
    }

    public final MessageMenuInfoBuilder url(String url) {
        this.url = url;
        return this;
    }

    public final MessageMenuInfoBuilder objectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    public final MessageMenuInfoBuilder keyTime(long keyTime) {
        this.keyTime = keyTime;
        return this;
    }

    public final MessageMenuInfoBuilder privateChat(boolean privateChat) {
        this.privateChat = privateChat;
        return this;
    }

    public final MessageMenuInfoBuilder noteAvailable(boolean noteAvailable) {
        this.noteAvailable = noteAvailable;
        return this;
    }

    public final MessageMenuInfoBuilder buddy(boolean buddy) {
        this.buddy = buddy;
        return this;
    }

    public final MessageMenuInfoBuilder videoDisabled(boolean videoDisabled) {
        this.videoDisabled = videoDisabled;
        return this;
    }

    /**
     * Each call makes a new MessageMenuInfo from the current values, so one builder can be changed
     * and built again without touching menus built earlier.
     */
    public final MessageMenuInfo build() {
        return new MessageMenuInfo(this);
    }
}
