package unnamed;

import android.text.TextUtils;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;

/**
 * Updates the message input when the open chat's room info is reloaded: an invited user sees
 * the invitation bar instead of the input until joining, and the input once joined.
 */
final class InviteHandler {
    private final ChatHistoryActivity activity;

    InviteHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onChatReloaded(GroupWrapper event) {
        ChatRoomInfo info = event.getGroup();
        if (info != null && TextUtils.equals(info.getChatId(), ChatHistoryContext.getChatId())) {
            activity.refreshMessageInput();
        }
    }
}
