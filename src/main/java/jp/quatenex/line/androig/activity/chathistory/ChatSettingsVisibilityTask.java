/*
 * UI-thread step that makes voipButton visible (0 is View.VISIBLE) when the check came out true
 * and the activity is not closing. A false result leaves the button as it is.
 */
package jp.quatenex.line.androig.activity.chathistory;

final class ChatSettingsVisibilityTask implements Runnable
{
    final ChatSettingsCheckTask parent;
    final boolean visible;
    
    ChatSettingsVisibilityTask(final ChatSettingsCheckTask a, final boolean b)
    {
        this.parent = a;
        this.visible = b;
    }
    
    @Override
    public final void run()
    {
        if(!this.parent.activity.isClosing() && this.visible) {
            this.parent.activity.voipButton.setVisibility(0);
        }
    }
}
