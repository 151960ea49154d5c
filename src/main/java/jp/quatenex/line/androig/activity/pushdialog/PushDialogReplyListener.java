package jp.quatenex.line.androig.activity.pushdialog;

import android.view.View;

/**
 * The reply button triggers the same openChat action as the open listener.
 */
final class PushDialogReplyListener implements View.OnClickListener
{
    final PushDialogView owner;
  
    PushDialogReplyListener(PushDialogView modelView)
    {
        this.owner = modelView;
    }
  
    @Override
    public final void onClick(View v)
    {
        PushDialogController.getInstance().openChat();
    }
}
