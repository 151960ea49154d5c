/*
 * Waits for a chat info lookup and, once it loads, posts a ChatEvent to the application event bus,
 * built from the room id and event type given at construction. A chat that is not found posts
 * nothing.
 */
package unnamed;

final class ChatSendCallback implements ChatInfoListener {
	final GroupChatEventHandler owner;
	final String roomId;
	final GroupCallEventType message;

	ChatSendCallback(GroupChatEventHandler owner, String roomId, GroupCallEventType message) {
		this.owner = owner;
		this.roomId = roomId;
		this.message = message;
	}

	@Override
	public final void onLoaded(String id, ChatInfo chatInfo) {
		jp.quatenex.line.androig.ApplicationHolder.getApplication().getEventBus()
				.post(new ChatEvent(roomId, message));
	}

	@Override
	public final void onNotFound(String id) {
	}
}
