/*
 * Button listener for a shake dialog. The flag fixed at construction picks what any press does,
 * and true makes the activity show its results.
 */
package jp.quatenex.line.androig.activity.shake;

import android.content.DialogInterface;

final class ShakeDialogClickListener
  implements DialogInterface.OnClickListener
{
  final boolean clearOnConfirm;
  final ShakeActivity activity;

  ShakeDialogClickListener(ShakeActivity paramShakeActivity, boolean paramBoolean)
  {
    this.activity = paramShakeActivity;
    this.clearOnConfirm = paramBoolean;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The pressed button (paramInt) is ignored, so every button of the dialog takes the same
    // branch.
    if (this.clearOnConfirm)
      this.activity.showResults();
    else
      this.activity.listPanel.getFriendCount();
  }
}
