/*
 * Runnable that records a message's expiry on a pool thread by calling
 * DestructionTask.saveAndSchedule with saving enabled, so the chat history parameters are also
 * written back.
 */
package unnamed;

final class PrivateChatSaveTask
    implements Runnable {
	final PrivateChatManager manager;
    final String roomId;
    /**
     * saveAndSchedule treats this value as the message id.
     */
    final String peerId;
    final ChatHistoryParameters message;
    final long expireTime;

    PrivateChatSaveTask(PrivateChatManager manager, String roomId, String peerId, ChatHistoryParameters message, long expireTime) {
    	this.manager = manager;
        this.roomId = roomId;
        this.peerId = peerId;
        this.message = message;
        this.expireTime = expireTime;
    }

    @Override
    public final void run() {
        (new DestructionTask(manager)).saveAndSchedule(roomId, peerId, message, expireTime, true);
    }
}
