/*
 * Deferred gallery-movie send: when run, it builds a MessageSendTask from its fields and queues
 * that task on the sender's executor.
 */
package unnamed;

import android.net.Uri;

final class MovieGalleryTask implements Runnable {

    final OperationSender sender;
    final String text;
    final ForwardCallback callback;
    final Uri uri;

    MovieGalleryTask(OperationSender sender, String text, ForwardCallback callback, Uri uri) {
        this.sender = sender;
        this.text = text;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // Reads the sender's event bus at run time, so a bus set after this wrapper was queued
        // still reaches the task.
        MessageSendTask task = new MessageSendTask(sender.eventBus, MessageType.MOVIE_BY_GALLERY, text, callback);
        task.contentUri = uri;
        sender.executor.execute(task);
    }
}
