package jp.quatenex.line.androig.activity.pushdialog;

import android.view.View;

/**
 * Used by the settings and options buttons to ask the shared controller to show options.
 */
final class PushDialogOptionsListener implements View.OnClickListener
{
    final PushDialogView owner;
  
    PushDialogOptionsListener(PushDialogView modelView)
    {
        this.owner = modelView;
    }
  
    @Override
    public final void onClick(View v)
    {
        PushDialogController.getInstance().showOptions();
    }
}
