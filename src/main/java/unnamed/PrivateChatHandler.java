/*
 * Handles the private chat button on the main thread: it shows progress, loads a key for the other
 * user's mid, and leaves the result to PrivateChatTask.
 */
package unnamed;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.Objects;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;

final class PrivateChatHandler {
    final ChatHistoryActivity activity;

    PrivateChatHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Subscribe(SubscriberType.MAIN) public final void onPrivateChatButtonClickedEvent(PrivateChatButtonClickedEvent event) {
        String otherUserMid = event.getMid();
        activity.activityHelper.showProgress();
        // requireNonNull makes a missing cache fail here with NullPointerException before the
        // loader is built.
        new KeyLoader(Objects.requireNonNull(KeyCache.getInstance()), otherUserMid).setCallback(new PrivateChatTask(this, (byte) 0)).execute();
    }
}
