package unnamed;

/**
 * Writes the group call record once the chat's info has loaded; a chat that is not found is
 * recorded without a name.
 */
final class ChatInfoLoadCallback implements ChatInfoListener {
    final CallServiceImpl service;
    private final CallResultType resultType;
    private final long startTime;
    private final long duration;
    private final String chatId;

    ChatInfoLoadCallback(CallServiceImpl service, CallResultType resultType, long startTime, long duration, String chatId) {
        this.service = service;
        this.resultType = resultType;
        this.startTime = startTime;
        this.duration = duration;
        this.chatId = chatId;
    }

    @Override
    public final void onLoaded(String id, ChatInfo chatInfo) {
        CallServiceImpl.sendOutgoingCall(resultType, startTime, duration, chatId, chatInfo);
    }

    @Override
    public final void onNotFound(String id) {
        CallServiceImpl.sendOutgoingCall(resultType, startTime, duration, chatId, null);
    }
}
