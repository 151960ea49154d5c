/*
 * Runnable that opens a stored message on a pool thread, passing its id and expiry time to
 * DestructionTask.openMessage with decryption enabled.
 */
package unnamed;

final class PrivateChatLoadTask
    implements Runnable {
	final PrivateChatManager manager;
    final String roomId;
    final long timestamp;

    PrivateChatLoadTask(PrivateChatManager manager, String roomId, long timestamp) {
    	this.manager = manager;
        this.roomId = roomId;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        (new DestructionTask(manager)).openMessage(roomId, timestamp, false);
    }
}
