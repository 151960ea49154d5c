/*
 * Click handler that leaves the group home for the chat history of the same chat. It builds a
 * group or a user request from the loaded home record and picks the history tab from the home's
 * current tab.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

final class ChatHistoryClickListener implements View.OnClickListener
{
    final GroupHomeActivity activity;

    ChatHistoryClickListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // With no home record loaded there is no mid to open, so the click is ignored.
        if (activity.homeRecord != null) {
            ChatHistoryRequest request;
            if (activity.homeRecord.isGroup) {
                request = ChatHistoryRequest.forGroup(activity.homeRecord.mid);
            } else {
                request = ChatHistoryRequest.forUser(activity.homeRecord.mid);
            }
            // 10 is kept for a null tabType and for any tab other than album (11) or member (12);
            // e.g. TAB_MEMBER gives 12.
            int tabIndex = 10;
            if (activity.tabType != null) {
                switch (activity.tabType) {
                    case TAB_ALBUM:
                        tabIndex = 11;
                        break;
                    case TAB_MEMBER:
                        tabIndex = 12;
                        break;
                    default:
                        break;
                }
            }
            request.setTabIndex(tabIndex);
            Intent intent = ChatHistoryActivity.createIntent(activity.context, request);
            activity.startActivity(intent);
            // Finishing after the new screen starts takes the group home off the back stack, so
            // Back does not return to it.
            activity.finish();
        }
    }
}
