package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

/**
 * Event bus subscribers for ChatHistoryActivity.
 */
public final class ChatHistorySubscribers {
    private ReadStatusHandler             readStatusHandler;
    private MessageSyncHandler            messageSyncHandler;
    private NotificationHandler           notificationHandler;
    private StickerHandler                stickerHandler;
    private CallHandler                   callHandler;
    private GroupMemberHandler            groupMemberHandler;
    private AlbumHandler                  albumHandler;
    private ChatBannerHandler             chatBannerHandler;
    private InviteHandler                 inviteHandler;

    private ChatProfileHandler profileHandler;
    private SearchHandler      searchHandler;
    private NoteStartHandler   noteStartHandler;
    private PrivateChatHandler privateChatHandler;
    private RecommendChatHandler recommendChatHandler;
    private VoipButtonHandler  voipButtonHandler;

    /**
     * Builds one handler per field, each bound to the given activity, and subscribes them to the
     * activity's event bus. Both removal methods act on
     * exactly these instances, so they must be given the same activity. Calling either one before
     * this method passes null fields to the event bus.
     */
    public final void register(ChatHistoryActivity chatHistoryActivity) {
        readStatusHandler = new ReadStatusHandler(chatHistoryActivity);
        messageSyncHandler = new MessageSyncHandler(chatHistoryActivity);
        notificationHandler = new NotificationHandler(chatHistoryActivity);
        stickerHandler = new StickerHandler(chatHistoryActivity);
        callHandler = new CallHandler(chatHistoryActivity);
        groupMemberHandler = new GroupMemberHandler(chatHistoryActivity);
        albumHandler = new AlbumHandler(chatHistoryActivity);
        chatBannerHandler = new ChatBannerHandler(chatHistoryActivity);
        inviteHandler = new InviteHandler(chatHistoryActivity);

        profileHandler = new ChatProfileHandler(chatHistoryActivity);
        searchHandler = new SearchHandler(chatHistoryActivity);
        noteStartHandler = new NoteStartHandler(chatHistoryActivity);
        privateChatHandler = new PrivateChatHandler(chatHistoryActivity);
        recommendChatHandler = new RecommendChatHandler(chatHistoryActivity);
        voipButtonHandler = new VoipButtonHandler(chatHistoryActivity);
        for (Object handler : new Object[] {readStatusHandler, messageSyncHandler, notificationHandler, stickerHandler,
                callHandler, groupMemberHandler, albumHandler, chatBannerHandler, inviteHandler, profileHandler,
                searchHandler, noteStartHandler, privateChatHandler, recommendChatHandler, voipButtonHandler}) {
            chatHistoryActivity.getEventBus().register(handler);
        }
    }

    /**
     * Removes the handlers in the order register created them.
     */
    public final void unregister(ChatHistoryActivity chatHistoryActivity) {
        chatHistoryActivity.getEventBus().unregister(readStatusHandler);
        chatHistoryActivity.getEventBus().unregister(messageSyncHandler);
        chatHistoryActivity.getEventBus().unregister(notificationHandler);
        chatHistoryActivity.getEventBus().unregister(stickerHandler);
        chatHistoryActivity.getEventBus().unregister(callHandler);
        chatHistoryActivity.getEventBus().unregister(groupMemberHandler);
        chatHistoryActivity.getEventBus().unregister(albumHandler);
        chatHistoryActivity.getEventBus().unregister(chatBannerHandler);
        chatHistoryActivity.getEventBus().unregister(inviteHandler);

        chatHistoryActivity.getEventBus().unregister(profileHandler);
        chatHistoryActivity.getEventBus().unregister(searchHandler);
        chatHistoryActivity.getEventBus().unregister(noteStartHandler);
        chatHistoryActivity.getEventBus().unregister(privateChatHandler);
        chatHistoryActivity.getEventBus().unregister(recommendChatHandler);
        chatHistoryActivity.getEventBus().unregister(voipButtonHandler);
    }

    /**
     * Removes the same set as unregister, but in reverse creation order (unregistering
     * a handler that is not registered does nothing). A new handler must be added in three places: register, unregister and
     * this list. A handler left out of either list is not removed by that method.
     */
    public final void unregisterReversed(ChatHistoryActivity chatHistoryActivity) {
        chatHistoryActivity.getEventBus().unregister(voipButtonHandler);
        chatHistoryActivity.getEventBus().unregister(recommendChatHandler);
        chatHistoryActivity.getEventBus().unregister(privateChatHandler);
        chatHistoryActivity.getEventBus().unregister(noteStartHandler);
        chatHistoryActivity.getEventBus().unregister(searchHandler);
        chatHistoryActivity.getEventBus().unregister(profileHandler);
        chatHistoryActivity.getEventBus().unregister(inviteHandler);
        chatHistoryActivity.getEventBus().unregister(chatBannerHandler);
        chatHistoryActivity.getEventBus().unregister(albumHandler);
        chatHistoryActivity.getEventBus().unregister(groupMemberHandler);
        chatHistoryActivity.getEventBus().unregister(callHandler);
        chatHistoryActivity.getEventBus().unregister(stickerHandler);
        chatHistoryActivity.getEventBus().unregister(notificationHandler);
        chatHistoryActivity.getEventBus().unregister(messageSyncHandler);
        chatHistoryActivity.getEventBus().unregister(readStatusHandler);
    }
}
