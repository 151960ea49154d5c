package unnamed;

/** A chat room's picture, as its chat info gives it; a room without one has no image. */
public final class RoomImageKey extends ThumbnailKey {

    private final String roomId;
    private final ChatInfo chatInfo;

    public RoomImageKey(String roomId, ChatInfo chatInfo, boolean listType) {
        super(listType ? ImageCategory.PROFILE_TALK_LIST : ImageCategory.PROFILE, listType);
        this.roomId = roomId;
        this.chatInfo = chatInfo;
    }

    public final String getRoomId() {
        return roomId;
    }

    @Override
    public final String getSource() {
        String url = chatInfo != null ? chatInfo.getPictureUrl() : null;
        return url != null && url.length() > 0 ? url : null;
    }
}
