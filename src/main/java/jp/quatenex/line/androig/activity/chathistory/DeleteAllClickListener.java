/*
 * Click handler for deleting all of a chat's records. It logs an analytics event and asks for
 * confirmation, and only the confirm listener starts the deletion.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.ChatScreenTracker;

final class DeleteAllClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    DeleteAllClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_DELETE_ALLCHAT_RECORDS);
        // The dialog uses the activity's context field, while the listener receives the activity
        // itself.
        DialogUtils.showConfirm(this.activity.context, null, this.activity.getString(2131166255), new DeleteAllConfirmListener(this.activity));
    }
}
