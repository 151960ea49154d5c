package unnamed;

/**
 * The kind of chat an album share starts from, with the same codes as ChatType: a one-to-one chat
 * (which needs a home for its album), a room or a group.
 */
public enum AlbumChatType {
    SINGLE(1),
    ROOM(2),
    GROUP(3);

    private final int code;

    AlbumChatType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
