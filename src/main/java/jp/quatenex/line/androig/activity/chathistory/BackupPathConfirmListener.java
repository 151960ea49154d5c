/*
 * Confirming the dialog that showed the backup location opens a second message dialog, and its OK
 * goes on to share the saved paths. The constructor keeps a reference to the list it is given and
 * passes it on unchanged.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;

import java.util.List;

import jp.quatenex.line.androig.common.view.DialogUtils;

final class BackupPathConfirmListener implements DialogInterface.OnClickListener
{
    final BackupProgressCallback owner;
    final List paths;
    
    BackupPathConfirmListener(final BackupProgressCallback a, final List list)
    {
        this.owner = a;
        this.paths = list;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n)
    {
        DialogUtils.showMessage(this.owner.activity, null, this.owner.activity.getString(2131166247), new BackupPathOkListener(this));
    }
}
