/*
 * Refreshes the history activity's chat list, but only while the activity is not finishing and the
 * app reports the current chat as visible.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.ApplicationHolder;

final class ChatHistoryRefreshTask implements Runnable
{
    final ChatHistoryActivity activity;
    
    ChatHistoryRefreshTask(final ChatHistoryActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void run()
    {
        if(!this.activity.isFinishing() && ApplicationHolder.getApplication().isChatVisible(ChatHistoryContext.getCurrentChatId())) {
            this.activity.listController.beginRefresh();
            this.activity.listController.applyRefresh();
        }
    }
}
