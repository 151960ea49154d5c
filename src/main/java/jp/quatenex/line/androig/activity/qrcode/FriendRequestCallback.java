/*
 * Receives the outcome of the add-friend request through a handler-bound callback. Failure shows
 * an error dialog whose button finishes the screen; success shows a long toast, may open the chat
 * with the new friend carrying the activity's message, and finishes the screen.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractReceiveOperation;
import unnamed.StringUtils;
import unnamed.WeakHandlerOperationCallback;

final class FriendRequestCallback extends WeakHandlerOperationCallback {
    final AddFriendByQRCodeActivity activity;

    FriendRequestCallback(AddFriendByQRCodeActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onErrorPosted(AbstractReceiveOperation op, Throwable error) {
        // Skipped while the activity is finishing, so no dialog is shown over a closing screen.
        if(!this.activity.isFinishing()) {
            this.activity.dismissProgress();
            ErrorDialogs.showError(this.activity, error, new FriendRequestErrorListener(this));
        }
    }

    @Override
    public final void onSuccessPosted(AbstractReceiveOperation op) {
        if(!this.activity.isClosing()) {
            this.activity.dismissProgress();
            Toast.makeText(this.activity, 2131165533, 1).show();
            // launchChatHistory, ownerId and message are read from the activity; message is
            // attached only when StringUtils.isNotEmpty accepts it.
            if(this.activity.launchChatHistory) {
                ChatHistoryRequest request = ChatHistoryRequest.create(this.activity.ownerId);
                if(StringUtils.isNotEmpty(this.activity.message)) {
                    request.setMessage(this.activity.message);
                }

                Intent intent = ChatHistoryActivity.createIntent(this.activity, request);
                this.activity.startActivity(intent);
            }

            // The screen finishes whether or not the chat was opened.
            this.activity.finish();
        }
    }
}
