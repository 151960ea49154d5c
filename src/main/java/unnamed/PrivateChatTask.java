/*
 * Callback for the key load started by PrivateChatHandler. It hides the progress indicator and
 * reports a failed load. On success it opens a chat history screen for the room built from the
 * loaded key with the private suffix added.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.util.BackgroundTask;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class PrivateChatTask extends BackgroundTask {
    /** What the task hands back: it has no result. */
    private static final Void NULL_RESULT = null;

    final PrivateChatHandler owner;

    private PrivateChatTask(PrivateChatHandler privateChatHandler) {
        super();
        this.owner = privateChatHandler;
    }

    /**
     * The byte argument only selects this constructor and is not stored.
     */
    PrivateChatTask(PrivateChatHandler owner, byte unused) {
        this(owner);
    }

    @Override
    protected final Object doInBackground(Object result) {
        KeyResult keyResult = (KeyResult)result;
        this.owner.activity.activityHelper.hideProgress();
        Exception keyError = keyResult.getError();
        // The load counts as failed when there is no key info or an error is set.
        boolean caughtError = keyResult.getKeyInfo() == null || keyError != null;
        // A failure carrying an exception shows the error dialog unless the error info is
        // FEATURE_RESTRICTED; a restricted failure, or one without an exception, shows the
        // disabled-feature message instead.
        if (caughtError && !ErrorCode.FEATURE_RESTRICTED.equals(keyResult.getErrorInfo()) && (keyError != null)) {
            ErrorDialogs.show(this.owner.activity, keyError, null);
        } else if (caughtError) {
            this.owner.activity.activityHelper.showMessage(this.owner.activity.getString(R.string.private_chat_disabled_type_hashtag_for_keyword_search));
        }
        return caughtError ? NULL_RESULT : this.goBackgroundTask(keyResult);
    }

    final Void goBackgroundTask(KeyResult keyResult) {
        this.owner.activity.startActivity(ChatHistoryActivity.createIntent(this.owner.activity, ChatHistoryRequest.forRoom(ChatRoom.addPrivateSuffix(keyResult.getKey()))));
        return NULL_RESULT;
    }
}
