/*
 * Click handler that logs a report event and opens the report screen's spammer intent. It passes
 * the activity's chat type and chat id.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import jp.quatenex.line.androig.activity.report.ReportActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.ChatScreenTracker;

final class ReportClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    ReportClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_REPORT);
        this.activity.startActivity(ReportActivity.createSpammerIntent(this.activity, this.activity.chatType, this.activity.chatId));
    }
}
