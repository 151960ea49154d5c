/*
 * Applies the list controller's pending update on the UI handler, checking hasPendingUpdate again
 * when it runs, since posting and running are separate steps.
 */
package jp.quatenex.line.androig.activity.chathistory;

final class ContentPreviewRunnable implements Runnable {
    final ContentPreviewReceiver receiver;
    ContentPreviewRunnable(ContentPreviewReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        if (this.receiver.activity.listController.hasPendingUpdate()) {
            this.receiver.activity.listController.applyPendingUpdate();
        }
    }
}
