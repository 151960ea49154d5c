package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import com.linecorp.linepay.IntentFactory;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;

/**
 * Opens pay from the attach menu of the open chat: in a one-to-one chat the pay entry with a
 * transfer to the friend (the chat id is the friend's mid; the entry checks the pay account and
 * whether the friend can receive money), in a group or room the money request screen for
 * the other members.
 */
public final class PayMenuLauncher {

    private final Activity activity;
    private final boolean singleChat;

    public PayMenuLauncher(Activity activity, boolean singleChat) {
        this.activity = activity;
        this.singleChat = singleChat;
    }

    public void launch() {
        String chatId = ChatHistoryContext.getChatId();
        if (activity == null || chatId == null) {
            return;
        }
        Intent intent;
        if (singleChat) {
            intent = LinePayLaunchActivity.createIntentWithMids(activity, "linepay://transfer/", new String[] { chatId }, chatId, true);
        } else {
            List<String> mids = new ArrayList<String>();
            ChatInfo chat = ChatHistoryContext.getChatRoomInfo();
            if (chat != null && chat.getMemberMids() != null) {
                String myMid = AccountSession.getInstance().getMid();
                for (String mid : chat.getMemberMids()) {
                    if (mid != null && !mid.equals(myMid)) {
                        mids.add(mid);
                    }
                }
            }
            intent = IntentFactory.createTransferRequestIntent(activity, mids.toArray(new String[mids.size()]), chatId, false);
        }
        activity.startActivity(intent);
    }
}
