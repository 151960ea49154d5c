package jp.quatenex.line.androig.activity.pushdialog;

import android.view.View;

/**
 * The open click on the notification-centre popup opens the chat through the shared controller.
 */
final class PushDialogOpenListener implements View.OnClickListener
{
    final PushDialogView owner;
  
    PushDialogOpenListener(PushDialogView modelView)
    {
        this.owner = modelView;
    }
  
    @Override
    public final void onClick(View v)
    {
        PushDialogController.getInstance().openChat();
    }
}
