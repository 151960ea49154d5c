/*
 * Second step of the backup-share flow. On OK it reaches the activity through the confirm
 * listener's owner and shares the path list that listener holds.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

final class BackupPathOkListener implements DialogInterface.OnClickListener
{
    final BackupPathConfirmListener parent;
    
    BackupPathOkListener(final BackupPathConfirmListener a)
    {
        this.parent = a;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n)
    {
        this.parent.owner.activity.shareChatHistory(this.parent.paths);
    }
}
