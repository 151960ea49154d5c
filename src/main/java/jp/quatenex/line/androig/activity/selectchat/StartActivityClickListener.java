/*
 * Click handler for the confirm dialog from startIntentOrConfirm. It starts the held intent from
 * the host and then finishes the host, the same ending as the path without a dialog.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.DialogInterface;
import android.content.Intent;

final class StartActivityClickListener implements DialogInterface.OnClickListener
{
    final SelectChatPagerAdapterImpl owner;
    final Intent intent;
    
    StartActivityClickListener(SelectChatPagerAdapterImpl adapter, Intent intent)
    {
        owner = adapter;
        this.intent = intent;
        
        return;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        owner.host.startActivity(intent);
        owner.host.finish();
    }
}
