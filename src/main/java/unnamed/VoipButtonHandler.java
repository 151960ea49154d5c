/*
 * Starts a free call when the call button event arrives, but only in a single chat whose id from
 * ChatHistoryContext is non-empty; the flag passed is true only for VIDEO_CALL.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;

final class VoipButtonHandler {
    private final Activity activity;

    VoipButtonHandler(Activity activity) {
        this.activity = activity;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onVoipButtonClicked(CallKind kind) {
        String chatId = ChatHistoryContext.getChatId();
        if (ChatHistoryContext.getChatType() == ChatType.SINGLE && !TextUtils.isEmpty(chatId)) {
            CallHistoryHelper.startFreeCall(activity, chatId, kind == CallKind.VIDEO_CALL);
        }
    }
}
