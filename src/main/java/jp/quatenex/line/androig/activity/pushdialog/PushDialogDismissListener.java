/*
 * Click handler that calls dismiss(true) on its owning PushDialogView, which opens settings and
 * hides both popup layouts.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.view.View;

final class PushDialogDismissListener implements View.OnClickListener
{
    final PushDialogView owner;
  
    PushDialogDismissListener(PushDialogView modelView)
    {
        this.owner = modelView;
    }
  
    @Override
    public final void onClick(View v)
    {
        this.owner.dismiss(true);
    }
}
