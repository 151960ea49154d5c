/*
 * Resend listener that, on both success and failure, posts the activity's refreshRunnable to its
 * uiHandler unless the finished operation is the very object held in the activity's stateHolder
 * field. That comparison is by reference, not equals.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.OperationCallback;
import unnamed.ResendListener;

final class ChatHistoryStateListener implements ResendListener {
    final ChatHistoryActivity activity;
    ChatHistoryStateListener(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    @Override
    public final void onSuccess(OperationCallback op) {
        if (this.activity.stateHolder != op) {
            this.activity.uiHandler.post(this.activity.refreshRunnable);
        }
    }

    @Override
    public final void onFailure(OperationCallback op) {
        if (this.activity.stateHolder != op) {
            this.activity.uiHandler.post(this.activity.refreshRunnable);
        }
    }
}
