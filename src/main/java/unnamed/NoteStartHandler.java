/*
 * Event bus subscriber that opens a note screen for the current chat when a StartNoteRequest
 * arrives on the main thread. With write parameters in the request it opens the post writer at
 * once. Without them it reads the chat id and type from ChatHistoryContext. It then opens the
 * group home on the note tab, or the one-to-one home guide when a single chat has no home record.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.grouphome.OneToOneHomeGuideActivity;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.myhome.android.model.PostShareType;

final class NoteStartHandler {
    private final Activity activity;

    NoteStartHandler(Activity activity) {
        this.activity = activity;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onStartNoteRequest(StartNoteRequest request) {
        WriteParams writeParams = request.getParams();
        if (writeParams == null) {
            String chatId = ChatHistoryContext.getChatId();
            ChatType chatType = ChatHistoryContext.getChatType();
            // Nothing opens when the chat id or type is missing, or when the type is neither GROUP
            // nor SINGLE.
            if (chatId != null && chatType != null) {
                switch (chatType) {
                    case GROUP:
                        PostShareType shareType = PostShareType.TALKROOM;
                        activity.startActivity(GroupHomeActivity.createIntent(activity, chatId, true, TabType.TAB_NOTE, shareType));
                        break;
                    case SINGLE:
                        PostShareType shareTypes = PostShareType.TALKROOM;
                        try {
                            HomeRecord2 homeRecord = GroupHomeDao.findByMid(chatId);
                            if (homeRecord != null) {
                                // For a single chat the record's own isGroup flag is passed, where
                                // the group case always passes true.
                                activity.startActivity(GroupHomeActivity.createIntent(activity, chatId, homeRecord.isGroup, TabType.TAB_NOTE, shareTypes));
                            } else {
                                OneToOneHomeGuideActivity.start((Context)activity, chatId, (WriteParams)null);
                            }
                        } catch (Exception ex) {
                            // A failed lookup is logged and shown as a short profile-error toast
                            // rather than propagating out of the subscriber.
                            LogTags.accessLogger.debug(ex, "getHome()");
                            Toast.makeText(activity, R.string.profile_msg_profileerror, Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        } else if (!activity.isFinishing()) {
            // The writer is not opened once the activity is finishing; the home branches above
            // make no such check.
            PostWriteActivity.startForGroup(activity, -1, null, writeParams);
        }
    }
}
