package unnamed;

import android.text.TextUtils;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;

/**
 * Redraws the chat list when the open chat's room info (its members) is reloaded, so member
 * names and pictures follow joins, leaves and kick-outs.
 */
final class GroupMemberHandler {
    private final ChatHistoryActivity activity;

    GroupMemberHandler(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onChatReloaded(GroupWrapper event) {
        ChatRoomInfo info = event.getGroup();
        if (info != null && TextUtils.equals(info.getChatId(), ChatHistoryContext.getChatId())) {
            activity.refreshChatList();
        }
    }
}
