package unnamed;

/**
 * The picture of a group or room chat: the chat's picture URL when its info has one, otherwise
 * the picture the file server keeps under the chat id. The chat id names the cache file, so each
 * chat keeps one cached picture.
 */
public final class ChatImageRequest extends BaseImageLoader {

    private final String chatId;
    private final ChatInfo chatInfo;

    public ChatImageRequest(String chatId, ChatInfo chatInfo) {
        this.chatId = chatId;
        this.chatInfo = chatInfo;
    }

    public String getChatId() {
        return chatId;
    }

    @Override
    public String getImageUrl() {
        String pictureUrl = chatInfo != null ? chatInfo.getPictureUrl() : null;
        if (pictureUrl != null && pictureUrl.length() > 0) {
            return pictureUrl;
        }
        return new ProfileImageKey(chatId, getSizeType() == null).getSource();
    }
}
