package jp.quatenex.line.androig.activity.selectchat;

import android.content.DialogInterface;

/**
 * Dialog click listener whose onClick is empty, for buttons that need a listener object but should
 * run no code of their own.
 */
final class NoOpDialogClickListener implements DialogInterface.OnClickListener
{
    final SelectChatInnerActivity activity;
    
    NoOpDialogClickListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ;
    }
}
