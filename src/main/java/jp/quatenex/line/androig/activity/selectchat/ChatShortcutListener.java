/*
 * Receives the outcome of the chat shortcut load started in shortcut mode. A result intent closes
 * the host screen through finishWithResult, and a cancel shows an alert on the adapter's activity
 * with no click listener.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.activity.shortcut.ShortcutCallback;

import unnamed.DialogUtils;

final class ChatShortcutListener implements ShortcutCallback
{
    final SelectChatPagerAdapterImpl owner;
    
    ChatShortcutListener(SelectChatPagerAdapterImpl adapter)
    {
        owner = adapter;
        
        return;
    }
    
    @Override
    public final void onShortcutResult(Intent i)
    {
        // The intent goes back through the host, so the host decides how the screen ends with it.
        owner.host.finishWithResult(i);
        
        return;
    }
    
    @Override
    public final void onShortcutCancel()
    {
        DialogUtils.showAlert((Context)owner.activity, (DialogInterface.OnClickListener)null);
        
        return;
    }
}
